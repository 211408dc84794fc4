package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands for data transport's MetadataBackendRegistry.BackendFactoryProvider: finds the backend factory
 * registered for a backend name in the TransportBackendDiscovery service's "backend:" metadata.
 */
public final class FactoryFinder {
    private static final String BACKEND_KEY_PREFIX = "backend:";
    public final Context applicationContext;
    private Map<String, String> backendProviders;

    public FactoryFinder(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public CctBackendFactory find(String name) {
        String className = getBackendProviders().get(name);
        if (className == null) {
            return null;
        }
        try {
            return Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className, e);
            return null;
        }
    }

    private Map<String, String> getBackendProviders() {
        if (backendProviders == null) {
            backendProviders = discover();
        }
        return backendProviders;
    }

    private Map<String, String> discover() {
        Map<String, String> providers = new HashMap<>();
        Bundle metadata = getMetadata();
        if (metadata == null) {
            return providers;
        }
        for (String key : metadata.keySet()) {
            Object value = metadata.get(key);
            if (value instanceof String && key.startsWith(BACKEND_KEY_PREFIX)) {
                for (String backendName : ((String) value).split(",", -1)) {
                    String trimmed = backendName.trim();
                    if (!trimmed.isEmpty()) {
                        providers.put(trimmed, key.substring(BACKEND_KEY_PREFIX.length()));
                    }
                }
            }
        }
        return providers;
    }

    private Bundle getMetadata() {
        try {
            PackageManager packageManager = applicationContext.getPackageManager();
            if (packageManager == null) {
                return null;
            }
            ServiceInfo info = packageManager.getServiceInfo(new ComponentName(applicationContext,
                    com.google.android.datatransport.runtime.backends.TransportBackendDiscovery.class), PackageManager.GET_META_DATA);
            return info == null ? null : info.metaData;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
