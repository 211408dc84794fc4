/*
 * Seek map over parallel arrays of times and byte positions, where entry i gives the position of
 * the point at timesUs[i]. Both lookups use a floor binary search, so each array must be sorted
 * ascending. getSeekPoints brackets a requested time between the floor entry and the next one.
 * getTimeUs maps a byte position back to the time of its floor entry.
 */
package unnamed;

public final class SeekTable implements SeekMap {

    public final int averageBitrate;
    public final long[] timesUs;
    public final long durationUs;
    public final long dataEndPosition;
    public final long[] positions;

    public SeekTable(
          long[] timesUs
        , long[] offsets
        , long durationUs
        , long inputPosition
        , long inputEndPosition) {

        this.timesUs = timesUs;
        this.positions = offsets;
        this.durationUs = durationUs;
        this.dataEndPosition = inputEndPosition;
        // The average bitrate comes from the byte span between the input start and end positions
        // and from the duration.
        this.averageBitrate = MediaMath.averageBitrate(
                inputEndPosition - inputPosition
                , durationUs);
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        int fileoffset = StringConstants.binarySearchFloor(timesUs, timeUs, true);

        long times = this.timesUs[fileoffset];
        long fileOffset2 = positions[fileoffset];

        SeekPosition low = new SeekPosition(times, fileOffset2);

        // For example, with timesUs {0, 1000, 2000} a request for 1500 floors to 1000 and is
        // paired with 2000. A request for exactly 1000, or for anything past 2000, gets the floor
        // point twice.
        if (times < timeUs && fileoffset != timesUs.length - 1) {
            ++fileoffset;
            return new SeekPointPair(
                    low
                    , new SeekPosition(this.timesUs[fileoffset], this.positions[fileoffset])
            );
        }

        return new SeekPointPair(low, low);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getTimeUs(long position) {
        int idx = StringConstants.binarySearchFloor(positions, position, true);
        return timesUs[idx];
    }

    @Override
    public long getDataEndPosition() {
        return dataEndPosition;
    }

    @Override
    public int getAverageBitrate() {
        return averageBitrate;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }
}
