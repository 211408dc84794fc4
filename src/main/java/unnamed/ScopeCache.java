/** Stands for androidx's LifecycleCoroutineScopeImpl: the lifecycle scope cached for one owner. */
package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;

public final class ScopeCache {
    public final LifecycleCoroutineScope scope;

    public ScopeCache(LifecycleCoroutineScope scope) {
        this.scope = scope;
    }
}
