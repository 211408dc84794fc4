package unnamed

import android.content.Context
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.work.ListenableWorker
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.model.WorkSpec
import com.zendabex.clone.whatscleaner.FileType
import kotlinx.coroutines.CancellationException
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref

/**
 * Any failure while querying or sorting returns an empty list instead of throwing.
 */
suspend fun AppManagerFragment.loadApps(): List<AppInfo> {
    return try {
        val pm = requireActivity().packageManager
        val intent = android.content.Intent(android.content.Intent.ACTION_MAIN).apply {
            addCategory(android.content.Intent.CATEGORY_LAUNCHER)
            setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        }

        val packages = pm.queryIntentActivities(intent, 0)
        val appList = mutableListOf<AppInfo>()

        // Batches of 20 give the scan a cancellation point every 20 packages.
        for (batch in splitIntoBatches(packages)) {
            // suspend before each batch so the scan can be cancelled
            yield()
            for (resolveInfo in batch) {
                try {
                    val packageName = resolveInfo.activityInfo.packageName
                    createAppItem(pm, packageName)?.let { appList.add(it) }
                } catch (e: Exception) {
                    e.message
                }
            }
        }

        appList.sortedWith(ItemComparator(2))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}

private fun <T> splitIntoBatches(items: List<T>): List<List<T>> = items.chunked(20)

private fun AppManagerFragment.createAppItem(pm: android.content.pm.PackageManager, packageName: String): AppInfo? =
    AppManagerFragment.createAppItem(pm, packageName)

/** The target MediaFileHelper.collectFileDetails reports into; it takes any object. */
private typealias FileCollectTarget = Any



suspend fun WorkRunner.runWork(worker: WorkerRef, spec: WorkSpec, scope: CoroutineScope): ListenableWorker.Result {
    // -256 means that no value has been recorded yet
    val progressFlag = AtomicInteger(-256)

    // start the real work
    val workDeferred = worker.startWork()

    // launch a helper job that runs alongside the work
    val workJob = scope.launch { process(spec, progressFlag, workDeferred) }

    try {
        return workDeferred.await() // wait for the work to finish
    } catch (e: CancellationException) {
        // a cancelled work with a recorded value reports that value
        if (progressFlag.get() != -256 && workDeferred.isCancelled) {
            throw WorkerStoppedException(progressFlag.get())
        }
        throw e
    } finally {
        // Runs on success, failure and cancellation, so the helper job never outlives the work.
        workJob.cancel() // always cancel the helper job
    }
}

// collectFile: delegates all the work to MediaFileHelper
suspend fun collectFile(
    context: Context,
    uri: Uri,
    type: FileType,
    left: ListenableFuture<*>,
    right: Ref.ObjectRef<Any?>,
    scope: CoroutineScope
) {
    MediaFileHelper.collectFileDetails(context, uri, type, left, right, scope)
}

// collectFile: delegates all the work to MediaFileHelper
suspend fun collectFile(
    context: Context,
    uri: Uri,
    type: FileType,
    left: FileCollectTarget,
    right: Ref.ObjectRef<Any?>,
    scope: CoroutineScope
) {
    MediaFileHelper.collectFileDetails(context, uri, type, left, right, scope)
}


suspend fun Lifecycle.observeWhenStarted(
    state: Lifecycle.State,
    scope: CoroutineScope,
    block: suspend CoroutineScope.() -> Unit
) {
    // Don’t start repeating if lifecycle is already destroyed
    if (currentState == Lifecycle.State.DESTROYED) return

    // These holders let the finally block reach the job and observer created inside the suspending
    // lambda.
    val launchedJob = Ref.ObjectRef<Job?>()
    val observer = Ref.ObjectRef<LifecycleRepeatObserver?>()
    try {
        // Suspend until cancelled; the observer starts and stops the block as the lifecycle moves
        suspendCancellableCoroutine<Unit> { cont ->
            val startWorkEvent = Lifecycle.Event.upTo(state)
            // The start event reaches the target state and the cancel event leaves it downward, so
            // the block runs only while the lifecycle is at or above that state.
            val cancelWorkEvent = Lifecycle.Event.downFrom(state)
            val mutex = Mutex()
            val repeatObserver = LifecycleRepeatObserver(
                startWorkEvent, launchedJob, scope, cancelWorkEvent, cont, mutex, block
            )
            observer.element = repeatObserver
            addObserver(repeatObserver)
        }
    } finally {
        // Runs on every exit, including cancellation, so the block stops and the observer is not
        // left registered.
        launchedJob.element?.cancel()
        observer.element?.let { removeObserver(it) }
    }
}

suspend fun launchTask(
    scope: CoroutineScope,
    context: Context,
    uri: Uri,
    type: FileType,
    left: FileCollectTarget,
    right: Ref.ObjectRef<Any?>
) {
    // The job is a child of the given scope, so cancelling that scope also cancels the collection.
    val job = scope.launch { collectFile(context, uri, type, left, right, scope) } // start a new coroutine
    // Joining makes this function return only after the collection has finished.
    job.join() // wait until it finishes
}

