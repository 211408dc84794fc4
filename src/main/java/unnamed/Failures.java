package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throws the NullPointerException of a binding whose required view is missing. */
public final class Failures {
    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void throwMissing(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    /** Throws for an unsupported type; the return type lets callers write it after throw too. */
    public static IllegalArgumentException unsupported(String message) {
        throw new IllegalArgumentException(message);
    }
}
