/*
 * Starts a ScopedWorkLambda job from the four arguments through
 * MainDispatcherUtils.createScopedJob and suspends until it finishes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.awaitAll(
    dispatcher: SuspendWorker,
    coroutineStart: WorkRequest,
    lock: MutableResult,
    launchedAt: WorkKey,
) {
    MainDispatcherUtils.createScopedJob(ScopedWorkLambda(dispatcher, coroutineStart, lock, launchedAt, null)).join()
}
