package unnamed;

public interface AdResponseListener {
    void onAdLoaded(AdResponse response);
}
