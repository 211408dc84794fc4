package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendabex.clone.R;

/** View binding of item_scanned. */
public final class ItemScannedBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView tvContent;
    public final TextView tvDate;
    public final ImageButton btnOpen;
    public final ImageButton btnCopy;
    public final ImageButton btnShare;
    public final ImageButton btnDelete;
    /** The root, as ProductActionListener names it. */
    public final LinearLayout layout;

    public ItemScannedBinding(LinearLayout rootView, TextView tvContent, TextView tvDate, ImageButton btnOpen, ImageButton btnCopy, ImageButton btnShare, ImageButton btnDelete) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.btnOpen = btnOpen;
        this.btnCopy = btnCopy;
        this.btnShare = btnShare;
        this.btnDelete = btnDelete;
        this.layout = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ItemScannedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_scanned, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemScannedBinding bind(View rootView) {
        int id;
        id = R.id.tvContent;
        TextView tvContent = ViewBindings.findChildViewById(rootView, id);
        if (tvContent == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(rootView, id);
        if (tvDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnOpen;
        ImageButton btnOpen = ViewBindings.findChildViewById(rootView, id);
        if (btnOpen == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnCopy;
        ImageButton btnCopy = ViewBindings.findChildViewById(rootView, id);
        if (btnCopy == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnShare;
        ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
        if (btnShare == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnDelete;
        ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
        if (btnDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemScannedBinding((LinearLayout) rootView, tvContent, tvDate, btnOpen, btnCopy, btnShare, btnDelete);
    }
}
