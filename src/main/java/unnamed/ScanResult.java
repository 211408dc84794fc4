package unnamed;

/** Stands for ML Kit's Barcode: a scanned barcode over its source. */
public final class ScanResult {
    public final ScanPayload payload;

    public ScanResult(ScanPayload payload) {
        this.payload = payload;
    }
}
