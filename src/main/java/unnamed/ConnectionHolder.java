package unnamed;

import android.os.IInterface;

import com.google.android.gms.common.internal.BaseGmsClient;

// A service connection: the client, the service once connected, and the lock waiters use.
public final class ConnectionHolder {
    public final Object lock = new Object();
    public Object client;
    public IInterface service;
    public int status;

    public final void disconnect() {
        synchronized (this.lock) {
            BaseGmsClient client = (BaseGmsClient) this.client;
            if (client != null && (client.isConnected() || client.isConnecting())) {
                client.disconnect();
            }
        }
    }
}
