/** The dispatcher a generation drains into, and the pool behind it (null for a fallback dispatcher). */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherWorker {
    public final CoroutineDispatcher dispatcher;
    public final ThreadPoolExecutor executor;

    public DispatcherWorker(CoroutineDispatcher dispatcher, ThreadPoolExecutor executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
}
