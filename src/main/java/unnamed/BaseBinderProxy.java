package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stands for the SDK's binder client base (same as ProxyBase, other short names). */
public class BaseBinderProxy extends ProxyBase {
    public BaseBinderProxy(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }

    public final Parcel obtainData() {
        return obtainParcel();
    }

    public final Parcel transactAndRead(Parcel data, int code) {
        return transact(data, code);
    }
}
