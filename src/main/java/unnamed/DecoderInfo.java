package unnamed;

/** Stands for media3's MediaCodecInfo: the codec's name. */
public final class DecoderInfo {
    public final String name;

    public DecoderInfo(String name) {
        this.name = name;
    }
}
