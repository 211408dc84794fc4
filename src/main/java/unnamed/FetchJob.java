package unnamed;

/** A fetch with retry settings; retry(attempt) starts the given attempt again. */
public abstract class FetchJob {
    public final boolean retryEnabled;
    public final int maxRetries;
    public final long retryDelay;
    public final FetchScheduler scheduler;

    public FetchJob(boolean retryEnabled, int maxRetries, long retryDelay, FetchScheduler scheduler) {
        this.retryEnabled = retryEnabled;
        this.maxRetries = maxRetries;
        this.retryDelay = retryDelay;
        this.scheduler = scheduler;
    }

    public abstract void retry(int attempt);

    /** Starts the first attempt. */
    public void start() {
        retry(0);
    }
}
