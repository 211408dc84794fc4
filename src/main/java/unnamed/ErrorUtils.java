package unnamed;

import kotlin.ExceptionsKt;

/** Old name of kotlin's addSuppressed. */
public final class ErrorUtils {
    public static void addSuppressed(Throwable error, Throwable suppressed) {
        ExceptionsKt.addSuppressed(error, suppressed);
    }
}
