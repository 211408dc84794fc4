package unnamed;

/** The URL of a scanned URL-bookmark barcode. */
public final class UrlData {
    public final String value;

    public UrlData(String value) {
        this.value = value;
    }
}
