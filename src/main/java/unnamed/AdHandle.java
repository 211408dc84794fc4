package unnamed;

/** Stands for a mediation adapter's handle on a loaded ad: the network's ad handler object. */
public final class AdHandle {
    public final Object handler;

    public AdHandle(Object handler) {
        this.handler = handler;
    }
}
