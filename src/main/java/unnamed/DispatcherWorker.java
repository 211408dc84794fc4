/** The dispatcher a generation drains into, and the pool behind it (null for a fallback dispatcher). */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class DispatcherWorker {
    public final MessageFilter dispatcher;
    public final ThreadPoolExecutor executor;

    public DispatcherWorker(MessageFilter dispatcher, ThreadPoolExecutor executor) {
        this.dispatcher = dispatcher;
        this.executor = executor;
    }
}
