package unnamed;

import androidx.media3.common.util.Clock;
import android.os.Looper;

/**
 * A message that is handed to the player's internal handler for delivery.
 */
public final class PlayerMessage {
    public final PlayerInternal player;
    public final androidx.media3.exoplayer.PlayerMessage.Target listener;
    public final Looper looper;
    public boolean sent;
    public Object payload;
    public short messageCount;

    public PlayerMessage(
            PlayerInternal player,
            androidx.media3.exoplayer.PlayerMessage.Target listener,
            Clock clock,
            int defaultWindowIndex,
            Looper looper) {
        this.player = player;
        this.listener = listener;
        this.looper = looper;
    }

    public final synchronized void notifyWaiters(boolean isProcessed) {
        notifyAll();
    }

    public final void deliver() {
        Checks.checkState(!sent);
        sent = true;
        PlayerInternal messages = player;
        if (!messages.released && messages.playbackLooper.getThread().isAlive()) {
            messages.handler.obtainMessage(14, this).sendToTarget();
            return;
        }
        // The player can no longer handle the message, so only wake up waiters.
        Logs.warn("Ignoring messages sent after release.");
        notifyWaiters(false);
    }
}
