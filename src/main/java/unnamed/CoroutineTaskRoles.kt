package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

// The roles CoroutineTask's library kinds work with. A method that takes a Continuation is a
// suspending call in compiled form: it returns its value, or COROUTINE_SUSPENDED and resumes the
// continuation later.

interface ChannelSource {
    fun sendTo(scope: ProducerScope<Any?>, continuation: Continuation<Any?>): Any?
}

interface FlowSource {
    fun collectInto(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any?
}

interface ScopeProducer {
    fun produceInto(channel: ProducerScope<Any?>, continuation: Continuation<Any?>): Any?
}

interface TextProcessor {
    fun process(text: String, continuation: Continuation<Any?>): Any?
}

interface UriImporter {
    fun importUri(uri: android.net.Uri, continuation: Continuation<Any?>): Any?
}

interface UriImportRunner {
    val importer: UriImporter
}

interface RequestSpec

interface RequestClient {
    fun execute(spec: RequestSpec, continuation: Continuation<Any?>): Any?
}

interface RequestRunner {
    val client: RequestClient
}

interface JobParams

interface SyncWorker {
    fun runWith(params: JobParams, continuation: Continuation<Any?>): Any?

    fun collectPending(continuation: Continuation<Any?>): Any?
}

interface ValueBox {
    val value: Any?
}

interface ResultHolder {
    val payload: Any?
}

/** An edit session over a preferences store; editing is true while an edit callback runs. */
interface PreferenceStore {
    val editing: AtomicBoolean
    val delegate: DataStore<Preferences>
}

interface ConstraintController {
    val tracker: ConstraintStateTracker
}

/** Tracks one system state for its listeners; tracking runs while at least one listener is added. */
abstract class ConstraintStateTracker {
    @JvmField val lock = Any()
    @JvmField val listeners = LinkedHashSet<ConstraintListener>()
    @JvmField var currentState: Any? = null

    abstract fun readState(): Any?

    abstract fun startTracking()

    abstract fun stopTracking()

    fun removeListener(listener: ConstraintListener) {
        synchronized(lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking()
            }
        }
    }
}

/** Sends each state the tracker reports into the channel of the collecting flow. */
class ConstraintListener(controller: ConstraintController, private val scope: ProducerScope<Any?>) {
    fun onStateChanged(state: Any?) {
        scope.trySend(state)
    }
}

/** Closes a channel: cause 7 is the one-second timeout of CoroutineTask kind 14. */
class ChannelEvent(val code: Int) : Exception("channel closed (" + code + ")")

/** Remembers the last value in ref and passes each value on to the downstream collector. */
class ForwardingCollector(
    private val ref: Ref.ObjectRef<Any?>,
    private val downstream: FlowCollector<Any?>,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        downstream.emit(value)
    }
}

/** Marks a coroutine context that runs inside a database transaction. */
object TransactionContextElement {
    @JvmField
    val KEY = object : CoroutineContext.Key<CoroutineContext.Element> {}
}
