package unnamed;

/** Told when connecting fails, with the failing result. */
public interface FailureCallback {
    void onFailure(ConnectResult result);
}
