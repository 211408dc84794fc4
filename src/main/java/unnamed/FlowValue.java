package unnamed;

/** A value emitted to a FlowCollector4. */
public interface FlowValue {
}
