/** Stands for a suspend lambda of the notification SDK that runs one piece of work in the shared scope. */
package unnamed

import kotlin.coroutines.Continuation

/** Does the work described by a request, keyed by a work key, and leaves its outcome in the result. */
fun interface SuspendWorker {
    suspend fun work(request: WorkRequest, result: MutableResult, key: WorkKey)
}

class ScopedWorkLambda(
    private val worker: SuspendWorker,
    private val request: WorkRequest,
    private val result: MutableResult,
    private val key: WorkKey,
    completion: Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = worker.work(request, result, key)
}
