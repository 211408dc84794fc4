package unnamed;

/** HTTP/2 error codes (RFC 7540, section 7) used by the connection. */
public enum FrameError {
    PROTOCOL_ERROR(1);

    public final int httpCode;

    FrameError(int httpCode) {
        this.httpCode = httpCode;
    }
}
