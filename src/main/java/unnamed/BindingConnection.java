package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

/** Stands for Play Core's service connection: keeps the bound service in its manager and watches it for death. */
public final class BindingConnection implements ServiceConnection {
    public final RemoteServiceManager manager;

    public BindingConnection(RemoteServiceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        manager.logger.log("ServiceConnectionImpl.onServiceConnected(" + name + ")");
        manager.service = () -> binder;
        try {
            binder.linkToDeath(manager.deathRecipient, 0);
        } catch (RemoteException e) {
            manager.logger.log("linkToDeath failed");
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        manager.logger.log("ServiceConnectionImpl.onServiceDisconnected(" + name + ")");
        manager.service = null;
    }
}
