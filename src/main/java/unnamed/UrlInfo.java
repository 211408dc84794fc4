package unnamed;

/** Stands for a short-named SDK value record: one string (a URL, or an ad format name) and its kind. */
public final class UrlInfo {
    public final String adFormat;
    public final byte kind;

    public UrlInfo(String adFormat, byte kind) {
        this.adFormat = adFormat;
        this.kind = kind;
    }
}
