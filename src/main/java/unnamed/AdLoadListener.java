package unnamed;

/** Stands for the ads SDK's ad load listener (loaded, load error, request error). */
public interface AdLoadListener {
    void onAdLoaded();

    void onEvent(AdErrorParcelable error);

    void onRequest(AdErrorParcelable error);
}
