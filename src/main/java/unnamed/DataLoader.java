/** Stands for a OneSignal data loader whose compiled suspend load is resumed through LoadContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface DataLoader {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object load(Object first, Object second, Object third, Object fourth, Object fifth, boolean flag, Continuation<?> continuation);
}
