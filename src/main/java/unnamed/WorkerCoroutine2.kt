/*
 * Calls the worker's getForegroundInfo for variant 0, otherwise its doWork, and returns either
 * result.
 */
package unnamed

import androidx.work.CoroutineWorker

internal class WorkerCoroutine2(
    private val variant: Byte,
    private val worker: CoroutineWorker,
) {
  suspend fun run(): Any {
    if (variant.toInt() == 0) return worker.getForegroundInfo() else return worker.doWork()
  }
}
