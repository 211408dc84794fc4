/*
 * Holds its owner only weakly, so this callback does not keep the owner reachable.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class WeakOwnerRef extends CallbackBase {
    public final WeakReference ownerRef;

    public WeakOwnerRef(CallbackOwner ownerArg) {
        this.ownerRef = new WeakReference(ownerArg);
    }
}
