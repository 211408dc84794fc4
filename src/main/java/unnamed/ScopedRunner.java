/** Stands for the owner of a compiled suspend function resumed through ScopedContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ScopedRunner {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object execute(int flags, Object first, Object second, Continuation<?> continuation);
}
