package unnamed;

/** Stands for the ads SDK's signal source that runs on a task executor. */
public final class ExecutorSignalSource {
    public final TaskExecutor executor;
    public final byte kind;

    public ExecutorSignalSource(TaskExecutor executor, byte kind) {
        this.executor = executor;
        this.kind = kind;
    }
}
