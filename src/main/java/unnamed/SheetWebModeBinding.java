package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;

import com.zendabex.clone.R;

/** View binding of sheet_web_mode. */
public final class SheetWebModeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout advancedRow;
    public final ConstraintLayout basicRow;
    public final MaterialCheckBox advancedCheckBox;
    public final MaterialCheckBox basicCheckBox;

    public SheetWebModeBinding(ConstraintLayout rootView, ConstraintLayout advancedRow, ConstraintLayout basicRow, MaterialCheckBox advancedCheckBox, MaterialCheckBox basicCheckBox) {
        this.rootView = rootView;
        this.advancedRow = advancedRow;
        this.basicRow = basicRow;
        this.advancedCheckBox = advancedCheckBox;
        this.basicCheckBox = basicCheckBox;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SheetWebModeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static SheetWebModeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_web_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetWebModeBinding bind(View rootView) {
        int id = R.id.advancedRow;
        ConstraintLayout advancedRow = ViewBindings.findChildViewById(rootView, id);
        if (advancedRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.basicRow;
        ConstraintLayout basicRow = ViewBindings.findChildViewById(rootView, id);
        if (basicRow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.advancedCheckBox;
        MaterialCheckBox advancedCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (advancedCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.basicCheckBox;
        MaterialCheckBox basicCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (basicCheckBox == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SheetWebModeBinding((ConstraintLayout) rootView, advancedRow, basicRow, advancedCheckBox, basicCheckBox);
    }
}
