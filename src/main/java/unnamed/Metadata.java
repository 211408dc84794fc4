package unnamed;

/** Stands for media3's Metadata: a list of metadata entries. */
public final class Metadata {
    public final Frame[] entries;

    public Metadata(Frame... entries) {
        this.entries = entries;
    }
}
