package unnamed;

/** A flow value addressed to a QueryTarget. */
public class TargetedFlowValue implements FlowValue {
    public final QueryTarget target;

    public TargetedFlowValue(QueryTarget target) {
        this.target = target;
    }
}
