/*
 * Collects incoming Bundles into one Bundle it owns and tells the inherited listener group after
 * each merge with BUNDLE_CHANGED.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class BundleCollector extends ListenerGroup implements BundleSink {
    public final Bundle bundle;

    public BundleCollector(Set set) {
        super(set);
        this.bundle = new Bundle();
    }

    @Override
    public final synchronized void onBundle(Bundle bundle, String str) {
        // putAll overwrites keys that are already present, so the latest value for a key wins; the
        // string argument is not used.
        this.bundle.putAll(bundle);
        notifyListeners(ListenerActions.BUNDLE_CHANGED);
    }
}
