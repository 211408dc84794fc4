/*
 * Exposes an IBinder as an IInterface; all three constructor arguments go straight to the base
 * proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderStub extends BaseBinderProxy implements IInterface {
    public BinderStub(IBinder binder, String descriptor, byte nativeStubFlag) {
        super(binder, descriptor, nativeStubFlag);
    }
}
