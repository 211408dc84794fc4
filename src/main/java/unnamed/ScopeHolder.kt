/** Stands for OneSignal's shared coroutine scope and the small suspend lambdas launched in it. */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

object ScopeHolder {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun scopeOwner(): ScopeHolder = this

    fun scope(): CoroutineScope = scope

    fun launchJob(job: ScopedJob): Job = scope.launch(block = job)

    /** The body of a job launched in the shared scope: runs the given block. */
    class ScopedJob(private val block: suspend () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = block()
    }
}

/** Launches a block in the holder's scope, running it in the caller's thread up to its first suspension. */
class ImmediateRunner(private val holder: ScopeHolder) {
    operator fun invoke(block: suspend (CoroutineScope) -> Unit): Job =
        holder.scope().launch(start = CoroutineStart.UNDISPATCHED, block = block)
}

/** Launches a block in the holder's scope, to run on its dispatcher later. */
class DeferredRunner(private val holder: ScopeHolder) {
    operator fun invoke(block: suspend (CoroutineScope) -> Unit): Job = holder.scope().launch(block = block)
}

/** Runs the given block as a coroutine body. */
class RunnerBlock(private val block: suspend () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}

/** The body launched by launchOnMain: runs the main-thread action and logs its failures. */
class ScopedWrapper(private val action: suspend () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MainDispatcherUtils.runLoggingErrors("launchOnMain", action)
}

/** Runs the action on the main dispatcher; it is skipped when Main is unavailable. */
class MainActionWrapper(private val action: suspend (CoroutineScope) -> Unit, completion: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        MainDispatcherUtils.withMainContext(action)
    }
}

/** Runs a plain block as a coroutine body. */
class ActionWrapper(private val block: () -> Unit, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = block()
}
