/** Stands for androidx Lifecycle's internal scope reference: the lifecycle scope cached per owner. */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScopeRegistry {
    public static final Map<LifecycleOwner, ScopeCache> CACHE = Collections.synchronizedMap(new WeakHashMap<>());

    private ScopeRegistry() {
    }
}
