package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;

import java.lang.ref.WeakReference;

// A pending network-type report for one weakly held listener of the observer.
public final class NetworkTypeUpdate {
    public final NetworkTypeObserver observer;
    public final WeakReference listenerRef;

    public NetworkTypeUpdate(NetworkTypeObserver observer, NetworkTypeObserver.Listener listener) {
        this.observer = observer;
        this.listenerRef = new WeakReference(listener);
    }
}
