package unnamed;

/** Throw outline of argument checks. */
public final class Logger {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }
}
