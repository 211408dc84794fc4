package unnamed;

import androidx.work.impl.utils.SerialExecutorImpl;

import java.util.concurrent.Executor;

/** Stands for WorkManager's SerialExecutorImpl: runs tasks one at a time on the given executor. */
public final class ExecutorRef extends SerialExecutorImpl {
    public ExecutorRef(Executor executor) {
        super(executor);
    }
}
