/*
 * Implements the player callback stub by forwarding event reads and event dispatch to a listener
 * under a shared lock. Duration and buffered position are forwarded to a player state object. The
 * remaining playback queries and commands throw RemoteException unconditionally. A null listener
 * or a null state makes the forwarding methods return null, do nothing or return 0.
 */
package unnamed;

import android.os.RemoteException;

public final class PlayerCallbackProxy extends PlayerCallbackStub {
    public final PlayerListener delegate;
    /**
     * Guards getCurrentEvent and dispatchEvent, so through this proxy the two never run on the
     * delegate at the same time.
     */
    public final Object lock = new Object();

    public final PlayerState playerState;

    public PlayerCallbackProxy(PlayerListener delegate, PlayerState playerState) {
        this.delegate = delegate;
        this.playerState = playerState;
    }

    @Override
    public PlaybackEvent getCurrentEvent() {
        synchronized (lock) {
            if (this.delegate == null) return null;
            return this.delegate.getCurrentEvent();
        }
    }

    // Operations not backed by the delegate always fail with RemoteException.
    @Override
    public boolean isPlaying() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isLoading() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public boolean isShuffled() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public int getRepeatMode() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void dispatchEvent(PlaybackEvent event) {
        synchronized (lock) {
            if (this.delegate != null) {
                this.delegate.dispatchEvent(event);
            }
        }
    }

    @Override
    public void stop() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void skipNext() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public void pause() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getVolume() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getDuration() {
        // Reads from playerState are not taken under the lock, unlike the calls to the delegate.
        if (this.playerState != null) {
            return this.playerState.getDuration();
        }
        return 0.0F;
    }

    @Override
    public void setMuted(boolean muted) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public float getBufferedPosition() {
        if (this.playerState != null) {
            return this.playerState.getBufferedPosition();
        }
        return 0.0F;
    }
}
