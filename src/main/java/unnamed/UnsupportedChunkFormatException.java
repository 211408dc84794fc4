package unnamed;

/** Stands for media3's AudioProcessor.UnhandledAudioFormatException. */
public final class UnsupportedChunkFormatException extends Exception {
    public final ChunkFormat format;

    public UnsupportedChunkFormatException(ChunkFormat format) {
        super("Unhandled input format: " + format.sampleRate + " Hz, " + format.channelCount + " ch, encoding " + format.encoding);
        this.format = format;
    }
}
