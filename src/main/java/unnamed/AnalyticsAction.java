package unnamed;

/** An analytics event of a kind, for the listeners of AnalyticsHub. */
public final class AnalyticsAction {
    public final byte kind;

    public AnalyticsAction(byte kind) {
        this.kind = kind;
    }
}
