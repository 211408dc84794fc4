package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;

import com.zendabex.clone.R;

/** View binding of item_icon_card. */
public final class ItemIconCardBinding implements ViewBinding {
    private final MaterialCardView rootView;
    public final MaterialCardView card;
    public final ImageView iconView;
    public final TextView titleView;

    public ItemIconCardBinding(MaterialCardView rootView, MaterialCardView card, ImageView iconView, TextView titleView) {
        this.rootView = rootView;
        this.card = card;
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemIconCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_icon_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemIconCardBinding bind(View rootView) {
        int id = R.id.ivIcon;
        ImageView iconView = ViewBindings.findChildViewById(rootView, id);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemIconCardBinding((MaterialCardView) rootView, (MaterialCardView) rootView, iconView, titleView);
    }
}
