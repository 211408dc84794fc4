/*
 * Runs one step of the restore screen's work, chosen by stage. The steps are a start delay,
 * choosing between the content tabs and the setup screen, refreshing the access status and battery
 * card, requesting a permission, collecting the service flow, or hiding the status banner. Stages
 * 1 and 2 query the chat database, then return early if the activity is finishing or destroyed.
 * Stage 6 relaunches stage 5 through repeatOnLifecycle, so collection follows the activity's
 * STARTED state.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.room.util.performSuspending
import com.zendabex.clone.NotificationService
import com.zendabex.clone.whatsdelete.RestoreMessagesActivity
import kotlinx.coroutines.delay

class RestoreMessagesRoutine(
    private val activity: RestoreMessagesActivity,
    private val stage: Byte
) {
    suspend fun run() {
        // Stages 0 to 6 each have a branch; any other value hides the status banner after a 3000
        // ms delay.
        when (stage) {
            0.toByte() -> {
                delay(500L)
                activity.onStartDelayElapsed()
            }

            1.toByte() -> {
                val hasChat = try {
                    performSuspending(
                        activity.chatDaoHolder.value.dao.database,
                        true,
                        false,
                        QueryFactory2(2)
                    ) as Boolean
                } catch (e: Exception) {
                    // A failed query counts as no chat here, so the setup screen is shown.
                    false
                }
                // The query suspends, so the activity may have closed in the meantime; its views
                // are then left untouched.
                if (activity.isFinishing || activity.isDestroyed) return
                when (if (hasChat) ScreenMode.CONTENT else ScreenMode.SETUP) {
                    ScreenMode.CONTENT -> {
                        activity.isContentShown = true
                        val binding = activity.binding
                        binding.setupContainer.visibility = View.GONE
                        binding.setupTitle.visibility = View.GONE
                        binding.setupSubtitle.visibility = View.GONE
                        binding.batteryOptimizationCard.visibility = View.GONE
                        binding.tabs.visibility = View.VISIBLE
                        binding.actionButton.visibility = View.VISIBLE

                        val nullableSectionsAdapter = SectionsAdapter(
                            activity,
                            activity.supportFragmentManager,
                            activity.lifecycle
                        )
                        // Keeps two pages on each side of the current one alive in ViewPager2.
                        activity.binding.viewPager.setOffscreenPageLimit(2)

                        activity.binding.viewPager.adapter = nullableSectionsAdapter

                        activity.binding.viewPager.registerOnPageChangeCallback(activity.pageChangeCallback)

                        activity.binding.actionButton.setOnClickListener(RestoreClickListener(activity, 0))
                    }

                    ScreenMode.SETUP -> activity.showSetup()
                }
            }

            2.toByte() -> {
                val hasChat = try {
                    performSuspending(
                        activity.chatDaoHolder.value.dao.database,
                        true,
                        false,
                        QueryFactory2(2)
                    ) as Boolean
                } catch (e: Exception) {
                    // Unlike stage 1, a failed query here counts as having a chat, so a query
                    // error never yields WAITING_FIRST_MESSAGE.
                    true
                }
                if (activity.isFinishing || activity.isDestroyed) return

                val accessEnabled = activity.hasNotificationAccess()
                val serviceLock = NotificationService.serviceLock
                // activeId is read under the service's lock, and a non-null value counts as the
                // service running.
                val serviceRunning = synchronized(serviceLock) {
                    serviceLock.activeId != null
                }
                // True once 3000 ms have passed since activity.startedAt. Until then, a service
                // that is not running is not reported as stopped.
                val accessSlow = SystemClock.elapsedRealtime() - activity.startedAt >= 3_000L
                // The first match wins. For example, with access on, the service not running, 2000
                // ms elapsed and no chat, SERVICE_STOPPED is skipped and WAITING_FIRST_MESSAGE
                // results.
                val state = when {
                    !accessEnabled -> AccessState.ACCESS_OFF
                    !serviceRunning && accessSlow -> AccessState.SERVICE_STOPPED
                    !hasChat -> AccessState.WAITING_FIRST_MESSAGE
                    else -> AccessState.NONE
                }
                // reported is cleared for every state except SERVICE_STOPPED, so it stays set only
                // while that state persists.
                if (state != AccessState.SERVICE_STOPPED) activity.reported = false
                activity.showAccessState(state)
                // 8 is View.GONE and 0 is View.VISIBLE. The card shows only while battery
                // optimization applies and the state is neither ACCESS_OFF nor SERVICE_STOPPED.
                activity.binding.batteryOptimizationCard.visibility =
                    if (activity.powerManager.value.isIgnoringBatteryOptimizations(activity.packageName) || state == AccessState.ACCESS_OFF || state == AccessState.SERVICE_STOPPED) 8 else 0

                // Report when a repair hint appears, and when a previously shown one is resolved
                val tracker = activity.repairTracker.value
                val analytics = tracker.analytics
                // Events are logged only on a state change, so repeated refreshes with the same
                // state log nothing.
                if (state != tracker.lastState) {
                    tracker.lastState = state
                    val reason = RepairTracker.reasonFor(state)
                    if (reason != null) {
                        analytics.logEvent("recovery_repair_shown", mapOf("reason" to reason.key))
                        tracker.shownReason = reason
                    } else {
                        // A fixed event needs a previously shown reason; the shown reason is
                        // cleared either way.
                        val shownReason = tracker.shownReason
                        if (shownReason != null) {
                            analytics.logEvent("recovery_repair_fixed", mapOf("reason" to shownReason.key))
                        }
                        tracker.shownReason = null
                    }
                }
            }

            // Stages 3 and 4 behave the same way: they request the permission only when it is not
            // granted yet.
            3.toByte() -> if (!PermissionHelper.hasPermission(activity)) {
                PermissionHelper.requestPermission(activity)
            }

            4.toByte() -> if (!PermissionHelper.hasPermission(activity)) {
                PermissionHelper.requestPermission(activity)
            }

            // Suspends while collecting the service flow, passing each value to FlowTag(activity,
            // 4).
            5.toByte() -> NotificationService.serviceLock.flow.collect(FlowTag(activity, 4))

            // Starts stage 5 each time the activity reaches STARTED and cancels it when the
            // activity drops below STARTED. Returns only once the lifecycle is destroyed.
            6.toByte() -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                RestoreMessagesRoutine(activity, 5).run()
            }

            else -> {
                delay(3_000L)
                activity.binding.statusBanner.visibility = View.GONE
            }
        }
    }
}
