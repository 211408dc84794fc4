/*
 * Seek map that also reports sample count, duration in microseconds and position times.
 */
package unnamed;

public interface SampleTimeline extends SeekPositionMap {
    int getSampleCount();

    long getDurationUs();

    long getTimeUs(long position);
}
