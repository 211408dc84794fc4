/*
 * Holding the listener in a WeakReference means registering this wrapper on a ViewTreeObserver
 * does not keep that listener reachable. Callers register through attach. Each layout pass then
 * either forwards to the live listener or, once it is collected, removes the wrapper from the
 * current observer of the weakly held view.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

/**
 * Forwards layout events to a weakly held listener and unregisters itself once that listener is gone.
 */
public final class WeakLayoutListener extends WeakViewCallback implements ViewTreeObserver.OnGlobalLayoutListener {
    public final WeakReference listenerRef;

    public WeakLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        super(view);
        this.listenerRef = new WeakReference(listener);
    }

    public final void attach(ViewTreeObserver viewTreeObserver) {
        viewTreeObserver.addOnGlobalLayoutListener(this);
    }

    @Override
    public final void onGlobalLayout() {
        ViewTreeObserver viewTreeObserver;
        ViewTreeObserver.OnGlobalLayoutListener listener = (ViewTreeObserver.OnGlobalLayoutListener) this.listenerRef.get();
        if (listener != null) {
            listener.onGlobalLayout();
            return;
        }
        View view = (View) ((WeakReference) this.viewRef).get();
        // A collected view, a missing observer or a dead one leaves nothing to unregister from;
        // the isAlive check avoids calling remove on a dead observer, which throws
        // IllegalStateException.
        if (view == null || (viewTreeObserver = view.getViewTreeObserver()) == null || !viewTreeObserver.isAlive()) {
            viewTreeObserver = null;
        }
        if (viewTreeObserver != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(this);
        }
    }
}
