package unnamed;

/** The HTTP/1.1 codec as the response body sources see it. */
public class HttpExchangeCodec extends HttpStreamCodec {
    /** Trailers of a body that ended early. */
    public static final HeaderSet fallbackTrailers = new HeaderSet("OkHttp-Response-Body", "Truncated");

    public HttpExchangeCodec(HttpConnection connection) {
        super(connection);
    }
}
