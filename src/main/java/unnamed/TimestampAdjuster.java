package unnamed;

/** Stands for media3's TimestampAdjuster (wraps it); timestampOffset is its current offset. */
public final class TimestampAdjuster {
    public final androidx.media3.common.util.TimestampAdjuster adjuster;
    public long timestampOffset;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.adjuster = new androidx.media3.common.util.TimestampAdjuster(firstSampleTimestampUs);
        this.timestampOffset = adjuster.getTimestampOffsetUs();
    }

    public synchronized void init(long timeUs) {
        adjuster.adjustSampleTimestamp(timeUs);
        timestampOffset = adjuster.getTimestampOffsetUs();
    }

    /** Turns a 90 kHz PTS into an adjusted time in microseconds. */
    public synchronized long adjust(long pts) {
        long timeUs = adjuster.adjustTsTimestamp(pts);
        timestampOffset = adjuster.getTimestampOffsetUs();
        return timeUs;
    }
}
