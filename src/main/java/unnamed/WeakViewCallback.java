package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

/** Base of view callbacks that hold their view weakly. */
public abstract class WeakViewCallback {
    public final WeakReference viewRef;

    public WeakViewCallback(View view) {
        this.viewRef = new WeakReference(view);
    }
}
