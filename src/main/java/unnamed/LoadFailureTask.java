package unnamed;

/** Stands for the ads SDK's failed step whose callback gets the error. */
public final class LoadFailureTask {
    public final AdFailureCallback callback;

    public LoadFailureTask(AdFailureCallback callback) {
        this.callback = callback;
    }
}
