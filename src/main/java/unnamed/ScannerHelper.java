package unnamed;

/** Stands for an R8-merged companion/factory holder class; kind tells which library companion it stands for. */
public final class ScannerHelper {
    public final byte kind;

    public ScannerHelper(byte kind) {
        this.kind = kind;
    }
}
