package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/** Reads a file from a position of its own (see FileHandleRef.source). */
public final class SourceStream extends InputStream {
    private final RandomAccessFile file;
    private long position;

    public SourceStream(RandomAccessFile file, long position) {
        this.file = file;
        this.position = position;
    }

    @Override
    public int read() throws IOException {
        file.seek(position);
        int value = file.read();
        if (value != -1) {
            position++;
        }
        return value;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        file.seek(position);
        int count = file.read(buffer, offset, length);
        if (count > 0) {
            position += count;
        }
        return count;
    }
}
