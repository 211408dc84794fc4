package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.R;

/** View binding of fragment_barcode_scanner. */
public final class BarcodeScannerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final MaterialButton btnGallery;
    public final MaterialButton btnScan;

    public BarcodeScannerBinding(ConstraintLayout rootView, MaterialButton btnGallery, MaterialButton btnScan) {
        this.rootView = rootView;
        this.btnGallery = btnGallery;
        this.btnScan = btnScan;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BarcodeScannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_barcode_scanner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BarcodeScannerBinding bind(View rootView) {
        int id;
        id = R.id.btnGallery;
        MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
        if (btnGallery == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnScan;
        MaterialButton btnScan = ViewBindings.findChildViewById(rootView, id);
        if (btnScan == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new BarcodeScannerBinding((ConstraintLayout) rootView, btnGallery, btnScan);
    }
}
