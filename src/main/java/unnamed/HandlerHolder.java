/*
 * Holds a mutable pair of a track listener and a Handler; both fields start as null.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
    public TrackListener listener;
    public Handler handler;
}
