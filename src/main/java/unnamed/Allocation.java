package unnamed;

/** Stands for media3's Allocation: a block of memory for sample data. */
public final class Allocation {
    public final byte[] data;

    public Allocation(byte[] data) {
        this.data = data;
    }
}
