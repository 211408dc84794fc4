package unnamed;

/** Stands for media3's FormatHolder: the last format read and its DRM session. */
public final class AltHolder {
    public Object content;
    public Object source;

    public void clear() {
        content = null;
        source = null;
    }
}
