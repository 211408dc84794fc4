package unnamed;

// A thread waiting on a future, linked to the next one.
public final class Waiter {
    public volatile Thread thread;
    public volatile Waiter next;
}
