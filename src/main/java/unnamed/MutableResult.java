/** Stands for the holder a SuspendWorker leaves its outcome in. */
package unnamed;

public final class MutableResult {
    public Object value;
}
