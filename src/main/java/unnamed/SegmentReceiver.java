/** Stands for kotlinx.coroutines' channel iterator whose receive is resumed through SuspendingContinuation. */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SegmentReceiver {
    /** Compiled suspend function: returns the next element, or COROUTINE_SUSPENDED. */
    Object receiveNext(Continuation<?> continuation);
}
