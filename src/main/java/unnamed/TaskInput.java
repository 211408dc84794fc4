/** Stands for the input a suspended task keeps in SuspendContinuation; only kept there. */
package unnamed;

public interface TaskInput {
}
