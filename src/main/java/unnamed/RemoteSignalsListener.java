package unnamed;

import android.os.RemoteException;

import java.util.List;

/** Stands for the ads SDK's remote listener of collected signals. */
public interface RemoteSignalsListener {
    void onResult(List signals) throws RemoteException;
}
