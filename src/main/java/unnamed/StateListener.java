package unnamed;

/** Stands for the ads SDK's ad state listener (started, error, flushed, completed, closed, state change). */
public interface StateListener {
    void onStateChanged(boolean first, boolean second);

    void onError(AdErrorParcelable error);

    void onStarted();

    void onFlushed();

    void onCompleted();

    void onClosed();
}
