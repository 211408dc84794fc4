package unnamed;

import androidx.media3.extractor.SeekMap;

/** Stands for media3's SeekMap.Unseekable: a stream that can only be read from startPosition. */
public final class FixedSeekMap extends SeekMap.Unseekable {
    public FixedSeekMap(long durationUs, long startPosition) {
        super(durationUs, startPosition);
    }
}
