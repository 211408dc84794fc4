/** Stands for the owner of a compiled suspend function resumed through ObjectSuspendContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingWorker {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object execute(Continuation<?> continuation);
}
