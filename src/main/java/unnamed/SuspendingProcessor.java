/** Stands for the owner of a compiled suspend function resumed through ResultSuspendContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingProcessor {
    /** Read by the continuation before re-entering process (the compiled class-init read). */
    int flags = 0;

    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object process(Object input, Continuation<?> continuation);
}
