package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of fragment_recent. */
public final class FragmentRecentBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final Button btnGrantAccess;
    public final ImageView ivNoData;
    public final LinearLayout llPermission;
    public final ProgressBar pbLoading;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView tvLoading;
    public final TextView tvNoData;

    private FragmentRecentBinding(FrameLayout rootView, Button btnGrantAccess, ImageView ivNoData, LinearLayout llPermission,
            ProgressBar pbLoading, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView tvLoading, TextView tvNoData) {
        this.rootView = rootView;
        this.btnGrantAccess = btnGrantAccess;
        this.ivNoData = ivNoData;
        this.llPermission = llPermission;
        this.pbLoading = pbLoading;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvLoading = tvLoading;
        this.tvNoData = tvNoData;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentRecentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecentBinding bind(View rootView) {
        int id = R.id.btnGrantAccess;
        Button btnGrantAccess = ViewBindings.findChildViewById(rootView, id);
        if (btnGrantAccess != null) {
            id = R.id.ivNoData;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData != null) {
                id = R.id.llPermission;
                LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
                if (llPermission != null) {
                    id = R.id.pbLoading;
                    ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
                    if (pbLoading != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                        if (recyclerView != null) {
                            id = R.id.swipeRefreshLayout;
                            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
                            if (swipeRefreshLayout != null) {
                                id = R.id.tvLoading;
                                TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
                                if (tvLoading != null) {
                                    id = R.id.tvNoData;
                                    TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
                                    if (tvNoData != null) {
                                        return new FragmentRecentBinding((FrameLayout) rootView, btnGrantAccess, ivNoData, llPermission,
                                                pbLoading, recyclerView, swipeRefreshLayout, tvLoading, tvNoData);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
