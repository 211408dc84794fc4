package unnamed;

/** Stands for the ads SDK's content hash manager: whether fetching is on, suspended or idle, and its thread. */
public final class ContentHashManager {
    public final Object lock = new Object();
    public boolean enabled;
    public boolean suspended;
    public boolean idle;
    public ContentHashThread hashThread;

    public boolean isSuspended() {
        return suspended;
    }

    public boolean isIdle() {
        return idle;
    }
}
