package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Throws the NullPointerException of a binding whose required view is missing. */
public final class Failures {
    public static void fail(String message) {
        Intrinsics.throwJavaNpe(message);
    }

    public static void throwNull() {
        Intrinsics.throwNpe();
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

    /** The error of an encoder that supports no value . */
    public static com.google.firebase.encoders.EncodingException unsupported(Object value) {
        return new com.google.firebase.encoders.EncodingException("Couldn't find encoder for type " + (value == null ? "null" : value.getClass().getName()));
    }

    /** Throws for a value outside the expected range, naming it after the message. */
    public static void fail(int value, String message) {
        throw new IllegalArgumentException(message + value);
    }
}
