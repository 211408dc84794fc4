package unnamed;

import android.graphics.Rect;

// A drawn text label: its text state and the bounds it is laid out in.
public final class LabelDrawable {
    public final TextHolder textHolder = new TextHolder();
    public final Rect bounds = new Rect();

    public final void applyBounds(Rect bounds) {
        this.bounds.set(bounds);
    }
}
