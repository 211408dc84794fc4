package unnamed;

/** Stands for media3's Allocator: hands out and takes back fixed-size allocations. */
public interface Allocator {
    Allocation allocate();

    void release(Allocation allocation);
}
