package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Runs a one-time preparation (ad consent) before ad work: request() completes at once when it is
 * already allowed, else starts the preparation unless one is running, and completes when it
 * finishes allowed. state.ready turns true once ads may be requested.
 */
class LoadGate {
    val state = State()
    private var running = false

    fun request(isAllowed: () -> Boolean, start: (onDone: () -> Unit) -> Unit, onComplete: () -> Unit) {
        if (isAllowed()) {
            state.ready.value = true
            onComplete()
            return
        }
        if (running) return
        running = true
        start {
            running = false
            if (isAllowed()) {
                state.ready.value = true
                onComplete()
            }
        }
    }

    class State(val ready: MutableStateFlow<Boolean> = MutableStateFlow(false)) : Flow<Boolean> by ready
}
