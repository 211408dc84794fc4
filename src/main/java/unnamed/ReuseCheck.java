package unnamed;

/** Stands for media3's DecoderReuseEvaluation: whether a decoder could be kept for a new format. */
public final class ReuseCheck {
    public final String decoderName;
    public final int result;

    public ReuseCheck(String decoderName, int result) {
        this.decoderName = decoderName;
        this.result = result;
    }
}
