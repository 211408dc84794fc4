package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/** Stands for the ads SDK's IAdapterCreator.Stub.asInterface. */
public final class AdapterCreatorStubs {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.mediation.client.IAdapterCreator";

    public static AdapterCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof AdapterCreator ? (AdapterCreator) local : new Proxy(binder);
    }

    static final class Proxy extends ProxyBase implements AdapterCreator {
        Proxy(IBinder binder) {
            super(binder, DESCRIPTOR, (byte) 0);
        }
    }
}
