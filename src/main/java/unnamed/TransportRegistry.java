/*
 * Lazily creates and caches one TransportBackend per backend name. A FactoryFinder locates each
 * factory, and the supplied NotificationLog provides the context and clocks handed to every
 * backend it creates.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import java.util.HashMap;

public final class TransportRegistry {
    public final HashMap backends;
    public final FactoryFinder factoryFinder;
    public final NotificationLog backendConfig;

    public TransportRegistry(Context context, NotificationLog backendConfig) {
        FactoryFinder finder = new FactoryFinder(context);
        this.backends = new HashMap<>();
        this.factoryFinder = finder;
        this.backendConfig = backendConfig;
    }

    public final TransportBackend getBackend(String name) {
        // The whole lookup runs under this instance's lock, so each name's backend is created at
        // most once, even with concurrent callers.
        synchronized (this) {
            // Caching is decided by containsKey. A name with no factory is never stored, so later
            // calls for that name search for a factory again and return null again.
            if (!this.backends.containsKey(name)) {
                CctBackendFactory factory = this.factoryFinder.find(name);
                if (factory == null) {
                    return null;
                }
                NotificationLog notificationLog = this.backendConfig;
                Context context = (Context) notificationLog.context;
                Clock wallClock = (Clock) notificationLog.wallClock;
                Clock monotonicClock = (Clock) notificationLog.monotonicClock;
                // The backend context carries the context and the wall and monotonic clocks from
                // the config, plus the requested name.
                BackendContext backendContext = new BackendContext(context, wallClock, monotonicClock, name);
                TransportBackend backend = factory.create(backendContext);
                this.backends.put(name, backend);
                return backend;
            }
            return (TransportBackend) this.backends.get(name);
        }
    }
}
