package unnamed;

public final class UploadTask {
    public final Object store;
    public final Object scheduler;

    public UploadTask(Object store, Object scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
