/** Stands for kotlinx.coroutines' Dispatchers.Default. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class DispatcherRefs {
    public static final CoroutineDispatcher DEFAULT = Dispatchers.getDefault();

    private DispatcherRefs() {
    }
}
