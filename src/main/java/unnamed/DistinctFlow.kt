package unnamed

import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow : FlowCollector<Any?> {
    /**
     * 0: forwards a value only when it differs from the previous one kept in [state].
     * 1: forwards every value and keeps a failure thrown downstream in [state].
     */
    @JvmField
    val mode: Byte

    @JvmField
    val state: ValueRef

    @JvmField
    val downstream: FlowCollector<Any?>

    constructor(source: DistinctSource, state: ValueRef, downstream: FlowCollector<Any?>) {
        this.mode = 0
        this.state = state
        this.downstream = downstream
    }

    constructor(downstream: FlowCollector<Any?>, state: ValueRef) {
        this.mode = 1
        this.downstream = downstream
        this.state = state
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val previous = state.value
                // A value passes when nothing is kept yet (Unset.VALUE) or it is not equal to the
                // kept one. Equal values held in different objects are dropped.
                if (previous === Unset.VALUE || previous != value) {
                    state.value = value
                    downstream.emit(value)
                }
            }
            else -> {
                try {
                    downstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is stored before being rethrown, so it can still be read from
                    // state after the exception leaves.
                    state.value = e
                    throw e
                }
            }
        }
    }
}
