package unnamed;

/** Told when a signal arrives. */
public interface SignalCallback {
    void onSignal();
}
