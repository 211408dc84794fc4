/*
 * Writes a message body in HTTP chunked transfer encoding onto the sink of the codec's connection.
 * Each non-empty write becomes one chunk: its size in hex, CRLF, the bytes, then CRLF. Close
 * writes the zero-size terminating chunk, flushes, detaches the timeout wrapper and sets the
 * codec's state to 3. After close, writes throw and flush does nothing.
 */
package unnamed;

public final class ChunkedBodySink implements OutputSink {
    public final HttpStreamCodec owner;
    /**
     * Wraps the connection sink's own timeout so that close can detach it later without touching
     * the sink itself.
     */
    public final DelegatingTimeout timeout;
    public boolean closed;

    public ChunkedBodySink(HttpStreamCodec owner) {
        this.owner = owner;
        this.timeout = new DelegatingTimeout(((SinkWrapper) owner.connection.sink).sink.timeout());
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        if (!closed) {
            // An empty write is skipped, because a zero-size chunk would mark the end of the body.
            if (byteCount == 0L) {
                return;
            }
            SinkWrapper sink = (SinkWrapper) owner.connection.sink;
            if (!sink.closed) {
                // chunk header: size in hex, then CRLF, the data and a closing CRLF
                sink.buffer.writeHexLong(byteCount);
                // The hex size goes straight into the sink's buffer, so complete segments are
                // emitted before the CRLF and data are added through the sink.
                sink.emitCompleteSegments();
                sink.writeUtf8("\r\n");
                sink.write(source, byteCount);
                sink.writeUtf8("\r\n");
                return;
            }
            Checks.throwIllegalState("closed");
            return;
        }
        Checks.throwIllegalState("closed");
    }

    @Override
    public final synchronized void flush() {
        if (closed) {
            return;
        }
        ((SinkWrapper) owner.connection.sink).flush();
    }

    @Override
    public final synchronized void close() {
        if (closed) {
            return;
        }
        // Set before anything is written, so a second close returns at once and later writes throw
        // instead of adding data after the terminator.
        closed = true;

        ((SinkWrapper) owner.connection.sink).writeUtf8("0\r\n\r\n");
        ((SinkWrapper) owner.connection.sink).flush();

        // The wrapper is pointed at NONE before the real timeout's deadline and timeout are
        // cleared, so this sink no longer drives the connection's timeout.
        DelegatingTimeout forwarding = this.timeout;
        IoTimeout delegate = forwarding.delegate;
        forwarding.delegate = IoTimeout.NONE;
        delegate.clearDeadline();
        delegate.clearTimeout();

        this.owner.state = 3;
    }
}
