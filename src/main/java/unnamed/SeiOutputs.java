package unnamed;

/** The caption track outputs SEI messages are written to. */
public final class SeiOutputs {
    public final TrackSink[] outputs;

    public SeiOutputs(TrackSink[] outputs) {
        this.outputs = outputs;
    }
}
