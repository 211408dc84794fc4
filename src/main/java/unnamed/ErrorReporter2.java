package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throws the NullPointerException of a binding whose required view is missing. */
public final class ErrorReporter2 {
    public static void raise(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void report(String message) {
        Intrinsics.throwJavaNpe(message);
    }
}
