package unnamed;

import kotlin.coroutines.Continuation;

/** A resource that runs suspend blocks with a session bound to the coroutine context. */
public interface CoroutineResource extends AutoCloseable {
    Object runWithContext(boolean flag, SuspendFunction block, Continuation $completion);
}
