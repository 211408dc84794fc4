/*
 * Callback that a view-drag helper consults while a child view is dragged. Subclasses must supply
 * the horizontal clamp, the release handling and the capture check. The defaults keep the vertical
 * position fixed, report zero drag and scroll ranges, allow capture of any view and ignore events.
 */
package unnamed;

import android.view.View;
import kotlin.Unit;

public abstract class ViewDragCallback
{
    /**
     * Returns the allowed left position for the dragged view.
     */
    public abstract int clampViewPositionHorizontal(View child, int left);

    /**
     * Returns the allowed top position; by default the view keeps its current top.
     */
    public int clampViewPositionVertical(View child, int top) {
        return child.getTop();
    }

    /**
     * Zero horizontal range for any child unless overridden.
     */
    public int getViewHorizontalDragRange(View child) {
        return 0;
    }

    public void onViewCaptured(View capturedChild, int activePointerId) {}

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    /**
     * The default idle value is the Kotlin unit object.
     */
    public Object getIdleValue() {
        return Unit.INSTANCE;
    }

    public void onViewPositionChanged(View changedView, int left,
            int top) {}

    public void onViewDragStateChanged(int state) {}

    public void onEdgeTouched(int edgeFlags, int pointerId) {}

    public void onIdle() {}

    public void onCaptureChanged(Object snapPosition) {}

    public abstract boolean isValidCapture(Object newState);

    public int getMaxScrollRange() {
        return 0;
    }

    /**
     * By default any view may be captured under any pointer.
     */
    public boolean canCaptureView(View incomingView, int pointerId) {
        return true;
    }
}
