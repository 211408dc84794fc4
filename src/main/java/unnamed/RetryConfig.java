package unnamed;

/** Backoff settings of a retried operation: delays in milliseconds, jitter as a fraction of the delay. */
public final class RetryConfig {
    public final long initialDelayMs;
    public final int maxAttempts;
    public final long timeoutMs;
    public final double jitter;
    public final double multiplier;
    public final long maxDelayMs;

    public RetryConfig() {
        this(1000L, 5, 60_000L, 0.2, 2.0, 30_000L);
    }

    public RetryConfig(long initialDelayMs, int maxAttempts, long timeoutMs, double jitter, double multiplier, long maxDelayMs) {
        this.initialDelayMs = initialDelayMs;
        this.maxAttempts = maxAttempts;
        this.timeoutMs = timeoutMs;
        this.jitter = jitter;
        this.multiplier = multiplier;
        this.maxDelayMs = maxDelayMs;
    }
}
