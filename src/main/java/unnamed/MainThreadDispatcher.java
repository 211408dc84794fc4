/*
 * TaskExecutor that wraps the given Executor in a SerialExecutorImpl and exposes it three ways: as
 * the serial task executor, as a coroutine dispatcher built on it, and through a coroutine scope
 * on that dispatcher. The main-thread executor is a separate ExecutorType object built with this
 * instance.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.work.impl.utils.SerialExecutorImpl;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.ExecutorsKt;

public final class MainThreadDispatcher implements TaskExecutor {
    public final CoroutineDispatcher dispatcher;
    public final SerialExecutorImpl executorDispatcher;
    /**
     * Handler bound to the main looper, created when the object is constructed.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final ExecutorType mainRunnable = new ExecutorType(this, (byte) 1);
    public final CoroutineScope scope;

    public MainThreadDispatcher(Executor executor) {
        SerialExecutorImpl executorRef = new SerialExecutorImpl(executor);
        this.executorDispatcher = executorRef;
        // The dispatcher sends work to the same serial wrapper that getSerialTaskExecutor returns,
        // so coroutine blocks and serial tasks share one queue.
        this.dispatcher = ExecutorsKt.from(executorRef);
        ExecutorsKt.from(new SerialExecutorImpl(executor));
        // The scope uses that dispatcher, so coroutines launched in it run one at a time on the
        // wrapped executor.
        this.scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.dispatcher);
    }

    @Override
    public Executor getMainThreadExecutor() {
        return this.mainRunnable;
    }

    @Override
    public SerialExecutor getSerialTaskExecutor() {
        return this.executorDispatcher;
    }

    @Override
    public CoroutineDispatcher getTaskCoroutineDispatcher() {
        return this.dispatcher;
    }
}
