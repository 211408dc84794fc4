package unnamed;

/** Stands for the ads SDK's state of one ad: its view target, pending load, ready signal and renderers. */
public class AdState {
    public ViewTarget viewTarget;
    public AsyncResult loadResult;
    public ReadySignal readySignal;
    public Renderer primaryRenderer;
    public Renderer fallbackRenderer;

    public synchronized ViewTarget viewTarget() {
        return viewTarget;
    }

    public synchronized Renderer primaryRenderer() {
        return primaryRenderer;
    }

    public synchronized Renderer fallbackRenderer() {
        return fallbackRenderer;
    }
}
