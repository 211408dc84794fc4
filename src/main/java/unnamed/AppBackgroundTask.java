package unnamed;

/** Stands for the measurement SDK's task run when the app goes to the background: when, and how long it was in front. */
public final class AppBackgroundTask {
    public final ActivityCallbacks callbacks;
    public final long timestampMillis;
    public final long elapsedMillis;

    public AppBackgroundTask(ActivityCallbacks callbacks, long timestampMillis, long elapsedMillis) {
        this.callbacks = callbacks;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
