package unnamed;

import android.os.Bundle;

/** Stands for the ads SDK's bundle helper: the nested bundle under a key, or a new one. */
public final class BundleUtils {
    public static Bundle getOrCreateBundle(Bundle bundle, String key) {
        Bundle nested = bundle.getBundle(key);
        return nested == null ? new Bundle() : nested;
    }
}
