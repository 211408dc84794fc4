package unnamed;

/** Stands for the ads SDK's trigger that queues its source's work. */
public final class TaskTrigger {
    public final TaskSource source;

    public TaskTrigger(TaskSource source) {
        this.source = source;
    }
}
