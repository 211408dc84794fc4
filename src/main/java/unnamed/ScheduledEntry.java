package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Stands for the ads SDK's scheduled task: its scheduler, pending future, work and due time. */
public final class ScheduledEntry {
    public final DelayedTaskScheduler scheduler;
    public final Runnable runnable;
    public final long runAtMillis;
    public ScheduledFuture future;

    public ScheduledEntry(DelayedTaskScheduler scheduler, Runnable runnable, long runAtMillis) {
        this.scheduler = scheduler;
        this.runnable = runnable;
        this.runAtMillis = runAtMillis;
    }
}
