package unnamed;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Stands for the ads SDK's delayed scheduler: a due task is handed to the executor; pending tasks are kept by their future. */
public final class DelayedTaskScheduler {
    public final HashMap tasks = new HashMap();
    public final Executor executor;
    public final ScheduledExecutorService timer;

    public DelayedTaskScheduler(Executor executor, ScheduledExecutorService timer) {
        this.executor = executor;
        this.timer = timer;
    }

    public synchronized void schedule(long delayMillis, Runnable runnable) {
        ScheduledEntry entry = new ScheduledEntry(this, runnable, System.currentTimeMillis() + delayMillis);
        ScheduledFuture future = timer.schedule(new TaskRunnable2(entry, (byte) 10), delayMillis, TimeUnit.MILLISECONDS);
        entry.future = future;
        tasks.put(future, entry);
    }
}
