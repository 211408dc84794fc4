package unnamed;

/** Stands for the measurement SDK's delayed task and the component that owns it. */
public final class DelayedTask {
    public final Object owner;

    public DelayedTask(Object owner) {
        this.owner = owner;
    }
}
