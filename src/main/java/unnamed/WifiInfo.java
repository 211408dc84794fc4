package unnamed;

/** Stands for ML Kit's Barcode.WifiInfo as handed out: the value and its kind. */
public final class WifiInfo {
    public final String value;
    public final byte kind;

    public WifiInfo(String value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
