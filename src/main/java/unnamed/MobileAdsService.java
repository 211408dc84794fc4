/*
 * Binder interface with two getters: one for an adapter creator and one for lite SDK version info.
 */
package unnamed;

import android.os.IInterface;

public interface MobileAdsService extends IInterface {
    AdapterCreatorBinder getAdapterCreator();

    LiteSdkVersionInfo getLiteSdkVersion();
}
