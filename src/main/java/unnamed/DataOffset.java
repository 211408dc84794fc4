package unnamed;

/** Where the media data starts in a file. */
public final class DataOffset {
    public final long start;

    public DataOffset(long start) {
        this.start = start;
    }
}
