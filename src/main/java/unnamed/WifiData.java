package unnamed;

/** The network name of a scanned Wi-Fi barcode. */
public final class WifiData {
    public final String value;

    public WifiData(String value) {
        this.value = value;
    }
}
