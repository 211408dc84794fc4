package unnamed;

/** Stands for media3's AudioProcessor.AudioFormat. */
public final class ChunkFormat {
    public final int sampleRate;
    public final int channelCount;
    public final int encoding;

    public ChunkFormat(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
    }
}
