package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throws the view binding "Missing required view" NullPointerException. */
public final class ErrorHelper {
    public static void raise(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void reportRangeError(String start, int end, String middle, int begin) {
        throw new IndexOutOfBoundsException(start + end + middle + begin + ").");
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws GeneralSecurityException (undeclared), as Tink's checks do. */
    public static void fail(String message) {
        throw ErrorHelper.<RuntimeException>rethrow(new java.security.GeneralSecurityException(message));
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
