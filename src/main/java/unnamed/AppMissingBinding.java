package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.zendabex.clone.R;

/** View binding of bottom_sheet_app_missing. */
public final class AppMissingBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final View root;
    public final MaterialButton btnCancel;
    public final MaterialButton btnInstall;
    public final ImageView ivAppIcon;
    public final TextView tvAppName;
    public final TextView tvMessage;

    public AppMissingBinding(LinearLayout rootView, MaterialButton btnCancel, MaterialButton btnInstall, ImageView ivAppIcon, TextView tvAppName, TextView tvMessage) {
        this.rootView = rootView;
        this.root = rootView;
        this.btnCancel = btnCancel;
        this.btnInstall = btnInstall;
        this.ivAppIcon = ivAppIcon;
        this.tvAppName = tvAppName;
        this.tvMessage = tvMessage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static AppMissingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_app_missing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppMissingBinding bind(View rootView) {
        int id = R.id.btn_cancel;
        MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_install;
        MaterialButton btnInstall = ViewBindings.findChildViewById(rootView, id);
        if (btnInstall == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_app_icon;
        ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivAppIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_app_name;
        TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
        if (tvAppName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_message;
        TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
        if (tvMessage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new AppMissingBinding((LinearLayout) rootView, btnCancel, btnInstall, ivAppIcon, tvAppName, tvMessage);
    }
}
