/*
 * When the ad config is enabled, starts rendering once the shared AdState allows it. If a view
 * target exists, it hands the primary renderer, or the fallback when there is none, to the
 * executor as a RendererTask. If there is no target and the combined-ready flag is on, it combines
 * the load result and the ready signal in an AllOfFuture and attaches a ReadyCallback that runs on
 * the scheduler; otherwise the call does nothing.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.concurrent.Executor;

public final class ReadyNotifier implements ReadyListener {
    public final AdState service;
    public final AdConfig config;
    public final Executor executor;
    public final TaskScheduler scheduler;

    public ReadyNotifier(AdState service, AdConfig config, Executor executor, TaskScheduler scheduler) {
        this.service = service;
        this.config = config;
        this.executor = executor;
        this.scheduler = scheduler;
    }

    @Override
    public final void runWhenReady() {
        if (config.enabled) {
            AdState service = this.service;
            ViewTarget target = service.viewTarget();
            if (target == null) {
                AsyncResult loadResult;
                // Each AdState field is read in its own synchronized block on the service, so
                // loadResult is read again below and the two values may come from different
                // moments.
                synchronized (service) {
                    loadResult = service.loadResult;
                }
                if (loadResult != null) {
                    FeatureFlag flag = Flags.COMBINED_READY;
                    if ((Boolean) FlagRegistry.INSTANCE.store.get(flag)) {
                        AsyncResult pendingLoad;
                        synchronized (service) {
                            pendingLoad = service.loadResult;
                        }
                        ReadySignal readySignal;
                        synchronized (service) {
                            readySignal = service.readySignal;
                        }
                        // If either value is null by now, the method returns without waiting or
                        // rendering.
                        if (pendingLoad != null && readySignal != null) {
                            AsyncResult[] results = {pendingLoad, readySignal};
                            ChainedFuture combined = new AllOfFuture(ImmutableList.copyOf(results), false);
                            ReadyCallback callback = new ReadyCallback(this, (byte) 19);
                            TaskScheduler scheduler = this.scheduler;
                            combined.addListener(new TaggedRunnable(combined, callback, (byte) 0), scheduler);
                            return;
                        }
                        return;
                    }
                }
            }
            // Only this branch renders; a null target that missed the combined path above ends the
            // call with no effect.
            if (target != null) {
                Renderer renderer = service.primaryRenderer();
                Renderer fallbackRenderer = service.fallbackRenderer();
                if (renderer == null) {
                    if (fallbackRenderer == null) {
                        renderer = null;
                    } else {
                        renderer = fallbackRenderer;
                    }
                }
                if (renderer != null) {
                    RendererTask task = new RendererTask(renderer, (byte) 5);
                    executor.execute(task);
                }
            }
        }
    }
}
