package unnamed

import androidx.concurrent.futures.await

/**
 * Suspends until the future completes. A failed future rethrows its exception here.
 */
suspend fun ServiceProvider.awaitFuture(): Any {
    val future = (this as AppServices).delegate as FutureRef
    return future.await()
}
