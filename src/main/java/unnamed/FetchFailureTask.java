package unnamed;

/** Stands for the ads SDK's failed step whose callback gets the error. */
public final class FetchFailureTask {
    public final AdFailureCallback callback;

    public FetchFailureTask(AdFailureCallback callback) {
        this.callback = callback;
    }
}
