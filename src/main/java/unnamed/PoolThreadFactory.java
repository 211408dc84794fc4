package unnamed;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Stands for the SDK's pool thread factory: each thread runs at the given Android thread priority. */
public final class PoolThreadFactory implements ThreadFactory {
    public final int priority;

    public PoolThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        });
    }
}
