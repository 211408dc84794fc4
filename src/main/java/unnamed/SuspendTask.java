/** Stands for a task whose compiled suspend body is resumed through TaskContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendTask {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object execute(Object input, Continuation<?> continuation);
}
