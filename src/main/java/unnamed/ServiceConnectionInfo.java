/*
 * Keeps a service's ComponentName and its IBinder together in final fields so both can be passed
 * as one value.
 */
package unnamed;

import android.content.ComponentName;
import android.os.IBinder;

public final class ServiceConnectionInfo {
    public final ComponentName component;
    public final IBinder binder;

    public ServiceConnectionInfo(ComponentName component, IBinder binder) {
        this.component = component;
        this.binder = binder;
    }
}
