package unnamed;

public final class TimeRange {
    public long startTime;
    public long endTime;

    // Both values start out unset.
    public TimeRange() {
        startTime = -9223372036854775807L;
        endTime = -9223372036854775807L;
    }

    public TimeRange(long start, long end, int ignored) {
        startTime = start;
        endTime = end;
    }

    public TimeRange(long start, long end) {
        startTime = start;
        endTime = end;
    }

    public TimeRange(int ignored) {}
}
