package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/** A binder service answering one yes/no question (see RemoteBooleanProxy). */
public interface RemoteBooleanService extends IInterface {
    boolean isEnabled() throws RemoteException;
}
