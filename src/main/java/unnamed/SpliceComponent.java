package unnamed;

/** A component of a splice insert event. */
public final class SpliceComponent {
    public static final SpliceComponent DEFAULT = new SpliceComponent((byte) 0);
    public final byte kind;

    public SpliceComponent(byte kind) {
        this.kind = kind;
    }
}
