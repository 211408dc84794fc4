/*
 * Contract for media sources that create media periods from an allocator and are prepared on a
 * looper. enable and release do nothing by default, and NO_OP is one shared EmptyMediaSource.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.datasource.TransferListener;
import android.os.Looper;

public interface MediaSourceLike {
    default void enable() {
    }

    MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator);

    default void release() {
    }

    int getPeriodCount(Allocator allocator);

    void prepareSource(Looper looper, TransferListener transferCallback);

    EmptyMediaSource NO_OP = new EmptyMediaSource();
}
