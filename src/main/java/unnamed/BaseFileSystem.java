package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;

/** A file system; this base one reads the local disk. */
public class BaseFileSystem {
    public FileHandleRef openReadOnly(FilePath file) throws IOException {
        return new FileHandleRef(new RandomAccessFile(file.toFile(), "r"));
    }
}
