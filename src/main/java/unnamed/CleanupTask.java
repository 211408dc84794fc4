package unnamed;

public final class CleanupTask {
    public final Object store;

    public CleanupTask(Object store) {
        this.store = store;
    }
}
