/** Stands for kotlinx.coroutines' CoroutineDispatcher as the renamed dispatcher code names it; accept is isDispatchNeeded. */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class MessageFilter extends CoroutineDispatcher {
    /** Whether a block for this context must be dispatched rather than run in place. */
    public boolean accept(CoroutineContext context) {
        return true;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return accept(context);
    }
}
