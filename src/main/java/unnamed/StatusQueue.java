package unnamed;

import java.util.ArrayDeque;

// Statuses waiting to be handed on; callers lock the queue while they add one.
public final class StatusQueue extends StatusQueueBase {
    public final ArrayDeque<Object> pending = new ArrayDeque<>();

    @Override
    public final void enqueue(Object status) {
        this.pending.add(status);
    }
}
