package unnamed;

/**
 * States of a dispatcher's worker (cold, starting, ready, draining, closed). The ads SDK also uses
 * a state object as a monitor with a status code: onStatusChanged wakes the threads waiting on it
 * (the caller holds its lock).
 */
public enum DispatchState {
    COLD,
    STARTING,
    READY,
    DRAINING,
    CLOSED;

    public int status;

    public void onStatusChanged() {
        notifyAll();
    }
}
