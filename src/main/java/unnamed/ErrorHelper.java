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
}
