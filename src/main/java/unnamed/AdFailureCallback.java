package unnamed;

/** Stands for the ads SDK's callback of a failed load, request, query or fetch. */
public interface AdFailureCallback {
    void onFailure(AdErrorParcelable error);
}
