package unnamed;

/** Told when audio focus is gained or lost. */
public interface FocusCallback {
    void onFocusStateChanged();
}
