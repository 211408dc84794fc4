/** Stands for kotlin.coroutines.CoroutineContext.Key of a ContextElement. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface ElementKey extends CoroutineContext.Key<ContextElement> {
}
