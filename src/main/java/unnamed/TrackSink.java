package unnamed;

/** Stands for media3's TrackOutput: takes sample bytes, then the sample's metadata. */
public interface TrackSink {
    void sampleData(ParsableBytes data, int length);

    void sampleMetadata(long timeUs, int flags, int size, int offset);
}
