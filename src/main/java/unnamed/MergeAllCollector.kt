/*
 * Combines the latest value of each flow in an array and hands the whole array to a combiner once
 * every flow has produced a value. One launched task per flow feeds messages into a shared
 * channel. The loop below reads them until the channel is closed and updates the array slot named
 * by each message's index.
 */
package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class MergeAllCollector(
    private val flows: Array<Flow<Any?>>,
    private val resultsSupplier: Function0<Array<Any?>?>,
    private val combiner: suspend FlowCollector<Any?>.(Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) {
    suspend fun run(scope: CoroutineScope) {
        val size = flows.size
        // With no flows, nothing is launched and nothing is emitted.
        if (size == 0) return
        val result = arrayOfNulls<Any>(size)
        result.fill(FlowSymbols.UNINITIALIZED, 0, size)
        val channel = Channel<Any?>(size)
        val counter = AtomicInteger(size)
        for (i in 0 until size) {
            scope.launch(block = ChannelFlowTask(flows, i, counter, channel, null))
        }

        // Epoch of the last update taken per flow; a second update from the same flow ends the batch.
        val counts = ByteArray(size)
        var remaining = size
        var mergeTarget = 0.toByte()

        while (true) {
            mergeTarget = (mergeTarget + 1).toByte()
            var msg = channel.receiveCatching().getOrNull() as DoItem? ?: break
            while (true) {
                val previous = result[msg.index]
                result[msg.index] = msg.value
                // remaining counts the flows still without any value. With two flows, A sending 1
                // leaves remaining at 1 and gives no output; B then sending 2 makes it 0, and the
                // combiner gets [1, 2].
                if (previous === FlowSymbols.UNINITIALIZED) {
                    remaining--
                }
                // The message that ends the batch is already stored, so the output holds that
                // newer value.
                if (counts[msg.index] == mergeTarget) break
                counts[msg.index] = mergeTarget
                msg = channel.tryReceive().getOrNull() as DoItem? ?: break
            }

            if (remaining == 0) {
                // A null supplier result passes the live array, which later messages keep
                // changing; otherwise a copy is passed.
                val output = resultsSupplier.invoke()
                if (output == null) {
                    combiner(collector, result)
                } else {
                    result.copyInto(output)
                    combiner(collector, output)
                }
            }
        }
    }
}
