package unnamed;

public interface FailureAwareCallback {
    void onFailure(Throwable error);

    void onResolved(Object value);
}
