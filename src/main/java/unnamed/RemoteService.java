package unnamed;

import android.os.IBinder;

/** The proxy of a connected play-services service. */
public class RemoteService extends ServiceProxy {
    public RemoteService(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
