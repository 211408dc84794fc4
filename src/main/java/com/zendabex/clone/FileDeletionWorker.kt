package com.zendabex.clone

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Deletes one chunk of a cleaner deletion job: the URIs on lines start until end of
 * cacheDir/job_<jobId>.txt. A file that cannot be deleted is counted, not retried.
 */
class FileDeletionWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val jobId = inputData.getString("jobId") ?: return@withContext Result.failure()
        val start = inputData.getInt("start", 0)
        val end = inputData.getInt("end", 0)
        val jobFile = File(applicationContext.cacheDir, "job_$jobId.txt")
        if (!jobFile.exists()) return@withContext Result.failure()
        val lines = jobFile.readLines()
        val uris = lines.subList(start.coerceIn(0, lines.size), end.coerceIn(start.coerceIn(0, lines.size), lines.size))
        var failed = 0
        for (line in uris) {
            if (!delete(Uri.parse(line))) failed++
        }
        Result.success(workDataOf("deleted" to uris.size - failed, "failed" to failed))
    }

    private fun delete(uri: Uri): Boolean = try {
        when (uri.scheme) {
            "content" -> DocumentsContract.deleteDocument(applicationContext.contentResolver, uri)
            "file" -> File(uri.path ?: "").delete()
            else -> File(uri.toString()).delete()
        }
    } catch (e: Exception) {
        false
    }
}
