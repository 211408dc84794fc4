package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** A stream of bytes to read from. */
public interface Source extends Closeable {
    /** Moves up to byteCount bytes into sink; -1 at the end of the stream. */
    long read(Buffer sink, long byteCount) throws IOException;

    Timeout timeout();
}
