/** Stands for the key of a piece of work handed to a SuspendWorker; the worker alone reads it. */
package unnamed;

public interface WorkKey {
}
