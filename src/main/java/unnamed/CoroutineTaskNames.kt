package unnamed

import androidx.datastore.preferences.core.Preferences
import com.zendabex.clone.NotificationService
import com.zendabex.clone.statussave.vm.StatusSaveRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The names CoroutineTask's kinds use. A call taking a Continuation is a suspending call in
// compiled form: it returns its value, or COROUTINE_SUSPENDED and resumes the continuation later.

typealias RecordRepository = StatusSaveRepository
typealias ReportTarget = TextRepeaterFragment
typealias ReportTask = ReceiptImageCoroutine

private fun Continuation<Any?>.runWith(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

/** Starts a fresh copy of the task with a unit result. */
internal fun CoroutineTask.invokeSuspend(unit: Unit): Any? = invokeSuspend(Result.success(unit))

object ResultHelper {
    /** A failed outcome as the task bodies carry it. */
    class Failure(@JvmField val exception: Throwable)

    /** The outcome as the bodies read it: the value, or a Failure holding the exception. */
    fun valueOf(result: Result<Any?>): Any? = result.exceptionOrNull()?.let { Failure(it) } ?: result.getOrNull()

    @JvmStatic
    fun throwIfFailure(value: Any?) {
        if (value is Failure) throw value.exception
    }
}

object SuspendMarker {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object AppLogger {
    fun instance(): androidx.work.Logger = androidx.work.Logger.get()
}

object IoDispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.IO
}

object MainDispatcherHolder {
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}

object Delays {
    fun delayMillis(millis: Long, continuation: Continuation<Any?>): Any? = continuation.runWith { delay(millis) }
}

object ChannelAwait {
    fun awaitClose(scope: ProducerScope<*>, block: () -> Unit, continuation: Continuation<Any?>): Any? =
        continuation.runWith { scope.awaitClose(block) }
}

object CoroutineBuilders {
    /** launch with Kotlin's default arguments: mask bit 1 = no context given, bit 2 = default start. */
    @Suppress("UNCHECKED_CAST")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
        scope.launch(
            if ((mask and 1) != 0) EmptyCoroutineContext else context!!,
            if ((mask and 2) != 0) CoroutineStart.DEFAULT else start!!,
            block as suspend CoroutineScope.() -> Unit,
        )

    @Suppress("UNCHECKED_CAST")
    fun withContextCall(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        continuation.runWith { withContext(context, block as suspend CoroutineScope.() -> Any?) }
}

@Suppress("UNCHECKED_CAST")
fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
    continuation.runWith { (this as Flow<Any?>).collect(collector) }

fun FlowCollector<Any?>.emit(value: Any?, continuation: Continuation<Any?>): Any? = continuation.runWith { emit(value) }

fun NotificationService.handleFile(file: File, continuation: Continuation<Any?>): Any? = continuation.runWith { handleFile(file) }
