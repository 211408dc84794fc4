package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Health of the notification listener: the id of the connected service instance, null while none
 * is connected.
 */
class ServiceLock {
    @JvmField var activeId: Int? = null
    private val state = MutableStateFlow<Int?>(null)
    val flow: StateFlow<Int?> = state

    fun update(id: Int?) {
        synchronized(this) { activeId = id }
        state.value = id
    }
}
