package unnamed;

public final class TimeRange {
    public long startTime;
    public long endTime;
    // Read as a zip end of central directory record: entry count and directory offset.
    public long entryCount;
    public long centralDirectoryOffset;

    // Both values start out unset.
    public TimeRange() {
        startTime = -9223372036854775807L;
        endTime = -9223372036854775807L;
    }

    public TimeRange(long start, long end, int ignored) {
        startTime = start;
        endTime = end;
        entryCount = start;
        centralDirectoryOffset = end;
    }

    public TimeRange(long start, long end) {
        startTime = start;
        endTime = end;
    }

    public TimeRange(int ignored) {}
}
