/*
 * Suspends until the ListenableFuture stored as this AppServices' delegate completes, and returns
 * its value.
 */
package unnamed

import androidx.concurrent.futures.await
import com.google.common.util.concurrent.ListenableFuture

suspend fun ServiceProvider.awaitFuture(): Any {
    val future = (this as AppServices).delegate as ListenableFuture<Any>
    return future.await()
}
