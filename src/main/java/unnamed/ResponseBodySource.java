package unnamed;

import java.io.IOException;

/** Stands for OkHttp's Http1ExchangeCodec.AbstractSource: reads a response body from the connection. */
public abstract class ResponseBodySource {
    public final HttpExchangeCodec codec;
    public final RequestUrl url;
    public final DelegatingTimeout timeout;
    public boolean closed;

    public ResponseBodySource(HttpExchangeCodec codec, RequestUrl url) {
        this.codec = codec;
        this.url = url;
        this.timeout = new DelegatingTimeout(codec.connection.source.timeout());
    }

    public long read(DataBuffer sink, long byteCount) throws IOException {
        try {
            return codec.connection.source.read(sink, byteCount);
        } catch (IOException e) {
            codec.connection.markUnusable();
            finish(HttpExchangeCodec.fallbackTrailers);
            throw e;
        }
    }

    public abstract void close();

    /** Ends the body: the codec goes to state 6 with these trailers and the connection timeout is detached. */
    public final void finish(HeaderSet trailers) {
        if (codec.state == 6) return;
        if (codec.state != 5) throw new IllegalStateException("state: " + codec.state);
        IoTimeout previous = timeout.delegate;
        timeout.delegate = IoTimeout.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        codec.trailers = trailers;
        codec.state = 6;
    }
}
