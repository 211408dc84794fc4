/*
 * Acts as a client-side binder proxy. isEnabled sends an empty request with transaction code 7 and
 * reads the reply's first int as a boolean, where any non-zero value means true.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBooleanProxy extends RemoteProxyBase implements RemoteBooleanService {
    public RemoteBooleanProxy(IBinder binder, String interfaceName, byte prefix) {
        super(binder, interfaceName, prefix);
    }

    @Override
    public boolean isEnabled() throws RemoteException {
        Parcel data = this.obtainData();
        Parcel reply = this.transactAndReply(data, 7);
        int marker = ParcelUtils.marker;
        boolean value = reply.readInt() != 0;
        // The reply parcel is recycled only after its int has been read, so it must not be used
        // after this point.
        reply.recycle();
        return value;
    }
}
