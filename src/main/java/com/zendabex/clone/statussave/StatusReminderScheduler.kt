package com.zendabex.clone.statussave

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Schedules and cancels the [StatusReminderWorker] periodic job.
 *
 * The worker is enqueued as a 6-hour [PeriodicWorkRequest] under the unique name "status_reminder",
 * so calling [schedule] repeatedly is harmless: [ExistingPeriodicWorkPolicy.KEEP] keeps a prior
 * enqueue in place. [cancel] removes it; [triggerNow] runs the worker once right away.
 */
internal object StatusReminderScheduler {

    private const val WORK_NAME = "status_reminder"

    /** Enqueue the periodic worker if the reminder preference is enabled. */
    fun schedule(context: Context) {
        val enabled = context
            .getSharedPreferences("settings", Context.MODE_PRIVATE)
            .getBoolean("status_reminder_enabled", true)

        // A disabled preference only returns early. It does not remove work already enqueued;
        // cancel does that. An unset preference counts as enabled.
        if (!enabled) {
            return
        }

        val period = 6L
        val work = PeriodicWorkRequest.Builder(StatusReminderWorker::class.java, period, TimeUnit.HOURS)
            .build()

        // With KEEP, a changed period or request does not replace an existing enqueue until cancel
        // runs.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.KEEP,
            work,
        )
    }

    /** Cancel the periodic worker. */
    fun cancel(context: Context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    /** Enqueue a one-time [StatusReminderWorker] run immediately. */
    fun triggerNow(context: Context) {
        // This run is not unique, so each call enqueues a separate one-time run.
        val work = OneTimeWorkRequest.from(StatusReminderWorker::class.java)
        WorkManager.getInstance(context).enqueue(work)
    }
}
