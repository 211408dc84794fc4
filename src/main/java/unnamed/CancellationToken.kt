package unnamed

import kotlinx.coroutines.CompletableDeferred

/** A cancellation signal that can be polled or awaited. */
class CancellationToken {
    private val signal = CompletableDeferred<Unit>()

    fun cancel() {
        signal.complete(Unit)
    }

    fun isCancelled(): Boolean = signal.isCompleted

    suspend fun awaitCancellation() {
        signal.await()
    }
}
