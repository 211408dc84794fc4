package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadDispatcher implements TaskRunner {
    public final MessageFilter dispatcher;
    public final ExecutorRef executorDispatcher;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorType mainRunnable = new ExecutorType(this, (byte) 1);
    public final CoroutineScope scope;

    public MainThreadDispatcher(Executor executor) {
        ExecutorRef executorRef = new ExecutorRef(executor);
        this.executorDispatcher = executorRef;
        this.dispatcher = DispatcherFactory.from(executorRef);
        DispatcherFactory.from(new ExecutorRef(executor));
        this.scope = ScopeFactory.create(this.dispatcher);
    }
}
