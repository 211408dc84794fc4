package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Stands for the ads SDK's callback run once the load and the ready signal are done: renders with the first renderer present. */
public final class ReadyCallback implements FutureCallback {
    public final ReadyNotifier notifier;
    public final byte kind;

    public ReadyCallback(ReadyNotifier notifier, byte kind) {
        this.notifier = notifier;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Renderer renderer = notifier.service.primaryRenderer();
        if (renderer == null) {
            renderer = notifier.service.fallbackRenderer();
        }
        if (renderer != null) {
            notifier.executor.execute(new RendererTask(renderer, (byte) 5));
        }
    }

    @Override
    public void onFailure(Throwable error) {
        AdLogger.error("Ad was not ready to render.", error);
    }
}
