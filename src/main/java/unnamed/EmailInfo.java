package unnamed;

/** Stands for ML Kit's Barcode.Email as handed out: the value and its kind. */
public final class EmailInfo {
    public final String value;
    public final byte kind;

    public EmailInfo(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
