package unnamed;

import androidx.media3.common.Format;

/** Stands for media3's Format (wraps it) with the video size at hand. */
public final class TrackFormat {
    public final Format format;
    public final int width;
    public final int height;

    public TrackFormat(Format format) {
        this.format = format;
        this.width = format.width;
        this.height = format.height;
    }
}
