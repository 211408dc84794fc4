package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import com.zendabex.clone.R;

/** View binding of item_multi_web. */
public final class ItemMultiWebBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final ImageButton editButton;
    public final ShapeableImageView profileImage;
    public final TextView profileText;

    public ItemMultiWebBinding(MaterialCardView rootView, ImageButton editButton, ShapeableImageView profileImage, TextView profileText) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.profileImage = profileImage;
        this.profileText = profileText;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemMultiWebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multi_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMultiWebBinding bind(View rootView) {
        int id = R.id.editButton;
        ImageButton editButton = ViewBindings.findChildViewById(rootView, id);
        if (editButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.profileImage;
        ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
        if (profileImage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.profileText;
        TextView profileText = ViewBindings.findChildViewById(rootView, id);
        if (profileText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemMultiWebBinding((MaterialCardView) rootView, editButton, profileImage, profileText);
    }
}
