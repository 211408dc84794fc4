/** Stands for kotlinx.coroutines' context sum: a job plus a dispatcher. */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextBuilder {
    private ContextBuilder() {
    }

    public static CoroutineContext withDispatcher(JobHandle job, CoroutineContext dispatcher) {
        return job.job.plus(dispatcher);
    }
}
