package unnamed

import androidx.work.ListenableWorker
import androidx.work.impl.model.WorkSpec
import kotlinx.coroutines.Deferred
import java.util.concurrent.atomic.AtomicInteger

/** The runner side of one work item: it watches for a stop request while the work runs. */
interface WorkRunner {
    /** Stores the stop reason in stopReason and cancels work when the work is stopped. */
    suspend fun process(spec: WorkSpec, stopReason: AtomicInteger, work: Deferred<ListenableWorker.Result>)
}

/** A worker whose work has been started: the result arrives through the Deferred. */
interface WorkerRef {
    fun startWork(): Deferred<ListenableWorker.Result>
}
