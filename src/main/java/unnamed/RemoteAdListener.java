package unnamed;

import android.os.RemoteException;

/** Stands for the ads SDK's remote ad listener: one ad event by code, over a binder. */
public interface RemoteAdListener {
    void onAdEvent(int event) throws RemoteException;
}
