package unnamed;

/** Stands for media3's ExoTrackSelection: the selected formats of a slot. */
public final class FormatSource {
    public final NodeFormat[] formats;

    public FormatSource(NodeFormat... formats) {
        this.formats = formats;
    }

    public int length() {
        return formats.length;
    }

    public NodeFormat getFormat(int index) {
        return formats[index];
    }
}
