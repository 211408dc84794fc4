package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.ThreadPoolExecutor;

/** Stands for the ads SDK's serial queue of async tasks: one runs at a time on the executor. */
public final class SerialTaskQueue {
    public final ArrayDeque tasks = new ArrayDeque();
    public final ThreadPoolExecutor executor;
    public Object active;

    public SerialTaskQueue(ThreadPoolExecutor executor) {
        this.executor = executor;
    }

    /** Starts the next queued task once the active one has finished. */
    public void scheduleNext() {
        QueuedAsyncTask next = (QueuedAsyncTask) tasks.poll();
        active = next;
        if (next != null) {
            next.executeOnExecutor(executor);
        }
    }
}
