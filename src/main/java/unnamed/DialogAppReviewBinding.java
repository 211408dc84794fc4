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

/** View binding of dialog_app_review. */
public final class DialogAppReviewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final MaterialButton btnLoveIt;
    public final MaterialButton btnMaybeLater;

    public DialogAppReviewBinding(LinearLayout rootView, MaterialButton btnLoveIt, MaterialButton btnMaybeLater) {
        this.rootView = rootView;
        this.btnLoveIt = btnLoveIt;
        this.btnMaybeLater = btnMaybeLater;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogAppReviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_review, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogAppReviewBinding bind(View rootView) {
        int id;
        id = R.id.btnLoveIt;
        MaterialButton btnLoveIt = ViewBindings.findChildViewById(rootView, id);
        if (btnLoveIt == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.btnMaybeLater;
        MaterialButton btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
        if (btnMaybeLater == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new DialogAppReviewBinding((LinearLayout) rootView, btnLoveIt, btnMaybeLater);
    }
}
