/*
 * Forwards an Android Lifecycle's start, stop and destroy events to a set of Glide
 * LifecycleListener objects. The hub registers itself on the lifecycle in its constructor, so it
 * is already observing when the first listener arrives. A listener added later is told the current
 * state at once instead of waiting for the next event. On destroy every listener is notified
 * first, and then the hub detaches itself from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bumptech.glide.manager.LifecycleListener;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverHub implements LifecycleObserver, ObserverRegistry {

    /**
     * Being a set, the same listener added twice has only one entry and gets each event once.
     */
    public final HashSet observers = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleObserverHub(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        observers.add(listener);
        Lifecycle.State state = lifecycle.getCurrentState();
        if (state == Lifecycle.State.DESTROYED) {
            listener.onDestroy();
        } else if (state.compareTo(Lifecycle.State.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        observers.remove(listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        // Walks the result of CollectionUtils.copyOf rather than observers itself.
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }
        // The listeners stay in the set; only the lifecycle registration is removed, so no further
        // events reach this hub.
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStop();
        }
    }

}
