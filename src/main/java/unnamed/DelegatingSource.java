package unnamed;

/** Stands for the ads SDK's signal source that hands its work to a delayed value. */
public final class DelegatingSource {
    public final DelayedValue value;
    public final byte kind;

    public DelegatingSource(DelayedValue value, byte kind) {
        this.value = value;
        this.kind = kind;
    }
}
