package unnamed;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

/**
 * The one voice player of the recovered media list. currentIndex is the adapter position of the
 * row that owns it, -1 when none.
 */
public final class MediaPlayerManager {
    public final Context context;
    public ExoPlayer player;
    public int currentIndex = -1;
    public long position;
    public IndexedCallback callback;

    public MediaPlayerManager(Context context) {
        this.context = context;
    }

    public final void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** Releases the player and forgets the current row. */
    public final void release() {
        releasePlayer();
        currentIndex = -1;
        position = 0L;
    }
}
