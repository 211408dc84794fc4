package unnamed;

import android.view.View;

/** Binding of item_main_cleaner, a category card of the cleaner's main list. */
public final class FragmentBinding {
    public final View root;
    public final View cardView;
    public final View imageView;
    public final View titleView;
    public final View fileCountView;
    public final View fileSizeView;
    /** The restore-media timeline list, in the binding of that screen. */
    public View timeline;

    public FragmentBinding(View root, View cardView, View imageView, View titleView, View fileCountView, View fileSizeView) {
        this.root = root;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.fileCountView = fileCountView;
        this.fileSizeView = fileSizeView;
    }
}
