package unnamed;

/** Stands for the ads SDK's load timings: renderer and loader start times and the renderer duration, each under its own lock. */
public final class LoadTimings {
    public final Object rendererStartLock = new Object();
    public final Object loaderStartLock = new Object();
    public final Object rendererDurationLock = new Object();
    public long rendererStartTime;
    public long loaderStartTime;
    public long rendererDuration;

    public long getRendererStartTime() {
        synchronized (rendererStartLock) {
            return rendererStartTime;
        }
    }

    public long getLoaderStartTime() {
        synchronized (loaderStartLock) {
            return loaderStartTime;
        }
    }
}
