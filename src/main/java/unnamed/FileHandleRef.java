package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;

/** An open file read at any position. */
public final class FileHandleRef implements Closeable {
    private final RandomAccessFile file;

    public FileHandleRef(RandomAccessFile file) {
        this.file = file;
    }

    public long size() throws IOException {
        return file.length();
    }

    /** A stream of the file's bytes from position on; closing it leaves the file open. */
    public SourceStream source(long position) {
        return new SourceStream(file, position);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }
}
