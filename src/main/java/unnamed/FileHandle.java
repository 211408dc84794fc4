package unnamed;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

/** Stands for okio's FileHandle: a file shared by its sources; it is closed when it and its last source are. */
public final class FileHandle {
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int openStreamCount;
    public boolean closeOnLast;

    public FileHandle(RandomAccessFile file) {
        this.file = file;
    }

    public FileHandleSource source(long position) {
        lock.lock();
        try {
            if (closeOnLast) throw new IllegalStateException("closed");
            openStreamCount++;
        } finally {
            lock.unlock();
        }
        return new FileHandleSource(this, position);
    }

    public void close() throws IOException {
        lock.lock();
        try {
            if (closeOnLast) return;
            closeOnLast = true;
            if (openStreamCount != 0) return;
        } finally {
            lock.unlock();
        }
        synchronized (this) {
            file.close();
        }
    }
}
