package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** Closing that ignores failures. */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
