package unnamed;

/** Throw outline of argument checks. */
public final class Logger {
    public static void report(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void error(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs through OneSignal's logging. */
    public static void log(com.onesignal.debug.LogLevel level, String message, Throwable throwable) {
        com.onesignal.debug.internal.logging.Logging.log(level, message, throwable);
    }

    public static void reportUnsupported() {
        throw new UnsupportedOperationException();
    }
}
