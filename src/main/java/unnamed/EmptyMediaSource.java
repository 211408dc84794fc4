package unnamed;

import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.Allocator;
import androidx.media3.datasource.TransferListener;
import android.os.Looper;

/** A media source with no periods. */
public final class EmptyMediaSource implements MediaSourceLike {
    @Override
    public MediaPeriod createPeriod(MediaSource.MediaPeriodId mediaPeriodId, Allocator allocator) {
        throw new IllegalStateException("An empty source has no periods.");
    }

    @Override
    public int getPeriodCount(Allocator allocator) {
        return 0;
    }

    @Override
    public void prepareSource(Looper looper, TransferListener transferCallback) {
    }
}
