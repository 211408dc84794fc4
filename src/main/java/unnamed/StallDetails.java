package unnamed;

/** Stands for media3's StuckPlayerException: which kind of stall, after how long. */
public final class StallDetails extends IllegalStateException {
    public final int stuckType;
    public final int timeoutMs;

    public StallDetails(int stuckType, int timeoutMs) {
        super("Player stuck (type " + stuckType + ") for " + timeoutMs + " ms");
        this.stuckType = stuckType;
        this.timeoutMs = timeoutMs;
    }
}
