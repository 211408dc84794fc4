package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Buffered little-endian reads from a source; a short source fails with EOFException. */
public final class BufferedSourceReader implements Closeable {
    private final DataInputStream in;

    public BufferedSourceReader(SourceStream source) {
        in = new DataInputStream(new BufferedInputStream(source));
    }

    public short readShortLe() throws IOException {
        return Short.reverseBytes(in.readShort());
    }

    public int readIntLe() throws IOException {
        return Integer.reverseBytes(in.readInt());
    }

    public long readLongLe() throws IOException {
        return Long.reverseBytes(in.readLong());
    }

    public void skip(long byteCount) throws IOException {
        while (byteCount > 0L) {
            int skipped = in.skipBytes((int) Math.min(byteCount, Integer.MAX_VALUE));
            if (skipped <= 0) {
                throw new EOFException();
            }
            byteCount -= skipped;
        }
    }

    /** The next byteCount bytes as UTF-8 text. */
    public String readText(long byteCount) throws IOException {
        byte[] bytes = new byte[(int) byteCount];
        in.readFully(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
