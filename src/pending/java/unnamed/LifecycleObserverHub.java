package unnamed;

import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverHub implements LifecycleObserver, ObserverRegistry {

    public final HashSet observers = new HashSet();
    public final Lifecycle lifecycle;

    public LifecycleObserverHub(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
    }

    @Override
    public final void addListener(LifecycleListener listener) {
        observers.add(listener);
        StateLevel state = ((LifecycleOwner) lifecycle).currentState;
        if (state == StateLevel.DESTROYED) {
            listener.onDestroy();
        } else if (state.compareTo(StateLevel.STARTED) >= 0) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    @Override
    public final void removeListener(LifecycleListener listener) {
        observers.remove(listener);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwnerHost owner) {
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onDestroy();
        }
        owner.getLifecycle().removeObserver(this);
    }

    @OnLifecycleEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwnerHost owner) {
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStart();
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwnerHost owner) {
        Iterator iterator = CollectionUtils.copyOf(observers).iterator();
        while (iterator.hasNext()) {
            ((LifecycleListener) iterator.next()).onStop();
        }
    }

}
