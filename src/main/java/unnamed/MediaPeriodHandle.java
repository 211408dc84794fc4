/*
 * Declares what a loadable media period offers on top of SequenceableLoader: preparing with a
 * MediaPeriod.Callback, reporting track groups and prepare errors, mapping track selections onto
 * sample streams, seeking and adjusting seek positions, and trimming or re-evaluating its buffer
 * at a position.
 */
package unnamed;

import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.SequenceableLoader;
import androidx.media3.exoplayer.source.TrackGroupArray;

public interface MediaPeriodHandle extends SequenceableLoader {
    long seekTo(long positionUs);

    void discardBuffer(long positionUs);

    long getBufferedPositionUs();

    TrackGroupArray getTrackGroups();

    void maybeThrowPrepareError();

    void prepare(MediaPeriod.Callback callback, long positionUs);

    void reevaluateBuffer();

    long adjustSeekPosition(long positionUs, SeekParameters seekConfig);

    long selectTracks(ExoTrackSelection[] selections, boolean[] retainFlags, SampleStream[] streams, boolean[] resetFlags, long positionUs);
}
