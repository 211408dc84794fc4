/** Stands for kotlinx.coroutines' Dispatchers.Main. */
package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class MainDispatcher {
    public static final MainCoroutineDispatcher main = Dispatchers.getMain();

    private MainDispatcher() {
    }
}
