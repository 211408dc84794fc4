/*
 * Binder interface type whose implementations expose a WrappedObject through getHolder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteHolder extends IInterface {
    WrappedObject getHolder();
}
