package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of media_item. */
public final class MediaItemBinding implements ViewBinding {
    private final CardView rootView;
    public final ImageView ivPlay;
    public final ImageView ivThumbnail;
    public final TextView tvDate;
    public final TextView tvName;
    public final View viewSelected;

    public MediaItemBinding(CardView rootView, ImageView ivPlay, ImageView ivThumbnail, TextView tvDate, TextView tvName, View viewSelected) {
        this.rootView = rootView;
        this.ivPlay = ivPlay;
        this.ivThumbnail = ivThumbnail;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.viewSelected = viewSelected;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static MediaItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.media_item, parent, attachToParent);
        return bind(root);
    }

    public static MediaItemBinding bind(View rootView) {
        int[] ids = {R.id.ivPlay, R.id.ivThumbnail, R.id.tvDate, R.id.tvName, R.id.viewSelected};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        return new MediaItemBinding((CardView) rootView, (ImageView) views[0], (ImageView) views[1], (TextView) views[2], (TextView) views[3], views[4]);
    }
}
