/** Stands for the owner of a compiled suspend function that runs under a mutex (kotlinx withLock). */
package unnamed;

import kotlin.coroutines.Continuation;

public interface MutexRunner {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object runLocked(Object owner, Continuation<?> continuation);
}
