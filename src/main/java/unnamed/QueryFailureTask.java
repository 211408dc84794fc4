package unnamed;

/** Stands for the ads SDK's failed step whose callback gets the error. */
public final class QueryFailureTask {
    public final AdFailureCallback callback;

    public QueryFailureTask(AdFailureCallback callback) {
        this.callback = callback;
    }
}
