package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import com.zendabex.clone.R;

/** View binding of item_document. */
public final class ItemDocumentBinding implements ViewBinding {
    private final CardView rootView;
    public final CardView card;
    public final CircleImageView icon;
    public final TextView date;
    public final TextView title;

    public ItemDocumentBinding(CardView rootView, CardView card, CircleImageView icon, TextView date, TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.icon = icon;
        this.date = date;
        this.title = title;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static ItemDocumentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_document, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemDocumentBinding bind(View rootView) {
        int id = R.id.image;
        CircleImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvDate;
        TextView date = ViewBindings.findChildViewById(rootView, id);
        if (date == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvTitle;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemDocumentBinding((CardView) rootView, (CardView) rootView, icon, date, title);
    }
}
