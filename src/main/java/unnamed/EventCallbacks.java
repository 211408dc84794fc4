package unnamed;

/** Stands for the ads SDK's ad event listener (open, close, click, fail, load, pause, resume, release, dismiss, complete, start). */
public interface EventCallbacks {
    void onOpened();

    void onClosed();

    void onClicked();

    void onFailed(int errorType);

    void onLoaded();

    void onResumed();

    void onPaused();

    void onReleased();

    void onDismissed();

    void onCompleted();

    void onStarted();
}
