package unnamed;

import android.os.Handler;

/** Stands for media3's HandlerWrapper (wraps a Handler). */
public final class MessageHandler {
    public final Handler target;

    public MessageHandler(Handler target) {
        this.target = target;
    }

    public void removeMessages(int what) {
        target.removeMessages(what);
    }
}
