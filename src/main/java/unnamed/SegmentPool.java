package unnamed;

/** Stands for okio's SegmentPool: keeps up to 64 KiB of unused segments for reuse. */
public final class SegmentPool {
    private static final int MAX_SIZE = 64 * 1024;
    private static Segment next;
    private static int byteCount;

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) return new Segment();
        next = result.next;
        result.next = null;
        byteCount -= Segment.SIZE;
        return result;
    }

    public static synchronized void recycle(Segment segment) {
        if (segment.next != null || segment.prev != null) throw new IllegalArgumentException();
        if (byteCount + Segment.SIZE > MAX_SIZE) return;
        byteCount += Segment.SIZE;
        segment.next = next;
        segment.pos = 0;
        segment.limit = 0;
        next = segment;
    }
}
