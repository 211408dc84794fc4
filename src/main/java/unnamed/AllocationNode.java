package unnamed;

/** Stands for media3's SampleDataQueue.AllocationNode: one 64 KiB allocation in a chain. */
public final class AllocationNode {
    public static final int ALLOCATION_LENGTH = 65536;
    public final long startPosition;
    public final long endPosition;
    public Object allocation;
    public Object next;

    public AllocationNode(long startPosition) {
        this.startPosition = startPosition;
        this.endPosition = startPosition + ALLOCATION_LENGTH;
    }
}
