package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

/** A flow collector that CallbackDispatcher kind 13 pairs with a value. */
public interface FlowCollector4 extends FlowCollector {
}
