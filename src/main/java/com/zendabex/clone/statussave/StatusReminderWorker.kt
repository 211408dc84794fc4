/*
 * Decides in the background whether to remind the user about new statuses, and posts the reminder
 * if so. doWork runs on the IO dispatcher and returns early when reminders are off, notifications
 * are blocked or storage access is missing. It then queries a snapshot and builds a ReminderState
 * from the "settings" preferences. It passes that state, with the current hour and date, to
 * decideReminder. Seed only stores a new last-seen timestamp, Skip does nothing, and Notify saves
 * the counters, posts notification 1003 and logs an analytics event. Every path returns success.
 */
package com.zendabex.clone.statussave

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.zendabex.clone.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NotificationHelper
import unnamed.ViewUtils

class StatusReminderWorker(
    context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val ctx = applicationContext
        val prefs = ctx.getSharedPreferences("settings", Context.MODE_PRIVATE)

        // ── Guards ───────────────────────────────────────────────────────────────────────────
        if (!prefs.getBoolean("status_reminder_enabled", true)) return@withContext Result.success()
        if (!NotificationManagerCompat.from(ctx).areNotificationsEnabled()) return@withContext Result.success()
        if (!isStorageAccessGranted(ctx, prefs.getInt("status_messenger", 0))) return@withContext Result.success()

        // ── Query storage ─────────────────────────────────────────────────────────────────────
        val lastSeenTs = prefs.getLong("status_last_seen_ts", -1L)
        // -1 stands for a missing last-seen timestamp. A null snapshot means the query threw, and
        // the run stops with nothing written.
        val snapshot = queryStatusSnapshot(ctx, lastSeenTs) ?: return@withContext Result.success()

        // ── Current state ─────────────────────────────────────────────────────────────────────
        val cal = Calendar.getInstance()
        // Locale.US keeps the digits ASCII, so the stored date string compares equal to today in
        // any device locale. The device time zone applies.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
        // An empty notifyDate means no reminder has fired yet. decideReminder judges how the
        // stored count relates to today.
        val reminderState = ReminderState(
            lastSeenTs = lastSeenTs,
            notifyCount = prefs.getInt("status_notify_count", 0),
            notifyDate = prefs.getString("status_notify_date", "") ?: "",
        )

        // ── Decide ────────────────────────────────────────────────────────────────────────────
        when (val decision = decideReminder(reminderState, snapshot.newestTs, snapshot.newCount, cal.get(Calendar.HOUR_OF_DAY), today)) {
            is ReminderDecision.Seed -> {
                // Seed stores the baseline asynchronously and leaves both notify counters
                // unchanged.
                prefs.edit { putLong("status_last_seen_ts", decision.newLastSeenTs) }
            }

            is ReminderDecision.Skip -> Unit

            is ReminderDecision.Notify -> {
                // The plural form follows the numeric count (capped at 99); the display string is the format argument
                val title = ctx.resources.getQuantityString(
                    R.plurals.status_reminder_title,
                    minOf(decision.newCount, 99),
                    decision.displayCount,
                )
                val body = ctx.getString(R.string.status_reminder_body)

                // Persist before notifying.
                prefs.edit(commit = true) {
                    // commit = true writes synchronously, so the new baseline and counters are on
                    // disk before the notification appears. A later rerun therefore does not
                    // report the same statuses twice.
                    putLong("status_last_seen_ts", decision.newLastSeenTs)
                    putInt("status_notify_count", decision.newNotifyCount)
                    putString("status_notify_date", decision.notifyDate)
                }

                // Directly post the notification using NotificationHelper infrastructure
                NotificationHelper.createNotificationChannels(ctx)
                NotificationHelper.INSTANCE.loadLargeIcon(ctx)

                val intent = Intent(ctx, StatusSaveActivity::class.java).apply {
                    putExtra("from_status_reminder", true)
                }
                val stackBuilder = TaskStackBuilder.create(ctx)
                // Adds the manifest parent stack, so Back from the opened screen stays inside the
                // app.
                stackBuilder.addNextIntentWithParentStack(intent)
                // FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent with
                // request code 1003. FLAG_IMMUTABLE is required when targeting Android 12 or
                // later.
                val resultPendingIntent: PendingIntent? = stackBuilder.getPendingIntent(
                    1003, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )

                // Reusing notification ID 1003 replaces a reminder that is still showing instead
                // of adding a second one.
                val notificationBuilder = NotificationCompat.Builder(ctx, "status_reminders")
                    .setContentTitle(title)
                    .setContentText(body)
                    .setSmallIcon(R.drawable.ic_notification)
                    .setLargeIcon(NotificationHelper.largeIconBitmap)
                    .setContentIntent(resultPendingIntent)
                    .setAutoCancel(true)
                    .setCategory(NotificationCompat.CATEGORY_RECOMMENDATION)

                (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager).notify(1003, notificationBuilder.build())

                Firebase.analytics.logEvent(
                    "status_reminder_posted",
                    Bundle().apply {
                        // Logs the raw count, not the capped or display value used in the title.
                        putLong("new_count", decision.newCount.toLong())
                    },
                )
            }
        }

        Result.success()
    }

    /**
     * Check access WITHOUT requesting it.
     * - Scoped storage: is the messenger's status folder access granted?
     * - Otherwise: is READ_EXTERNAL_STORAGE granted?
     */
    private fun isStorageAccessGranted(context: Context, messenger: Int): Boolean =
        if (ViewUtils.isScopedStorage()) {
            isExternalStorageGranted(context, messenger)
        } else {
            // Without scoped storage, the files are listed directly, so only the runtime read
            // permission is checked.
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED
        }
}
