package unnamed;

/** Stands for the ads SDK's task combining the default handler and the event hub. */
public final class CompositeTask {
    public final DefaultHandler handler;
    public final EventHub hub;
    public final byte kind;

    public CompositeTask(DefaultHandler handler, EventHub hub, byte kind, boolean flag) {
        this.handler = handler;
        this.hub = hub;
        this.kind = kind;
    }
}
