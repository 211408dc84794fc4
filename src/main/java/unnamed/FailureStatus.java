package unnamed;

public final class FailureStatus {
    public final String message;
    public final byte kind;

    public FailureStatus(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }
}
