/*
 * Stores one player listener and replaces it under a private lock object; setting null clears it.
 */
package unnamed;

public final class ListenerHolder {
    public final Object lock;
    public PlayerListener listener;

    public ListenerHolder() {
        this.lock = new Object();
    }

    public final void setListener(PlayerListener listener) {
        synchronized(this.lock) {
            this.listener = listener;
        }
    }
}
