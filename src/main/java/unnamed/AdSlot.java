package unnamed;

/** Stands for the ads SDK's preload slot: its id and the sequence number of its last request. */
public final class AdSlot {
    public final int id;
    public final long sequence;

    public AdSlot(int id, long sequence) {
        this.id = id;
        this.sequence = sequence;
    }
}
