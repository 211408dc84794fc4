package unnamed;

/** Stands for media3's FLV TagPayloadReader: reads tag payloads into a track output. */
public abstract class StreamReader {
    public final Object output;

    public StreamReader(Object output) {
        this.output = output;
    }
}
