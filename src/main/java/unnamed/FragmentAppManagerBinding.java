package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import com.zendabex.clone.R;

/** View binding of fragment_app_manager. */
public final class FragmentAppManagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AutoCompleteTextView autoCompleteTextView;
    public final ImageView ivNoApps;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextInputLayout textInputLayout;
    public final TextView tvLoading;
    public final TextView tvNoApps;
    /** tvNoApps, ivNoApps and tvLoading under the names ViewStateUpdater reads. */
    public final TextView emptyText;
    public final ImageView emptyImage;
    public final TextView statusText;

    public FragmentAppManagerBinding(ConstraintLayout rootView, AutoCompleteTextView autoCompleteTextView, ImageView ivNoApps, ProgressBar progressBar, RecyclerView recyclerView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout, TextInputLayout textInputLayout, TextView tvLoading, TextView tvNoApps) {
        this.rootView = rootView;
        this.autoCompleteTextView = autoCompleteTextView;
        this.ivNoApps = ivNoApps;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.searchView = searchView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textInputLayout = textInputLayout;
        this.tvLoading = tvLoading;
        this.tvNoApps = tvNoApps;
        this.emptyText = tvNoApps;
        this.emptyImage = ivNoApps;
        this.statusText = tvLoading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public ConstraintLayout getBinding() {
        return rootView;
    }

    public static FragmentAppManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentAppManagerBinding bind(View rootView) {
        int id = R.id.autoCompleteTextView;
        AutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
        if (autoCompleteTextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivNoApps;
        ImageView ivNoApps = ViewBindings.findChildViewById(rootView, id);
        if (ivNoApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.pbLoading;
        ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.searchView;
        SearchView searchView = ViewBindings.findChildViewById(rootView, id);
        if (searchView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.swipeRefreshLayout;
        SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (swipeRefreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.textInputLayout;
        TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
        if (textInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvLoading;
        TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
        if (tvLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvNoApps;
        TextView tvNoApps = ViewBindings.findChildViewById(rootView, id);
        if (tvNoApps == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.llSearchView;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentAppManagerBinding((ConstraintLayout) rootView, autoCompleteTextView, ivNoApps, progressBar, recyclerView, searchView, swipeRefreshLayout, textInputLayout, tvLoading, tvNoApps);
    }
}
