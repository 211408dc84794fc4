package unnamed;

/** Hands the code scanner activity's outcome to the scan that is waiting for it. */
public final class ScanResultDispatcher {
    /** The scan in progress; set when the scanner activity is started. */
    public static SettableFutureWrapper pending;

    /** Completes the waiting scan with result, or fails it with errorCode when result is null. */
    public static synchronized void deliver(ScanResult result, int errorCode) {
        SettableFutureWrapper waiting = pending;
        pending = null;
        if (waiting == null) return;
        if (result != null) waiting.set(result);
        else waiting.setException(new IllegalStateException("Barcode scanning failed with error code " + errorCode));
    }
}
