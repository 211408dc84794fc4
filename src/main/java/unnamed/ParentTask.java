/** Stands for kotlinx.coroutines' Job, as the parent a CancelableTask is attached to. */
package unnamed;

public interface ParentTask {
}
