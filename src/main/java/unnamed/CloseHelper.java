package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Old name of kotlin.io's use() epilogue. */
public final class CloseHelper {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
