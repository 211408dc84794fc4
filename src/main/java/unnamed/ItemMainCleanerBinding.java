package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

import com.zendabex.clone.R;

/** View binding of item_main_cleaner. */
public final class ItemMainCleanerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final CardView cardView;
    public final CircleImageView imageView;
    public final TextView titleView;
    public final TextView fileCountView;
    public final TextView fileSizeView;

    public ItemMainCleanerBinding(ConstraintLayout rootView, CardView cardView, CircleImageView imageView, TextView titleView, TextView fileCountView, TextView fileSizeView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.fileCountView = fileCountView;
        this.fileSizeView = fileSizeView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemMainCleanerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_main_cleaner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMainCleanerBinding bind(View rootView) {
        int id = R.id.cardView;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.image;
        CircleImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvFileCount;
        TextView fileCountView = ViewBindings.findChildViewById(rootView, id);
        if (fileCountView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.tvFileSize;
        TextView fileSizeView = ViewBindings.findChildViewById(rootView, id);
        if (fileSizeView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new ItemMainCleanerBinding((ConstraintLayout) rootView, cardView, imageView, titleView, fileCountView, fileSizeView);
    }
}
