package unnamed;

/** A queue statuses are handed to. */
public abstract class StatusQueueBase {
    public abstract void enqueue(Object status);
}
