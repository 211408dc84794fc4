package unnamed;

/** Stands for the measurement SDK's engagement tracker: total engaged time and its timer. */
public final class EngagementTracker {
    public final EngagementTimer timer;
    public long engagedMillis;

    public EngagementTracker(EngagementTimer timer) {
        this.timer = timer;
    }

    /** Adds the engaged time; returns whether any was recorded. */
    public synchronized boolean recordEngagement(long elapsedMillis, boolean force, boolean fromBackground) {
        if (elapsedMillis <= 0 && !force) {
            return false;
        }
        engagedMillis += Math.max(0L, elapsedMillis);
        return true;
    }
}
