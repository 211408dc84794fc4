/*
 * Immutable record of a typed task with a code, a track format and a start and an end time.
 */
package unnamed;

public final class TaskEntry {
    public final byte type;
    public final int code;
    public final TrackFormat format;
    public final long startTime;
    public final long endTime;

    public TaskEntry(int type, int code, TrackFormat format, long startTime, long endTime) {
        // The type is narrowed to a byte, so values above 127 wrap around: 300 is stored as 44.
        this.type = (byte)type;
        this.code = code;
        this.format = format;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
