package unnamed;

/**
 * Stands for OkHttp's Http1ExchangeCodec: one HTTP/1.1 exchange on a connection. state runs 0 idle,
 * 1 open request body, 2 writing request body, 3 read response headers, 4 open response body, 5 reading
 * response body, 6 closed.
 */
public class HttpStreamCodec {
    public final HttpConnection connection;
    public int state;
    public HeaderSet trailers;

    public HttpStreamCodec(HttpConnection connection) {
        this.connection = connection;
    }
}
