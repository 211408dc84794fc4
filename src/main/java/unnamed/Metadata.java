package unnamed;

/** Stands for media3's Metadata: a list of metadata entries. */
public final class Metadata {
    public final androidx.media3.common.Metadata.Entry[] entries;

    public Metadata(androidx.media3.common.Metadata.Entry... entries) {
        this.entries = entries;
    }
}
