package unnamed;

/** A QR data block: its codewords and how many of them are data. */
public final class CountedBlock {
    public final byte count;
    public final Object payload;

    public CountedBlock(int count, Object payload) {
        this.count = (byte) count;
        this.payload = payload;
    }
}
