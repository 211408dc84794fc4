/*
 * Delayed task tied to a TaskRegistry: a positive delay schedules a DeferredAction on the given
 * executor, while a zero or negative delay schedules nothing. cancel() relies on compareAndSet, so
 * only its first call cancels the future without interrupting it and reports finish(callback,
 * false) to the owner; later calls do nothing.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledTask {
    public final TaskRegistry owner;
    public final TaskRequest callback;
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public volatile ScheduledFuture future;

    public ScheduledTask(TaskRegistry owner, ScheduledExecutorService scheduler, long delayMs, TaskRequest callback) {
        this.callback = callback;
        this.owner = owner;
        if (delayMs > 0) {
            this.future = scheduler.schedule(new DeferredAction(this, owner, callback, (byte) 16, false), delayMs, TimeUnit.MILLISECONDS);
        }
    }

    public final void cancel() {
        TaskRegistry worker = owner;
        boolean firstCall = cancelled.compareAndSet(false, true);
        if (firstCall) {
            ScheduledFuture fut = future;
            if (fut != null) {
                fut.cancel(false);
            }
            worker.finish(callback, false);
        }

    }
}
