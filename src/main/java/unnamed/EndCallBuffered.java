/** Stands for a kotlinx.coroutines coroutine context handed to scope builders. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface EndCallBuffered extends CoroutineContext {
}
