package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zendabex.clone.R;

/** View binding of item_direct_chat. */
public final class ItemDirectChatBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageButton ivDelete;
    public final ImageView ivPic;
    public final TextView tvText;

    public ItemDirectChatBinding(CardView rootView, ImageButton ivDelete, ImageView ivPic, TextView tvText) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.ivPic = ivPic;
        this.tvText = tvText;
    }

    @NonNull
    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemDirectChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_direct_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDirectChatBinding bind(View rootView) {
        int id;
        id = R.id.ivDelete;
        ImageButton ivDelete = ViewBindings.findChildViewById(rootView, id);
        if (ivDelete == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.ivPic;
        ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
        if (ivPic == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvText;
        TextView tvText = ViewBindings.findChildViewById(rootView, id);
        if (tvText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemDirectChatBinding((CardView) rootView, ivDelete, ivPic, tvText);
    }
}
