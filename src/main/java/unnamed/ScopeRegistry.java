/** Stands for androidx Lifecycle's internal scope reference: the lifecycle scope cached per owner. */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class ScopeRegistry {
    public static final Map<ScopeOwner, ScopeCache> CACHE = Collections.synchronizedMap(new WeakHashMap<>());

    private ScopeRegistry() {
    }
}
