package unnamed;

import android.content.Context;

/** Stands for the ads SDK's network monitor: whether a default network is available. */
public final class NetworkMonitor {
    public final Context context;
    public volatile boolean connected;

    public NetworkMonitor(Context context) {
        this.context = context;
    }
}
