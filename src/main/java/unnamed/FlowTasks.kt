/** Stands for kotlinx.coroutines' flow operator lambdas and collectors (combine, transformLatest, take). */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

/** The transform that a scoped (latest-value) flow runs for each value. */
typealias ChangedKeysSource = suspend FlowCollector<Any?>.(Any?) -> Unit

/** Runs the transform for one value in its own child coroutine. */
class ScopedCollector(
    private val source: ChangedKeysSource,
    private val downstream: FlowCollector<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = source(downstream, value)
}

/** Collects flows[index] into the channel; the last flow to finish closes it. */
class ChannelFlowTask(
    private val flows: Array<Flow<Any?>>,
    private val index: Int,
    private val counter: AtomicInteger,
    private val channel: Channel<Any?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            flows[index].collect { value ->
                channel.send(DoItem(index, value))
                yield()
            }
        } finally {
            if (counter.decrementAndGet() == 0) channel.close()
        }
    }
}

/** Forwards a value only when it differs from the last one forwarded, kept in cur. */
class ZeroModeCollector(private val cur: ValueRef, private val dst: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (cur.value === Unset.VALUE || cur.value != value) {
            cur.value = value
            dst.emit(value)
        }
    }
}

/** Forwards the first value, keeps it in cur and then aborts the collection owned by done. */
class OneModeCollector(private val cur: ValueRef, private val dst: FlowCollector<Any?>, private val done: Any, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        cur.value = value
        dst.emit(value)
        throw k(done)
    }
}

/** Forwards every value. */
class TwoModeCollector(private val dst: FlowCollector<Any?>, private val mode: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = dst.emit(value)
}
