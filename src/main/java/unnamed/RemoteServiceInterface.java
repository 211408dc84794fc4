package unnamed;

import android.os.IInterface;

/** Stands for the Play Core remote service interface a service manager binds to. */
public interface RemoteServiceInterface extends IInterface {
}
