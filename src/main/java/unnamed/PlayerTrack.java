package unnamed;

import android.media.AudioTrack;

/** A player's offloaded audio track; bufferEmptying runs when the track asks for more data. */
public final class PlayerTrack {
    public final AudioTrack audioTrack;
    public final Runnable bufferEmptying;

    public PlayerTrack(AudioTrack audioTrack, Runnable bufferEmptying) {
        this.audioTrack = audioTrack;
        this.bufferEmptying = bufferEmptying;
    }
}
