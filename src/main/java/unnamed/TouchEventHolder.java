/*
 * Holds one MotionEvent in a volatile field so writes are visible across threads.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHolder {
    public volatile MotionEvent event;
}
