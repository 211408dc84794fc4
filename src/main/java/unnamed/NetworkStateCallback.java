package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/** Stands for the ads SDK's default-network callback: keeps its monitor's connected state. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final NetworkMonitor monitor;
    public final byte kind;

    public NetworkStateCallback(NetworkMonitor monitor, byte kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        monitor.connected = true;
    }

    @Override
    public void onLost(Network network) {
        monitor.connected = false;
    }
}
