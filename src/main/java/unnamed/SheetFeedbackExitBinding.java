package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.zendabex.clone.R;

/** View binding of sheet_feedback_exit. */
public final class SheetFeedbackExitBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnLeave;
    public final MaterialButton btnStay;

    public SheetFeedbackExitBinding(LinearLayout rootView, MaterialButton btnLeave, MaterialButton btnStay) {
        this.rootView = rootView;
        this.btnLeave = btnLeave;
        this.btnStay = btnStay;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SheetFeedbackExitBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_feedback_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SheetFeedbackExitBinding bind(View rootView) {
        int id;
        id = R.id.btnLeave;
        MaterialButton btnLeave = ViewBindings.findChildViewById(rootView, id);
        if (btnLeave == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnStay;
        MaterialButton btnStay = ViewBindings.findChildViewById(rootView, id);
        if (btnStay == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SheetFeedbackExitBinding((LinearLayout) rootView, btnLeave, btnStay);
    }
}
