package unnamed;

/** A parsed HTTP status line. */
public final class MapBuilder {
    public final Protocol protocol;
    public final int code;
    public final String message;

    public MapBuilder(Protocol protocol, int code, String message) {
        this.protocol = protocol;
        this.code = code;
        this.message = message;
    }
}
