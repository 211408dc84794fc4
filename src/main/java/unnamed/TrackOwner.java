package unnamed;

import android.media.AudioTrack;

/** An audio sink's offloaded track; bufferEmptying runs when the track asks for more data. */
public final class TrackOwner {
    public final AudioTrack audioTrack;
    public final Runnable bufferEmptying;

    public TrackOwner(AudioTrack audioTrack, Runnable bufferEmptying) {
        this.audioTrack = audioTrack;
        this.bufferEmptying = bufferEmptying;
    }
}
