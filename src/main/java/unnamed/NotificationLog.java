package unnamed;

/** Stands for data transport's CreationContextFactory: the context and clocks backends are created with. */
public final class NotificationLog {
    public final Object context;
    public final Object wallClock;
    public final Object monotonicClock;

    public NotificationLog(Object context, Object wallClock, Object monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
