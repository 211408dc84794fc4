/** Stands for a task whose compiled suspend functions are resumed through SuspendContinuation/SuspendContinuation2. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendingTask {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object execute(Continuation<?> continuation);

    /** Compiled suspend function taking the task input: returns its result, or COROUTINE_SUSPENDED. */
    Object run(TaskInput input, Continuation<?> continuation);
}
