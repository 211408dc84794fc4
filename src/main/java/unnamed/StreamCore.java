package unnamed;

/** The core of a stream between two sides, with its options, a kind marker and a flag. */
public final class StreamCore {
    public final StreamSide first;
    public final StreamSide second;
    public final StreamOptions options;
    public final byte kind;
    public final boolean flag;

    public StreamCore(StreamSide first, StreamSide second, StreamOptions options, byte kind, boolean flag) {
        this.first = first;
        this.second = second;
        this.options = options;
        this.kind = kind;
        this.flag = flag;
    }
}
