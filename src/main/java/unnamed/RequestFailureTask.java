package unnamed;

/** Stands for the ads SDK's failed step whose callback gets the error. */
public final class RequestFailureTask {
    public final AdFailureCallback callback;

    public RequestFailureTask(AdFailureCallback callback) {
        this.callback = callback;
    }
}
