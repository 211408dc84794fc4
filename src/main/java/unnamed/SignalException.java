package unnamed;

public final class SignalException extends Exception {
    public SignalException(Throwable cause) {
        super(cause);
    }
}
