package unnamed;

import androidx.media3.common.Format;

/** A format handed to a renderer of the first holder. */
public final class NodeFormat {
    public final Format format;

    public NodeFormat(Format format) {
        this.format = format;
    }
}
