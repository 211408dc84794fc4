package unnamed;

import android.os.Handler;

/** Stands for the measurement SDK's engagement timer: a task posted on a handler until cancelled. */
public final class EngagementTimer {
    public final Handler handler;
    public final Runnable task;

    public EngagementTimer(Handler handler, Runnable task) {
        this.handler = handler;
        this.task = task;
    }

    public void cancel() {
        handler.removeCallbacks(task);
    }
}
