package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

/** One-time events: sent into channel, each received once from flow. */
class EventRelay<T> {
    @JvmField val channel = Channel<T>(Channel.BUFFERED)
    val flow = channel.receiveAsFlow()

    /** Sends without waiting (the channel is buffered). */
    fun post(value: T) {
        channel.trySend(value)
    }
}
