package com.zendabex.clone

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File

/** Last step of a cleaner deletion job: removes the job's URI list from the cache. */
class CleanupWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val jobId = inputData.getString("jobId") ?: return Result.failure()
        File(applicationContext.cacheDir, "job_$jobId.txt").delete()
        return Result.success()
    }
}
