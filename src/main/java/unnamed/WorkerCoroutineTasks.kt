package unnamed

import com.zendabex.clone.whatscleaner.fragments.WhatsCleanerMainFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Blocks the calling thread until task completes, running the wait on context. */
fun awaitBlocking(context: CoroutineContext, task: Deferred<*>): Any? = runBlocking(context) { task.await() }

/** The scan of one cleaner media position (see launchMediaScans), as a suspend block for BuildersKt.launch. */
class MediaScanCoroutine(
    private val position: Int,
    private val fragment: WhatsCleanerMainFragment,
    completion: Continuation<*>?,
    kind: Byte,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        ::run.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run() = launchMediaScans(fragment, position)
}
