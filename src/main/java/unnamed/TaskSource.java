package unnamed;

/** Stands for the ads SDK's source of background work and the serial queue it runs on. */
public final class TaskSource {
    public final SerialTaskQueue queue;
    public final Runnable work;

    public TaskSource(SerialTaskQueue queue, Runnable work) {
        this.queue = queue;
        this.work = work;
    }
}
