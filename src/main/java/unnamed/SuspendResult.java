/** Stands for the flow state a suspended process keeps in ResultSuspendContinuation; only kept there. */
package unnamed;

public interface SuspendResult {
}
