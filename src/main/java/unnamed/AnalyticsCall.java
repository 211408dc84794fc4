package unnamed;

/** An analytics event of a kind, for the listeners of AnalyticsHub. */
public final class AnalyticsCall {
    public final byte kind;

    public AnalyticsCall(byte kind) {
        this.kind = kind;
    }
}
