package unnamed;

import java.io.Closeable;
import java.io.Flushable;

/** Stands for okio's Sink: receives bytes moved out of a buffer. */
public interface OutputSink extends Closeable, Flushable {
    void write(SegmentBuffer source, long byteCount);

    @Override
    void flush();

    @Override
    void close();

    IoTimeout timeout();
}
