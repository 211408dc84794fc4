package unnamed;

import android.os.IBinder;

/** Stands for play-services' IAccountAccessor proxy: a binder client of a remote account accessor. */
public final class RemoteProxy extends ProxyBase implements AccountAccessor {
    public RemoteProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }
}
