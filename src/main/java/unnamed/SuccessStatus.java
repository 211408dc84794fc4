package unnamed;

public final class SuccessStatus {
    public final AdResult result;
    public final byte kind;

    public SuccessStatus(AdResult result, byte kind) {
        this.result = result;
        this.kind = kind;
    }
}
