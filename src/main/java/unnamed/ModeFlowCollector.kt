/*
 * Wraps an upstream flow and picks how each collect call forwards values to the destination
 * collector, using the mode byte. Mode 0 collects through ZeroModeCollector with a fresh ValueRef.
 * Mode 1 does the same through OneModeCollector, which also gets a token object. Any other mode
 * value uses TwoModeCollector with no shared state.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeFlowCollector(private val upstream: Flow<Any?>, private val mode: Byte) : Flow<Any?> {

    override suspend fun collect(dst: FlowCollector<Any?>) {
        when (mode.toInt()) {
            0 -> {
                val cur = ValueRef()
                upstream.collect(ZeroModeCollector(cur, dst, 0))
            }
            1 -> {
                // A new object for each collect call, so the reference check in the catch matches
                // only this call's token.
                val done = Any()
                val cur = ValueRef()
                try {
                    upstream.collect(OneModeCollector(cur, dst, done, 1))
                } catch (e: k) {
                    // Only swallow the abort raised for this collection
                    if (e.a !== done) throw e
                }
            }
            else -> {
                upstream.collect(TwoModeCollector(dst, 2))
            }
        }
    }
}
