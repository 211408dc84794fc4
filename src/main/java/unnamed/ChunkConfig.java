package unnamed;

/** Stands for media3's AudioProcessor.StreamMetadata: where the stream starts. */
public final class ChunkConfig {
    public final long positionOffsetUs;

    public ChunkConfig(long positionOffsetUs) {
        this.positionOffsetUs = positionOffsetUs;
    }
}
