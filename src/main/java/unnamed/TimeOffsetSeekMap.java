/*
 * Wraps a seek table and shifts the byte positions of the seek points it returns by a fixed data
 * offset, leaving their times unchanged.
 */
package unnamed;

public final class TimeOffsetSeekMap extends DelegatingSeekMap {

    public final SeekTable delegate;
    public final DataOffset offset;

    public TimeOffsetSeekMap(DataOffset dataOffset, SeekTable seekTable, SeekTable delegateTable) {
        super(seekTable);
        this.delegate = delegateTable;
        this.offset = dataOffset;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // Queries the separately held delegate table, not the table passed to the superclass.
        SeekPointPair points = this.delegate.getSeekPoints(timeUs);
        SeekEntry first = points.first;
        long firstTime = first.timeUs;
        long firstPosition = first.position;
        DataOffset dataOffset = this.offset;
        SeekEntry shiftedFirst = new SeekEntry(firstTime, firstPosition + dataOffset.start);
        SeekEntry second = points.second;
        // Both points are shifted by offset.start. For example, positions 100 and 250 with a start
        // of 44 become 144 and 294.
        return new SeekPointPair(shiftedFirst, new SeekEntry(second.timeUs, second.position + dataOffset.start));
    }
}
