package unnamed;

/** Stands for OkHttp's RealConnection with its socket streams: refuses new exchanges once marked unusable. */
public final class HttpConnection {
    public final Source source;
    public final OutputSink sink;
    public boolean noNewExchanges;

    public HttpConnection(Source source, OutputSink sink) {
        this.source = source;
        this.sink = sink;
    }

    public synchronized void markUnusable() {
        noNewExchanges = true;
    }
}
