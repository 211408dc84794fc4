package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Stands for RecyclerView's FastScroller: the thumb and track it fades on its host view. */
public final class ScrollIndicator {
    public final View hostView;
    public final Drawable thumbDrawable;
    public final Drawable trackDrawable;

    public ScrollIndicator(View hostView, Drawable thumbDrawable, Drawable trackDrawable) {
        this.hostView = hostView;
        this.thumbDrawable = thumbDrawable;
        this.trackDrawable = trackDrawable;
    }
}
