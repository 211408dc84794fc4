/*
 * Binder proxy that passes binder, descriptor and marker unchanged to its base class.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderProxyBase {

    public BinderSession(IBinder binder, String descriptor, byte marker) {
        super(binder, descriptor, marker);
    }
}
