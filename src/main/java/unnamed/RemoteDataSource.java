/** Stands for a OneSignal backend source whose compiled suspend load is resumed through ResultContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {
    /** Compiled suspend function: returns its result, or COROUTINE_SUSPENDED. */
    Object load(Object first, Object second, Object third, Object fourth, Object fifth, Continuation<?> continuation);
}
