package unnamed;

/** Stands for the ads SDK's ad display listener (session start, impression, open, close, click). */
public interface AdDisplayListener {
    void onSessionStart();

    void onAdImpression();

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
