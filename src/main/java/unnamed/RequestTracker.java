package unnamed;

// Counts requests still running.
public final class RequestTracker {
    public int pendingCount;
}
