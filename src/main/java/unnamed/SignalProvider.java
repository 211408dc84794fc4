package unnamed;

import android.os.RemoteException;

public interface SignalProvider {
    SignalBundle getSignals() throws RemoteException;
}
