package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

/** Binder stub of a remote player callback; each call may fail with RemoteException. */
public abstract class PlayerCallbackStub extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract PlaybackEvent getCurrentEvent() throws RemoteException;

    public abstract boolean isPlaying() throws RemoteException;

    public abstract boolean isLoading() throws RemoteException;

    public abstract boolean isShuffled() throws RemoteException;

    public abstract int getRepeatMode() throws RemoteException;

    public abstract void dispatchEvent(PlaybackEvent event) throws RemoteException;

    public abstract void stop() throws RemoteException;

    public abstract void skipNext() throws RemoteException;

    public abstract void pause() throws RemoteException;

    public abstract float getVolume() throws RemoteException;

    public abstract float getDuration() throws RemoteException;

    public abstract void setMuted(boolean muted) throws RemoteException;

    public abstract float getBufferedPosition() throws RemoteException;
}
