package unnamed;

import android.os.RemoteException;

/** Stands for the ads SDK's remote ad callback: one ad event by code, over a binder. */
public interface RemoteAdCallback {
    void onAdEvent(int event) throws RemoteException;
}
