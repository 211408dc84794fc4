/** Stands for the work request handed to a SuspendWorker; the worker alone reads it. */
package unnamed;

public interface WorkRequest {
}
