package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of fragment_whats_cleaner_main. */
public final class FragmentWhatsCleanerMainBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar pbLoading;
    public final RecyclerView rvMain;
    public final TextView tvLoading;
    public final TextView tvTotalSize;

    public FragmentWhatsCleanerMainBinding(ConstraintLayout rootView, ProgressBar pbLoading, RecyclerView rvMain, TextView tvLoading, TextView tvTotalSize) {
        this.rootView = rootView;
        this.pbLoading = pbLoading;
        this.rvMain = rvMain;
        this.tvLoading = tvLoading;
        this.tvTotalSize = tvTotalSize;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWhatsCleanerMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_whats_cleaner_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentWhatsCleanerMainBinding bind(View rootView) {
        int id = R.id.pbLoading;
        ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
        if (pbLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.rvMain;
        RecyclerView rvMain = ViewBindings.findChildViewById(rootView, id);
        if (rvMain == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvLoading;
        TextView tvLoading = ViewBindings.findChildViewById(rootView, id);
        if (tvLoading == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTotalSize;
        TextView tvTotalSize = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new FragmentWhatsCleanerMainBinding((ConstraintLayout) rootView, pbLoading, rvMain, tvLoading, tvTotalSize);
    }
}
