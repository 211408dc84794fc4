/*
 * Supplies a transition's epicenter from a fixed Rect. Mode 0 returns the rect even when it is
 * empty; any other mode returns null for an empty rect.
 */
package unnamed;

import android.graphics.Rect;
import android.transition.Transition;

public final class RectEpicenterCallback extends Transition.EpicenterCallback {
    public final Rect rect;
    public final byte mode;

    public RectEpicenterCallback(Rect rect, byte mode) {
        this.mode = mode;
        this.rect = rect;
    }

    @Override
    public final Rect onGetEpicenter(Transition transition) {
        switch (this.mode) {
            case 0:
                return this.rect;
            default:
                Rect rect = this.rect;
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
