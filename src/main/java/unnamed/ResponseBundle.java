package unnamed;

/** An ad server response with its details. */
public final class ResponseBundle {
    public final ResponseDetails details;

    public ResponseBundle(ResponseDetails details) {
        this.details = details;
    }
}
