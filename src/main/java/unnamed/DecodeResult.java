package unnamed;

/** What the zero-width codec found: the visible cover text and the hidden text. */
public final class DecodeResult {
    public final String coverText;
    public final String hiddenText;
    public final EncodingVersion version;

    public DecodeResult(String coverText, String hiddenText, EncodingVersion version) {
        this.coverText = coverText;
        this.hiddenText = hiddenText;
        this.version = version;
    }
}
