package unnamed;

/** One track of an MP4 file with its sample table. */
public final class TrackEntry {
    public final SampleTable sampleTable;

    public TrackEntry(SampleTable sampleTable) {
        this.sampleTable = sampleTable;
    }
}
