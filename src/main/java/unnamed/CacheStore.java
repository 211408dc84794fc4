package unnamed;

import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Caches configuration messages in two files: one in credential-encrypted storage (ce) and one in
 * device-encrypted storage (de), each guarded by its own lock.
 */
public final class CacheStore {
    public static final Object ceLock = new Object();
    public static final Object deLock = new Object();
    public final AtomicReference ceFileRef;
    public final AtomicReference deFileRef;
    public Object ceSettings;

    public CacheStore(String cePath, String dePath) {
        this.ceFileRef = new AtomicReference(cePath);
        this.deFileRef = new AtomicReference(dePath);
    }

    /** Writes the message to a temporary file beside path, then renames it over path. */
    public static void write(String path, Object message, String tmpName) throws IOException {
        File target = new File(path);
        File tmp = new File(target.getParentFile(), tmpName);
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(((MessageLite) message).toByteArray());
            out.getFD().sync();
        }
        if (!tmp.renameTo(target)) {
            tmp.delete();
            throw new IOException("Could not rename " + tmp + " to " + target);
        }
    }
}
