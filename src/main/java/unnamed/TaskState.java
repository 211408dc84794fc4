/** Stands for the state a suspended task keeps in TaskContinuation; only kept there. */
package unnamed;

public interface TaskState {
}
