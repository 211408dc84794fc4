package unnamed;

import android.os.IBinder;

/** Stands for play-services' IModuleInstallService proxy: a binder client of the module install service. */
public final class ModuleInstallProxy extends ProxyBase {
    public ModuleInstallProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
