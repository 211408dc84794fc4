/** Stands for the flow collector a suspended call keeps in ObjectSuspendContinuation; only kept there. */
package unnamed;

public interface FlowCollector3 {
}
