package unnamed;

/** Runs a task after a delay in milliseconds. */
public interface FetchScheduler {
    void schedule(long delayMs, Runnable task);
}
