package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zendabex.clone.R;

/** View binding of fragment_media_gallery. */
public final class FragmentMediaGalleryBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final ProgressBar skeleton;
    public final Toolbar toolbar;

    private FragmentMediaGalleryBinding(LinearLayout rootView, LinearLayout emptyLayout, RecyclerView recyclerView, ProgressBar skeleton, Toolbar toolbar) {
        this.rootView = rootView;
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.skeleton = skeleton;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMediaGalleryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_media_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMediaGalleryBinding bind(View rootView) {
        int id = R.id.emptyLayout;
        LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
        if (emptyLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.skeleton;
                ProgressBar skeleton = ViewBindings.findChildViewById(rootView, id);
                if (skeleton != null) {
                    id = R.id.toolbar;
                    Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                    if (toolbar != null) {
                        return new FragmentMediaGalleryBinding((LinearLayout) rootView, emptyLayout, recyclerView, skeleton, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
