package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of apps_adapter_item. */
public final class AppsAdapterItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView ivIcon;
    public final ImageView ivInfo;
    public final ImageView ivOpen;
    public final ImageView ivShare;
    public final TextView tvInstalled;
    public final TextView tvLastUpdate;
    public final TextView tvName;
    public final TextView tvPackage;
    public final TextView tvVersion;

    public AppsAdapterItemBinding(ConstraintLayout rootView, ImageView ivIcon, ImageView ivInfo, ImageView ivOpen, ImageView ivShare, TextView tvInstalled, TextView tvLastUpdate, TextView tvName, TextView tvPackage, TextView tvVersion) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivInfo = ivInfo;
        this.ivOpen = ivOpen;
        this.ivShare = ivShare;
        this.tvInstalled = tvInstalled;
        this.tvLastUpdate = tvLastUpdate;
        this.tvName = tvName;
        this.tvPackage = tvPackage;
        this.tvVersion = tvVersion;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static AppsAdapterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.apps_adapter_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppsAdapterItemBinding bind(View rootView) {
        int id = R.id.ivIcon;
        ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivInfo;
        ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivInfo == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivOpen;
        ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
        if (ivOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivShare;
        ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
        if (ivShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvInstalled;
        TextView tvInstalled = ViewBindings.findChildViewById(rootView, id);
        if (tvInstalled == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvLastUpdate;
        TextView tvLastUpdate = ViewBindings.findChildViewById(rootView, id);
        if (tvLastUpdate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvName;
        TextView tvName = ViewBindings.findChildViewById(rootView, id);
        if (tvName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvPackage;
        TextView tvPackage = ViewBindings.findChildViewById(rootView, id);
        if (tvPackage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvVersion;
        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
        if (tvVersion == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.llOptions;
        if (ViewBindings.findChildViewById(rootView, id) == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AppsAdapterItemBinding((ConstraintLayout) rootView, ivIcon, ivInfo, ivOpen, ivShare, tvInstalled, tvLastUpdate, tvName, tvPackage, tvVersion);
    }
}
