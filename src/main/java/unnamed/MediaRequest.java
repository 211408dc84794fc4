package unnamed;

/** How a download is stored: its kind, MIME type and file extension (without the dot). */
public final class MediaRequest {
    public final MediaKind kind;
    public final String mimeType;
    public final String extension;

    public MediaRequest(MediaKind kind, String mimeType, String extension) {
        this.kind = kind;
        this.mimeType = mimeType;
        this.extension = extension;
    }
}
