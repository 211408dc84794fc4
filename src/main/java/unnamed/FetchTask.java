package unnamed;

/** A scheduled step of a FetchJob; kind 9 retries the job after the given attempt. */
public final class FetchTask implements Runnable {
    public final byte kind;
    public final int attempt;
    public final FetchJob job;

    public FetchTask(byte kind, int attempt, FetchJob job) {
        this.kind = kind;
        this.attempt = attempt;
        this.job = job;
    }

    @Override
    public void run() {
        job.retry(attempt + 1);
    }
}
