/*
 * Declares a single conversion from an Android IBinder to an interface object.
 */
package unnamed;

import android.os.IBinder;

public interface BinderInterfaceFactory {
   Object fromBinder(IBinder binder);
}
