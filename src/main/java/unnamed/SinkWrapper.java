package unnamed;

/** Stands for okio's RealBufferedSink: collects writes in a buffer and hands full segments to the sink. */
public final class SinkWrapper implements OutputSink {
    public final OutputSink sink;
    public final SegmentBuffer buffer = new SegmentBuffer();
    public boolean closed;

    public SinkWrapper(OutputSink sink) {
        this.sink = sink;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("closed");
    }

    /** Passes on the bytes of all completely filled segments. */
    public SinkWrapper emitCompleteSegments() {
        checkOpen();
        long complete = buffer.size;
        if (complete == 0) return this;
        Segment tail = buffer.head.prev;
        if (tail.limit < Segment.SIZE) complete -= tail.limit - tail.pos;
        if (complete > 0) sink.write(buffer, complete);
        return this;
    }

    public SinkWrapper writeUtf8(String text) {
        checkOpen();
        buffer.writeUtf8(text);
        return emitCompleteSegments();
    }

    @Override
    public void write(SegmentBuffer source, long byteCount) {
        checkOpen();
        buffer.write(source, byteCount);
        emitCompleteSegments();
    }

    @Override
    public void flush() {
        checkOpen();
        if (buffer.size > 0) sink.write(buffer, buffer.size);
        sink.flush();
    }

    @Override
    public void close() {
        if (closed) return;
        closed = true;
        try {
            if (buffer.size > 0) sink.write(buffer, buffer.size);
        } finally {
            sink.close();
        }
    }

    @Override
    public IoTimeout timeout() {
        return sink.timeout();
    }
}
