package unnamed;

/** An app error with a message, an optional cause, a retryable flag and a code. */
public class AppException extends Exception {
    public final boolean retryable;
    public final int code;

    public AppException(String message, Throwable cause, boolean retryable, int code) {
        super(message, cause);
        this.retryable = retryable;
        this.code = code;
    }
}
