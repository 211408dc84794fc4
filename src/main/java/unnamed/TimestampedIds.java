/*
 * Pairs a long timestamp with an int id array, which is stored as given without being copied.
 */
package unnamed;

public final class TimestampedIds {
    public final long timestamp;
    public final int[] ids;

    public TimestampedIds(long timestamp, int[] ids) {
        this.timestamp = timestamp;
        this.ids = ids;
    }
}
