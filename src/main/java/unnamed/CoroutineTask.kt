/*
 * Runs one of 26 small coroutine bodies inside a single two-argument suspend function object,
 * choosing the body by a kind byte: kinds 0 to 24 and a catch-all. A call site builds a template
 * with a kind, an arg and sometimes a receiver. invoke then calls create to build a fresh copy for
 * this start, passing in the call-time value where that kind needs it, and runs the copy's
 * invokeSuspend with Unit. Each body makes at most one suspending call and passes the task itself
 * as the continuation. The started flag tells invokeSuspend whether it is starting the body or
 * resuming it with that call's outcome.
 */
package unnamed

import android.net.Uri
import android.service.notification.StatusBarNotification
import com.zendabex.clone.MainActivity
import com.zendabex.clone.NotificationService
import com.zendabex.clone.whatsdelete.models.DeletedMedia
import java.io.File
import java.util.Collections
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import com.zendabex.clone.statussave.vm.StatusSaveRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

// One suspend lambda body shared by many call sites; [kind] selects the body that runs.
class CoroutineTask : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Stays false until the body has issued its one suspending call. When invokeSuspend runs again
     * with started true, the branch treats its argument as that call's outcome and does not repeat
     * the work.
     */
    @JvmField var started: Boolean = false
    /**
     * Selects the branch in create, invoke and invokeSuspend. Any value other than 0 to 24 reaches
     * the text-processing branch, and create rebuilds such a task with kind 25.
     */
    @JvmField val kind: Byte
    /**
     * Fixed input captured at construction, whose type depends on kind: for example a Uri for kind
     * 13, a File for kind 15 and a ReportTarget for kind 20.
     */
    @JvmField val arg: Any?
    @JvmField var receiver: Any?

    constructor(receiver: Any?, arg: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        // Arity 2 goes to the base constructor, matching the (Any?, Any?) -> Any? shape that
        // invoke implements as (value, continuation).
        this.kind = kind
        this.receiver = receiver
        this.arg = arg
    }

    /**
     * Leaves receiver null; create fills it in afterwards for kinds whose body works on the value
     * supplied at start time.
     */
    constructor(arg: Any?, completion: Continuation<*>?, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.arg = arg
        this.receiver = null
    }

    /**
     * Returns a new task of the same kind for every start, so the template's started flag and
     * receiver are never touched by a run. Kinds 0, 1, 2, 7, 9, 12, 18, 19, 22 and 24 store the
     * incoming value as the copy's receiver. All other kinds ignore value and copy the template's
     * receiver and arg.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val source = arg
        // For example, a kind 13 template holding a UriImportRunner and a Uri yields a copy with
        // both fields copied and started false. A kind 7 template holding a list yields a copy
        // whose receiver is the flow collector passed in.
        val task = when (kind.toInt()) {
            0 -> { val task = CoroutineTask(source as ConstraintController, completion, 0); task.receiver = value; task }
            1 -> { val task = CoroutineTask(source as ChannelSource, completion, 1); task.receiver = value; task }
            2 -> { val task = CoroutineTask(source as FlowSource, completion, 2); task.receiver = value; task }
            // Flow and sink both come from the template, so the value passed to create is
            // discarded.
            3 -> CoroutineTask(receiver as Flow<*>, source as FlowCollector<Any?>, completion, 3)
            4 -> CoroutineTask(receiver as RecordRepository, source as String, completion, 4)
            5 -> CoroutineTask(receiver as (Any?, Any?) -> Any?, source, completion, 5)
            6 -> CoroutineTask(receiver as (Any?, Any?) -> Any?, source as ValueBox, completion, 6)
            7 -> { val task = CoroutineTask(source as List<*>, completion, 7); task.receiver = value; task }
            8 -> CoroutineTask(receiver as (Any?, Any?) -> Any?, source as ResultHolder, completion, 8)
            9 -> { val task = CoroutineTask(source as ScopeProducer, completion, 9); task.receiver = value; task }
            10 -> CoroutineTask(receiver as DeletedMediaRepository, source as DeletedMedia, completion, 10)
            11 -> CoroutineTask(receiver as PreferenceStore, source as Function2<*, *, *>, completion, 11)
            12 -> { val task = CoroutineTask(source as MainActivity, completion, 12); task.receiver = value; task }
            13 -> CoroutineTask(receiver as UriImportRunner, source as Uri, completion, 13)
            // The receiver is copied without a cast because the kind 14 body never reads it.
            14 -> CoroutineTask(receiver, source as ProducerScope<*>, completion, 14)
            15 -> CoroutineTask(receiver as NotificationService, source as File, completion, 15)
            16 -> CoroutineTask(receiver as NotificationService, source as StatusBarNotification, completion, 16)
            17 -> CoroutineTask(receiver as (Any?, Any?) -> Any?, source, completion, 17)
            18 -> { val task = CoroutineTask(source as (Any?) -> Any?, completion, 18); task.receiver = value; task }
            19 -> { val task = CoroutineTask(source as SharedFlow<*>, completion, 19); task.receiver = value; task }
            20 -> CoroutineTask(receiver as String, source as ReportTarget, completion, 20)
            21 -> CoroutineTask(receiver as RequestRunner, source as RequestSpec, completion, 21)
            22 -> { val task = CoroutineTask(source as SyncWorker, completion, 22); task.receiver = value; task }
            23 -> CoroutineTask(receiver as SyncWorker, source as () -> Any?, completion, 23)
            // Here the value being emitted becomes the receiver and the collector stays in arg,
            // the reverse of kinds 2 and 7.
            24 -> { val task = CoroutineTask(source as FlowCollector<Any?>, completion, 24); task.receiver = value; task }
            else -> CoroutineTask(receiver as TextProcessor, source as String, completion, 25)
        }
        @Suppress("UNCHECKED_CAST")
        return task as Continuation<Unit>
    }

    /** Runs one suspending call with this task as its continuation; it returns COROUTINE_SUSPENDED or the value. */
    private fun call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /**
     * Starts a fresh copy with a unit result and returns the body's value or the suspension
     * marker. Kinds reaching the else branch must get a CoroutineScope even when create then
     * ignores it, or the cast throws.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            // Kinds 0 and 1 require a ProducerScope as the value; any other type fails this cast
            // before create runs.
            0, 1 -> (create(value as ProducerScope<Any?>, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            2 -> (create(value as FlowCollector<Any?>, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            7 -> (create(value as FlowCollector<Any?>, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            9 -> (create(value as ProducerScope<Any?>, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            19 -> {
                // Collecting a shared flow never completes normally.
                (create(value as FlowCollector<Any?>, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
                // The fresh task's own return value is discarded, so unless it throws, a kind 19
                // invoke always reports suspension to its caller.
                SuspendMarker.COROUTINE_SUSPENDED
            }
            // Kind 22 expects JobParams, which its body hands to the worker.
            22 -> (create(value as JobParams, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            // The value is passed uncast because kind 24 emits it as is, whatever its type.
            24 -> (create(value, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
            else -> (create(value as CoroutineScope, completion as Continuation<*>) as CoroutineTask).invokeSuspend(unit)
        }
    }

    /**
     * Most branches follow one pattern. On first entry the branch checks the incoming result with
     * throwIfFailure, sets started, and makes one call with this as its continuation. If that call
     * returns COROUTINE_SUSPENDED, the marker is returned at once. When the continuation is later
     * resumed, invokeSuspend runs again with started true, so the branch only checks the result
     * and finishes. Kinds 5, 6, 8, 17, 21 and 22 return the call's value as the body's value, and
     * kind 11 returns the Preferences; the remaining branches return Unit, except kinds 18 and 19.
     */
    public override fun invokeSuspend(resultValue: Result<Any?>): Any? {
        // valueOf turns resultValue into the raw object that each branch checks with
        // throwIfFailure and, for value-returning kinds, hands back.
        val result = ResultHelper.valueOf(resultValue)
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        return when (kind.toInt()) {
            // Registers a ConstraintListener on the controller's tracker, then keeps the producer
            // open until it closes.
            0 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val scope = receiver as ProducerScope<Any?>
                    val controller = arg as ConstraintController
                    val listener = ConstraintListener(controller, scope)
                    val tracker = controller.tracker
                    // The lock guards the listener set, the state read and startTracking, so two
                    // registrations cannot both take the first-listener path.
                    synchronized(tracker.lock) {
                        if (tracker.listeners.add(listener)) {
                            // A size of 1 right after a successful add means this is the first
                            // listener, so tracking starts only once. For example, adding a second
                            // listener skips straight to the state callback.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readState()
                                AppLogger.instance()
                                tracker.startTracking()
                            }
                            // Only a newly added listener gets the current state immediately; if
                            // add returns false because the listener is already present, nothing
                            // is delivered.
                            listener.onStateChanged(tracker.currentState)
                        }
                    }
                    // Passed to awaitClose as the cleanup that takes the listener back out of the
                    // tracker.
                    val removal = { tracker.removeListener(listener) }
                    // Set before awaitClose, so a resume does not register the listener a second
                    // time.
                    started = true
                    if (ChannelAwait.awaitClose(scope, removal, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Hands the producer scope to the ChannelSource and finishes with Unit once sendTo
            // returns a value other than the marker.
            1 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val scope = receiver as ProducerScope<Any?>
                    val source = arg as ChannelSource
                    started = true
                    if (source.sendTo(scope, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Kind 2 lets the FlowSource write into the collector received at start.
            2 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val collector = receiver as FlowCollector<Any?>
                    val source = arg as FlowSource
                    started = true
                    if (source.collectInto(collector, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Kind 3 collects a flow fixed at template time into a fixed sink. The value received
            // by create plays no part.
            3 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val flow = receiver as Flow<*>
                    val sink = arg as FlowCollector<Any?>
                    started = true
                    if (flow.collect(sink, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            4 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val repository = receiver as StatusSaveRepository
                    val path = arg as String
                    started = true
                    // call runs the suspend method with this task as its continuation; the
                    // deletion's own result is dropped and the body yields Unit.
                    val outcome = call { repository.deleteItem(path) }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Kinds 5 and 17 return the block's result directly, which is either the marker or the
            // final value. On resume, the resumed result becomes the body's value.
            5 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    val block = receiver as (Any?, Any?) -> Any?
                    val value = arg
                    started = true
                    // The block is called as a one-parameter suspend function: value first, then
                    // this task as the continuation.
                    block.invoke(value, this)
                }
            }
            6 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    val block = receiver as (Any?, Any?) -> Any?
                    val value = (arg as ValueBox).value
                    started = true
                    block.invoke(value, this)
                }
            }
            // Emits the list elements in order through the collector. An empty list emits nothing
            // and the body ends with Unit.
            7 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    @Suppress("UNCHECKED_CAST") val collector = receiver as FlowCollector<Any?>
                    val items = arg as List<*>
                    started = true
                    if (call { collector.emitAll(items.asFlow()) } === suspended) {
                        return suspended
                    }
                }
                unit
            }
            8 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    val block = receiver as (Any?, Any?) -> Any?
                    val payload = (arg as ResultHolder).payload
                    started = true
                    block.invoke(payload, this)
                }
            }
            9 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val channel = receiver as ProducerScope<Any?>
                    val producer = arg as ScopeProducer
                    started = true
                    // Only a non-marker result from produceInto lets the body finish with Unit on
                    // first entry.
                    if (producer.produceInto(channel, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            10 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val repository = receiver as DeletedMediaRepository
                    val media = arg as DeletedMedia
                    started = true
                    // As in kind 4, the repository's result is dropped and the body yields Unit.
                    val outcome = call { repository.delete(media) }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Runs a DataStore edit while keeping the store's editing flag true for its whole
            // span, and rejects a nested edit on the same store.
            11 -> {
                val store = receiver as PreferenceStore
                // Read on every entry, because both the resume path and the final step must clear
                // the flag.
                val editing = store.editing
                var outcome = result
                if (started) {
                    try {
                        ResultHelper.throwIfFailure(outcome)
                    } catch (e: Throwable) {
                        // Cleared on failure, so that a failed edit does not make every later edit
                        // on this store be rejected.
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultHelper.throwIfFailure(outcome)
                    // A true flag means another edit on this store has not yet finished, including
                    // one whose transform is calling back into this body.
                    if (editing.get() == true) {
                        ErrorHelper.throwIllegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // Set before the edit starts, so any edit started from inside the transform
                    // sees true and is rejected.
                    editing.set(true)
                    try {
                        val delegate = store.delegate
                        @Suppress("UNCHECKED_CAST") val transform = arg as suspend (MutablePreferences) -> Unit
                        started = true
                        outcome = call { delegate.edit(transform) }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                // outcome is either the immediate edit result or the value given on resume. For
                // example, if edit completes without suspending, the flag goes true then false
                // within this one call and the Preferences are returned. If edit suspends, the
                // flag stays true until the resume.
                val preferences = try {
                    // The result must be a Preferences and becomes the body's value.
                    outcome as Preferences
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                // Every normal exit clears the flag before returning the Preferences as the body's
                // value.
                editing.set(false)
                preferences
            }
            // Waits 500 ms, then launches four startup coroutines in the scope received at start.
            12 -> {
                val activity = arg as MainActivity
                val scope = receiver as CoroutineScope
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    receiver = scope
                    started = true
                    if (Delays.delayMillis(500L, this) === suspended) {
                        return suspended
                    }
                }
                // Launching happens only after the delay has finished, whether or not it
                // suspended. Of the four launches, only the BackgroundTask is given
                // IoDispatcherHolder.dispatcher.
                CoroutineBuilders.launchDefault(scope, null, null, StartupTask(activity, null, 0), 3)
                CoroutineBuilders.launchDefault(scope, null, null, StartupJob(activity, null, 2), 3)
                CoroutineBuilders.launchDefault(scope, IoDispatcherHolder.dispatcher, null, BackgroundTask(activity, null, 1), 2)
                CoroutineBuilders.launchDefault(scope, null, null, StartupTask(activity, null, 1), 3)
                unit
            }
            13 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    // The importer is taken from the runner when the body starts, not when the
                    // template was built.
                    val importer = (receiver as UriImportRunner).importer
                    val uri = arg as Uri
                    started = true
                    if (importer.importUri(uri, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            // Waits 1000 ms, then closes the producer scope held in arg, passing a ChannelEvent as
            // the close cause.
            14 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    started = true
                    if (Delays.delayMillis(1000L, this) === suspended) {
                        return suspended
                    }
                }
                AppLogger.instance()
                val scope = arg as ProducerScope<Any?>
                val event = ChannelEvent(7)
                // Reached after the delay on both paths, so the channel is closed once per run.
                scope.close(event)
                unit
            }
            15 -> {
                // Failures while handling the file are ignored.
                if (started) {
                    try {
                        ResultHelper.throwIfFailure(result)
                    } catch (e: Exception) {
                    }
                } else {
                    // The first-entry failure check sits outside the try, so a failed incoming
                    // result still propagates. Only the file handling is silenced.
                    ResultHelper.throwIfFailure(result)
                    try {
                        val service = receiver as NotificationService
                        val file = arg as File
                        started = true
                        if (service.handleFile(file, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                    }
                }
                unit
            }
            // Logs a one-time analytics event, then saves the notification on Dispatchers.IO.
            16 -> {
                val service = receiver as NotificationService
                if (started) {
                    try {
                        ResultHelper.throwIfFailure(result)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    ResultHelper.throwIfFailure(result)
                    // Reads the analytics value and casts it on the first run, before the save; a
                    // failure here is not caught.
                    val analytics = service.analytics.value as AnalyticsTracker
                    if (analytics.isFirstTime("first_notification")) {
                        // The event carries a single entry: the hours since the "first_open" mark.
                        val params = Collections.singletonMap("hours_since_first_open", analytics.hoursSince("first_open"))
                        analytics.logEvent("recovery_first_notification", params)
                    }
                    try {
                        val notification = arg as StatusBarNotification
                        started = true
                        // Failures from saving, whether thrown at once or delivered on resume, are
                        // printed and swallowed, so the body still yields Unit.
                        val outcome = call { withContext(Dispatchers.IO) { service.saveNotification(notification) } }
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                unit
            }
            17 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    val block = receiver as (Any?, Any?) -> Any?
                    val value = arg
                    started = true
                    block.invoke(value, this)
                }
            }
            // Runs the block only when the receiver scope's context holds a
            // TransactionContextElement; otherwise throwIllegalState is called with the message
            // below.
            18 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    return result
                } else {
                    ResultHelper.throwIfFailure(result)
                    if ((receiver as CoroutineScope).coroutineContext.get(TransactionContextElement.KEY) != null) {
                        val block = arg as (Any?) -> Any?
                        started = true
                        // The block receives only this task as its continuation, and its result is
                        // returned as is.
                        return block.invoke(this)
                    }
                    ErrorHelper.throwIllegalState("Expected a TransactionElement in the CoroutineContext but none was found.")
                }
                null
            }
            // Forwards a SharedFlow into the start-time collector through a ForwardingCollector,
            // and always returns the marker after collect.
            19 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    // A resume would mean collection ended; after rethrowing any failure, this
                    // branch throws instead of finishing.
                    throw IllegalStateException("this code is supposed to be unreachable")
                }
                ResultHelper.throwIfFailure(result)
                val collector = receiver as FlowCollector<Any?>
                // Created fresh on each start and handed only to this run's ForwardingCollector.
                val ref = Ref.ObjectRef<Any?>()
                val flow = arg as SharedFlow<*>
                val forwarding = ForwardingCollector(ref, collector, 6)
                started = true
                flow.collect(forwarding, this)
                suspended
            }
            // Hands a report to a ReportTask on the main dispatcher, capping the body text at
            // 100,000 characters.
            20 -> {
                val text = receiver as String
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    // For example, a 150,000-character text becomes its first 100,000 characters
                    // plus the truncation line. A text of exactly 100,000 characters is kept
                    // whole. The full text is still passed to ReportTask next to the truncated
                    // body.
                    val truncatedBody = if (text.length > 100_000) text.substring(0, 100_000) + "\n...[truncated]" else text
                    val task = ReportTask(arg as ReportTarget, truncatedBody, text, null, 3)
                    started = true
                    // The clipboard copy runs on the main dispatcher.
                    if (CoroutineBuilders.withContextCall(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            21 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    // The client comes from the runner at start, and execute's result, whether the
                    // marker or the response, is the body's value.
                    val client = (receiver as RequestRunner).client
                    val spec = arg as RequestSpec
                    started = true
                    client.execute(spec, this)
                }
            }
            22 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                    result
                } else {
                    ResultHelper.throwIfFailure(result)
                    val params = receiver as JobParams
                    val worker = arg as SyncWorker
                    started = true
                    // Returns the worker's result directly, or the resumed result on the second
                    // entry.
                    worker.runWith(params, this)
                }
            }
            // Collects pending items and then calls onDone. Past the first-entry failure check,
            // onDone runs once on every exit: a failure on resume, a failure in collectPending, a
            // failed cast, or a normal end.
            23 -> {
                val onDone = arg as () -> Any?
                var outcome = result
                if (started) {
                    try {
                        ResultHelper.throwIfFailure(outcome)
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                } else {
                    ResultHelper.throwIfFailure(outcome)
                    try {
                        val worker = receiver as SyncWorker
                        started = true
                        // If this suspends, onDone is held back until the resume path reaches the
                        // cast below.
                        outcome = worker.collectPending(this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        onDone.invoke()
                        throw e
                    }
                }
                try {
                    // The outcome must be a Set; the set itself is discarded and the body yields
                    // Unit.
                    outcome as Set<*>
                } catch (e: Throwable) {
                    onDone.invoke()
                    throw e
                }
                onDone.invoke()
                unit
            }
            24 -> {
                if (started) {
                    ResultHelper.throwIfFailure(result)
                } else {
                    ResultHelper.throwIfFailure(result)
                    val value = receiver
                    val collector = arg as FlowCollector<Any?>
                    started = true
                    // Emits the value captured by create; the body finishes with Unit unless emit
                    // suspends.
                    if (collector.emit(value, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
            else -> {
                // Covers kind 25 and any kind value with no branch of its own. The flag is read
                // first so that one failure check serves both first entry and resume; only first
                // entry calls process.
                val wasStarted = started
                ResultHelper.throwIfFailure(result)
                if (!wasStarted) {
                    val processor = receiver as TextProcessor
                    val text = arg as String
                    started = true
                    if (processor.process(text, this) === suspended) {
                        return suspended
                    }
                }
                unit
            }
        }
    }
}
