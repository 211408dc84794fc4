/** Throw outline of kotlinx.coroutines' scope checks. */
package unnamed;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /** Throws IllegalStateException with the message followed by the object. */
    public static void fail(Object subject, String message) {
        throw new IllegalStateException(message + subject);
    }
}
