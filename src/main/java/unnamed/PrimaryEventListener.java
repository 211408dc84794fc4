package unnamed;

/** Stands for the ads SDK's main ad event listener (events, progress, video, completion, refresh). */
public interface PrimaryEventListener {
    void onPrimaryEvent();

    void onProgress(int ms);

    void onComplete();

    void onRefresh();

    void onVideoStart();

    void onVideoPlay();

    void onVideoEnd();
}
