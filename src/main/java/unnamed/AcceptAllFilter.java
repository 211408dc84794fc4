/*
 * A coroutine dispatcher that always asks to dispatch and hands every block to the shared default
 * dispatcher, so work routed through the single INSTANCE runs on that pool.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AcceptAllFilter extends CoroutineDispatcher {
    public static final AcceptAllFilter INSTANCE = new AcceptAllFilter();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getDefault();

    @Override
    public final boolean isDispatchNeeded(CoroutineContext collector) {
        dispatcher.getClass();
        // Returning true means a coroutine is never resumed inline here; it always goes through
        // dispatch.
        return true;
    }

    /** Hands every block to the default dispatcher. */
    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
