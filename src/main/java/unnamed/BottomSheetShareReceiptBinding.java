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
import com.google.android.material.progressindicator.CircularProgressIndicator;

import com.zendabex.clone.R;

/** View binding of bottom_sheet_share_receipt. */
public final class BottomSheetShareReceiptBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnShare;
    public final MaterialButton btnShareWhatsApp;
    public final ImageView ivReceipt;
    public final CircularProgressIndicator progressIndicator;
    public final TextView tvCopyText;

    public BottomSheetShareReceiptBinding(LinearLayout rootView, MaterialButton btnShare, MaterialButton btnShareWhatsApp, ImageView ivReceipt, CircularProgressIndicator progressIndicator, TextView tvCopyText) {
        this.rootView = rootView;
        this.btnShare = btnShare;
        this.btnShareWhatsApp = btnShareWhatsApp;
        this.ivReceipt = ivReceipt;
        this.progressIndicator = progressIndicator;
        this.tvCopyText = tvCopyText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetShareReceiptBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_share_receipt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetShareReceiptBinding bind(View rootView) {
        int id = R.id.btn_share;
        MaterialButton btnShare = ViewBindings.findChildViewById(rootView, id);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btn_share_whats_app;
        MaterialButton btnShareWhatsApp = ViewBindings.findChildViewById(rootView, id);
        if (btnShareWhatsApp == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.iv_receipt;
        ImageView ivReceipt = ViewBindings.findChildViewById(rootView, id);
        if (ivReceipt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.progress_indicator;
        CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
        if (progressIndicator == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tv_copy_text;
        TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
        if (tvCopyText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new BottomSheetShareReceiptBinding((LinearLayout) rootView, btnShare, btnShareWhatsApp, ivReceipt, progressIndicator, tvCopyText);
    }
}
