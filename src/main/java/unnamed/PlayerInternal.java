package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Stands for media3's ExoPlayerImplInternal as far as messages see it. */
public final class PlayerInternal {
    public final Looper playbackLooper;
    public final Handler handler;
    public boolean released;

    public PlayerInternal(Looper playbackLooper, Handler.Callback callback) {
        this.playbackLooper = playbackLooper;
        this.handler = new Handler(playbackLooper, callback);
    }
}
