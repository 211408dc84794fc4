package unnamed;

import java.util.concurrent.Executor;

/** Stands for WorkManagerTaskExecutor's main-thread executor: posts each task to the main handler. */
public final class ExecutorType implements Executor {
    public final MainThreadDispatcher owner;
    public final byte kind;

    public ExecutorType(MainThreadDispatcher owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        this.owner.mainHandler.post(command);
    }
}
