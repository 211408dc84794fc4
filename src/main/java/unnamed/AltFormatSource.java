package unnamed;

/** Stands for media3's ExoTrackSelection in the second holder. */
public final class AltFormatSource {
    public final AltNodeFormat[] formats;

    public AltFormatSource(AltNodeFormat... formats) {
        this.formats = formats;
    }

    public int count() {
        return formats.length;
    }

    public AltNodeFormat formatAt(int index) {
        return formats[index];
    }
}
