package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/** Collects events and hands them to the sink in batches; one flush at a time runs on the dispatcher. */
public final class EventBatcher {
    public interface ScopeProvider {
        CoroutineScope getCoroutineScope();
    }

    public final ScopeProvider scopeProvider;
    public final CoroutineContext dispatcher;
    public final Function1 sink;
    public final AtomicBoolean flushScheduled = new AtomicBoolean(false);
    public final ArrayList pending = new ArrayList();
    public volatile int pendingCount;

    public EventBatcher(ScopeProvider scopeProvider, CoroutineContext dispatcher, Function1 sink) {
        this.scopeProvider = scopeProvider;
        this.dispatcher = dispatcher;
        this.sink = sink;
    }

    public void add(Object event) {
        synchronized (pending) {
            pending.add(event);
            pendingCount = pending.size();
        }
    }

    /** Takes every pending event, frees the flush flag, then gives the batch to the sink. */
    public void flush() {
        ArrayList batch;
        synchronized (pending) {
            batch = new ArrayList(pending);
            pending.clear();
            pendingCount = 0;
        }
        flushScheduled.set(false);
        if (!batch.isEmpty()) {
            sink.invoke(batch);
        }
    }
}
