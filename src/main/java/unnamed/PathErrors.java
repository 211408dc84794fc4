package unnamed;

/** Path argument errors. */
public final class PathErrors {
    public static void fail(String message, Object first, String middle, Object second) {
        throw new IllegalArgumentException(message + first + middle + second);
    }
}
