/** Dispatch action of a ready generation: hand the block to this dispatcher. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadyAction {
    public final CoroutineDispatcher dispatcher;

    public ReadyAction(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
