package unnamed;

/** A collector together with the value it is to receive (CallbackDispatcher kind 13). */
public final class FlowPairAdapter {
    public final FlowCollector4 collector;
    public final FlowValue value;
    public final byte kind;

    public FlowPairAdapter(FlowCollector4 collector, FlowValue value, byte kind) {
        this.collector = collector;
        this.value = value;
        this.kind = kind;
    }
}
