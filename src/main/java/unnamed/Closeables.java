package unnamed;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Old name of Kotlin's use() closing step. */
public final class Closeables {
    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
