package unnamed;

import android.view.View;

/** Stands for material's appbar ViewOffsetHelper: keeps a view shifted by an offset across layouts. */
public final class ViewOffsetHelper {
    public final View view;
    public int layoutTop;
    public int layoutLeft;
    public int offset;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /** Moves the view so it sits offset pixels below the top it was laid out at. */
    public void onViewLayout() {
        View view = this.view;
        view.offsetTopAndBottom(this.offset - (view.getTop() - this.layoutTop));
    }
}
