/** Stands for a holder of a coroutine dispatcher. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherSource {
    CoroutineDispatcher getDispatcher();
}
