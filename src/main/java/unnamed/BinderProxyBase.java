package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/** Stands for the SDK's binder client base (same as ProxyBase, other short names). */
public class BinderProxyBase extends ProxyBase {
    public BinderProxyBase(IBinder binder, String descriptor, byte variant) {
        super(binder, descriptor, variant);
    }

    public final Parcel newRequest() {
        return obtainParcel();
    }

    public final Parcel sendForReply(Parcel data, int code) {
        return transact(data, code);
    }

    public final void send(Parcel data, int code) {
        transact(data, code).recycle();
    }
}
