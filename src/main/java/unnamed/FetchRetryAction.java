/*
 * Turns a failed fetch into a fixed failure result, and first schedules a new fetch task through
 * the owner's scheduler while retries remain enabled and unused.
 */
package unnamed;

public final class FetchRetryAction implements ResultMapper {
    public final FetchJob owner;
    public final int attempt;
    public FetchRetryAction(FetchJob owner, int attempt) {
        this.owner= owner;
        this.attempt = attempt;
    }

    @Override
    public final Object apply(Object o) {
        FetchRequest request = (FetchRequest) o;
        // Schedules another attempt with exponential backoff while retries remain.
        if (owner.retryEnabled && attempt < owner.maxRetries) {
            // The delay doubles with each attempt: with a retryDelay of 500 and an attempt of 2,
            // the task is scheduled after 500 * 4 = 2000.
            owner.scheduler.schedule(owner.retryDelay * ((long) Math.pow(2.0, attempt)), new FetchTask((byte) 9, attempt, owner));
        }
        return FetchResult.RESULT_FAILURE_FETCHER_HTTP_RUNTIME_EXCEPTION;
    }
}
