/*
 * Runs a launch task for a plugin off the calling thread when the launchEnabled flag allows it. It
 * chooses between the shared default executor and a pool whose size and thread priority come from
 * flags.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorLauncher {

    public final SettingsStore settings;
    public final EventDispatcher eventBus;

    public ExecutorLauncher(SettingsStore settings, EventDispatcher eventBus) {
        this.settings = settings;
        this.eventBus = eventBus;
    }

    public final void runOnExecutor(Context context, LaunchParams plugin) {
        if (!(Boolean) ConfigHolder2.instance.flags.get(SettingKeys.launchEnabled)) {
            return;
        }

        Executor executor = SharedExecutors.defaultExecutor;
        // Each call with usePool set builds its own pool of exactly poolSize threads with an
        // unbounded queue. Core threads may time out after 10 idle seconds, so the pool keeps no
        // threads once the task finishes.
        if ((Boolean) ConfigHolder2.instance.flags.get(SettingKeys.usePool)) {
            PoolThreadFactory threadFactory =
                    new PoolThreadFactory(
                            (Integer) ConfigHolder2.instance.flags.get(SettingKeys.poolThreadPriority));
            int poolSize = (Integer) ConfigHolder2.instance.flags.get(SettingKeys.poolSize);
            ThreadPoolExecutor pool =
                    new ThreadPoolExecutor(
                            poolSize,
                            poolSize,
                            10,
                            TimeUnit.SECONDS,
                            new LinkedBlockingQueue<>(),
                            threadFactory);
            pool.allowCoreThreadTimeOut(true);
            executor = pool;
        }
        executor.execute(
                new TaskRunnable(this, context, plugin, (byte) 11, false));
    }
}
