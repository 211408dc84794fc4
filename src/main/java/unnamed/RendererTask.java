package unnamed;

/** Stands for the ads SDK's task that runs a renderer. */
public final class RendererTask implements Runnable {
    public final Renderer renderer;
    public final byte kind;

    public RendererTask(Renderer renderer, byte kind) {
        this.renderer = renderer;
        this.kind = kind;
    }

    @Override
    public void run() {
        renderer.render();
    }
}
