/** Stands for a loader by key whose compiled suspend load is resumed through SuspendStateCapture. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface KeyedLoader {
    /** Read by the continuation before re-entering load (the compiled class-init read). */
    int MODE = 0;

    /** Compiled suspend function: returns the value for the key, or COROUTINE_SUSPENDED. */
    Object load(String key, Continuation<?> continuation);
}
