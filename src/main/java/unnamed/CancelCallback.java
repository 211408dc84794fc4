package unnamed;

/** Told when an operation was cancelled. */
public interface CancelCallback {
    void onCancelled();
}
