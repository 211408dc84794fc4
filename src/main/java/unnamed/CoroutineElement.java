/** Stands for kotlin.coroutines.CoroutineContext.Element as the renamed coroutine code names it. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineElement extends CoroutineContext.Element {
}
