/** Stands for the kinds of OneSignal's dispatchers: thread count, thread names and the dispatcher used when its pool cannot start. */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.ExecutorsKt;

public enum DispatcherType {
    IO("OneSignal-IO", 2),
    DEFAULT("OneSignal-Default", 2);

    public final String threadName;
    public final int threads;

    DispatcherType(String threadName, int threads) {
        this.threadName = threadName;
        this.threads = threads;
    }

    /** kotlinx's shared dispatcher of the same kind. */
    public CoroutineDispatcher fallbackDispatcher() {
        return new ExecutorDispatcher(ExecutorsKt.asExecutor(this == IO ? Dispatchers.getIO() : Dispatchers.getDefault()));
    }
}
