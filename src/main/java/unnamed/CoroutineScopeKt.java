/*
 * Static helpers for coroutine scopes: they build scopes from contexts, read or cancel the Job
 * stored under ContextKeys.JOB, fetch a per-lifecycle-owner scope from a cache, and run a block
 * inside a ScopeCoroutine.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.internal.ContextScope;

public abstract class CoroutineScopeKt {
    /**
     * The scope's context pairs the job from SupervisorJob.create with Dispatchers.getMain().
     */
    public static final ContextScope createDefaultScope() {
        JobHandle job = SupervisorJob.create();
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        return new ContextScope(ContextBuilder.withDispatcher(job, Dispatchers.getMain()));
    }

    /**
     * Cancels the Job found in the scope's context; a scope without a Job is passed with the
     * message to ErrorMessages.fail instead.
     */
    public static void cancelScope(CoroutineScope coroutineScope) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(ContextKeys.JOB);
        if (job != null) {
            job.cancel(null);
            return;
        }
        ErrorMessages.fail(coroutineScope, "Scope cannot be cancelled because it does not have a job: ");
    }

    /**
     * Returns the scope cached for this owner in ScopeRegistry.CACHE, and creates one through
     * LifecycleScopes only when the cache has none.
     */
    public static final ScopeCache findLifecycleScope(LifecycleOwner scopeOwner) {
        ScopeCache scopeCache = (ScopeCache) ScopeRegistry.CACHE.get(scopeOwner);
        return scopeCache == null ? LifecycleScopes.createScope(scopeOwner) : scopeCache;
    }

    public static final boolean isScopeActive(CoroutineScope coroutineScope) {
        Job job = (Job) coroutineScope.getCoroutineContext().get(ContextKeys.JOB);
        if (job != null) {
            return job.isActive();
        }
        // A scope without a Job has nothing that can be cancelled, so it counts as active.
        return true;
    }

    public static final ContextScope plusContext(CoroutineScope coroutineScope, EndCallBuffered endCallBuffered) {
        return new ContextScope(coroutineScope.getCoroutineContext().plus(endCallBuffered));
    }

    public static final ContextScope scopeWith(EndCallBuffered endCallBuffered) {
        // The default context is added only when the given context has no Job; a context that
        // already has one is used unchanged.
        return new ContextScope(endCallBuffered.get(ContextKeys.JOB) == null ? endCallBuffered.plus(CoroutineContextCheck.defaultContext()) : endCallBuffered);
    }

    public static final Object runBlockingScoped(Function2 function2, Continuation fnContinuation) {
        // The coroutine reuses the caller's continuation and that continuation's context.
        ScopeCoroutine scopeCoroutine = new ScopeCoroutine(fnContinuation, fnContinuation.getContext());
        return ConfigHolder.launchScoped(scopeCoroutine, true, scopeCoroutine, function2);
    }
}
