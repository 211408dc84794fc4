package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/** Observer that a lazy initializer attaches to its owner; it removes itself once the owner is destroyed. */
public final class LifecycleEventAction implements LifecycleEventObserver {
    public final LifecycleOwner owner;
    public final byte kind;

    public LifecycleEventAction(LifecycleOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
