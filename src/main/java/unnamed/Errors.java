package unnamed;

/** Throw outlines of argument checks. */
public final class Errors {
    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }
}
