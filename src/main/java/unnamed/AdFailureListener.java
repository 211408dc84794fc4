package unnamed;

public interface AdFailureListener {
    void onAdFailed(AdErrorParcelable error);
}
