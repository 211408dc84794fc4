package unnamed;

import android.os.Handler;

/** Stands for media3's AudioRendererEventListener.EventDispatcher: a listener and its handler. */
public final class AudioEventRelay {
    public final Handler handler;
    public final Object listener;

    public AudioEventRelay(Handler handler, Object listener) {
        this.handler = handler;
        this.listener = listener;
    }
}
