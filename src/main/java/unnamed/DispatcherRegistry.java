/** Stands for OneSignal's dispatcher registry: the dispatcher types whose generation is ready. */
package unnamed;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Set;

public final class DispatcherRegistry {
    public static final DispatcherRegistry INSTANCE = new DispatcherRegistry();
    private static final Set<DispatcherType> READY = Collections.synchronizedSet(EnumSet.noneOf(DispatcherType.class));

    private DispatcherRegistry() {
    }

    public static void markReady(DispatcherType type) {
        READY.add(type);
    }
}
