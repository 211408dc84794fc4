package unnamed;

import androidx.media3.common.Format;

/** A format handed to a renderer of the second holder. */
public final class AltNodeFormat {
    public final Format format;

    public AltNodeFormat(Format format) {
        this.format = format;
    }
}
