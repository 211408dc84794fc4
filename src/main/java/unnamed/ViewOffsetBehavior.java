/*
 * Lets a CoordinatorLayout child be shifted by an offset that lasts across layout passes. Each
 * layout first places the child normally, records its new top and left in a ViewOffsetHelper
 * created on the first pass, then asks the helper to apply the stored offset again. An offset
 * requested before the first layout waits in pendingOffset and is applied once there.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends BaseBehavior {
    public ViewOffsetHelper offsetHelper;
    /**
     * Holds an offset that arrived before the helper existed; it is cleared once applied, so 0
     * means nothing is pending.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        View view2 = (View) viewOffsetHelper.view;
        // The position is recorded after layoutChild so that the offset is measured from the fresh
        // layout, not from a position already shifted.
        viewOffsetHelper.layoutTop = view2.getTop();
        viewOffsetHelper.layoutLeft = view2.getLeft();
        this.offsetHelper.onViewLayout();
        int i2 = this.pendingOffset;
        if (i2 != 0) {
            ViewOffsetHelper viewOffsetHelper2 = this.offsetHelper;
            // The helper is asked to lay out again only when the pending offset differs from the
            // current one.
            if (viewOffsetHelper2.offset != i2) {
                viewOffsetHelper2.offset = i2;
                viewOffsetHelper2.onViewLayout();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    public final int getOffset() {
        ViewOffsetHelper viewOffsetHelper = this.offsetHelper;
        // Before the first layout no helper exists, so the offset reads as 0.
        if (viewOffsetHelper != null) {
            return viewOffsetHelper.offset;
        }
        return 0;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }

    public ViewOffsetBehavior(int i) {}
}
