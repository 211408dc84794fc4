package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle coroutine scope of an owner. */
public final class LifecycleScopes {
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** Creates the owner's scope holder and caches it in ScopeRegistry. */
    public static ScopeCache createScope(LifecycleOwner owner) {
        ScopeCache cache = new ScopeCache(LifecycleOwnerKt.getLifecycleScope(owner));
        ScopeRegistry.CACHE.put(owner, cache);
        return cache;
    }

    public static LifecycleCoroutineScope getScope(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
