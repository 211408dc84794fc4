/*
 * A Source that reads a shared FileHandle from its own position into a segmented Buffer and
 * advances that position by the bytes it copied. Several sources can share one handle. The
 * handle's lock guards the open-stream count, and synchronizing on the handle makes each seek and
 * its read one step. A second close of the same source does nothing. The file itself closes only
 * when the last open stream closes and the handle has closeOnLast set.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileHandleSource implements Source {
    public boolean closed;
    public final FileHandle handle;
    public long position;

    public FileHandleSource(FileHandle handle, long position) {
        this.handle = handle;
        this.position = position;
    }

    @Override
    public final void close() throws IOException {
        FileHandle handle = this.handle;
        // Returning early on a repeat close means each source decrements the open-stream count
        // exactly once.
        if (closed) return;
        closed = true;
        ReentrantLock lock = handle.lock;
        lock.lock();
        try {
            // While other streams remain open the file stays open; for example, a count of 2 drops
            // to 1 and the method returns.
            if (--handle.openStreamCount != 0) {
                return;
            }

            if (!handle.closeOnLast) {
                return;
            }
        } finally {
            lock.unlock();
        }
        // The file is closed after the lock is released, under the same monitor that reads hold,
        // so it cannot close in the middle of a read from this class.
        synchronized (handle) {
            handle.file.close();
        }
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (!closed) {
                FileHandle handle = this.handle;
                long position = this.position;
                if (byteCount < 0L) {
                    Check.require("byteCount < 0: " + byteCount);
                    return 0L;
                } else {
                    long end = position + byteCount;

                    long cursor;
                    long read;
                    // Each pass copies at most the room left in the sink's tail segment. For
                    // example, 10000 bytes into an empty tail copy 8192 bytes and then 1808 bytes
                    // into a new segment.
                    for (cursor = position; cursor < end; cursor += read) {
                        Segment tail = sink.writableSegment(1);
                        byte[] data = tail.data;
                        int offset = tail.limit;
                        // The bound keeps the copy within the tail's array, which ends at byte
                        // 8192.
                        int maxToCopy = (int) Math.min(end - cursor, 8192 - offset);
                        synchronized (handle) {
                            // Seek and read share one monitor, so another source on the same
                            // handle cannot move the file pointer between them.
                            handle.file.seek(cursor);
                            int bytesRead = 0;

                            while (bytesRead < maxToCopy) {
                                int n = handle.file.read(data, offset + bytesRead, maxToCopy - bytesRead);
                                // End of file after some bytes ends the pass with those bytes;
                                // with no bytes read, -1 marks the end.
                                if (n == -1) {
                                    if (bytesRead == 0) {
                                        bytesRead = -1;
                                    }
                                    break;
                                }

                                bytesRead += n;
                            }

                            read = bytesRead;
                        }

                        if (read == -1L) {
                            // A tail segment that a failed read left empty is unlinked and
                            // returned to the pool, so the sink keeps no empty segment.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop();
                                SegmentPool.recycle(tail);
                            }

                            // -1 is returned only when nothing was read in this call; otherwise
                            // the bytes already copied are counted.
                            if (position == cursor) {
                                return -1L;
                            }
                            break;
                        }

                        tail.limit += (int) read;
                        sink.size += read;
                    }

                    long bytesRead = cursor - position;
                    if (bytesRead != -1L) {
                        this.position += bytesRead;
                    }

                    return bytesRead;
                }
            } else {
                Check.fail("closed");
                return 0L;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Timeout timeout() {
        // Reads from this source have no deadline.
        return Timeout.NONE;
    }

    // Lets checked I/O exceptions pass through a method that does not declare them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
