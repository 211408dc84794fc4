package unnamed;

/** Format and byte size of a detector's input image. */
public final class InputInfo {
    public final Object format;
    public final Object byteCount;

    public InputInfo(ModelConfig config) {
        this.format = config.first;
        this.byteCount = config.second;
    }
}
