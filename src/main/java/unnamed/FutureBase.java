package unnamed;

// State of a future: its value, the listeners to run and the threads waiting for it.
public abstract class FutureBase {
    public volatile Object value;
    public volatile FutureListener listeners;
    public volatile Waiter waiters;
}
