package com.zendabex.clone.statussave

/**
 * Result of a status reminder check.
 */
sealed class ReminderDecision {
    /**
     * Carries only a new last-seen timestamp, with no count to display.
     */
    data class Seed(val newLastSeenTs: Long) : ReminderDecision()

    /**
     * Carries no values to store.
     */
    object Skip : ReminderDecision()

    /**
     * A reminder to post, together with the values to store afterwards.
     */
    data class Notify(
        val displayCount: String,
        val newCount: Int,
        val newLastSeenTs: Long,
        val newNotifyCount: Int,
        val notifyDate: String,
    ) : ReminderDecision()
}

private const val WINDOW_START_HOUR = 9
private const val WINDOW_END_HOUR = 22
private const val DAILY_MAX_NOTIFICATIONS = 2
private const val DISPLAY_CAP = 99

/**
 * Pure decision logic for the reminder worker. No Android dependencies.
 *
 * Rules (applied in order):
 *  1. Skip    — no status timestamp at all (newestTs <= 0).
 *  2. Seed    — no baseline yet: record the newest TS as the baseline so we
 *               do NOT fire a backlog notification on the first run.
 *  3. Skip    — no new statuses since the last check (newCount <= 0).
 *  4. Skip    — outside the 09:00–22:00 local window.
 *  5. Skip    — daily cap reached (≥ [DAILY_MAX_NOTIFICATIONS] notifications today).
 *  6. Notify  — all conditions pass; the daily count rolls over when the date changes.
 */
internal fun decideReminder(
    state: ReminderState,
    newestTs: Long,
    newCount: Int,
    hourOfDay: Int,
    today: String,
): ReminderDecision {
    if (newestTs <= 0L) return ReminderDecision.Skip

    if (state.lastSeenTs < 0L) return ReminderDecision.Seed(newestTs)

    if (newCount <= 0) return ReminderDecision.Skip

    // The window is half-open, so hours 9 through 21 pass and 22 skips. For example, 21:59 can
    // notify but 22:00 cannot.
    if (hourOfDay < WINDOW_START_HOUR || hourOfDay >= WINDOW_END_HOUR) {
        return ReminderDecision.Skip
    }

    // A stored count only applies to today. A different or empty date resets it to 0, so the first
    // notification of a day stores a count of 1.
    val currentCount = if (state.notifyDate == today) state.notifyCount else 0
    if (currentCount >= DAILY_MAX_NOTIFICATIONS) return ReminderDecision.Skip

    // For example, 150 new statuses show as "99+" and 42 show as "42".
    val displayCount = if (newCount > DISPLAY_CAP) "${DISPLAY_CAP}+" else newCount.toString()

    return ReminderDecision.Notify(
        displayCount = displayCount,
        newCount = newCount,
        newLastSeenTs = newestTs,
        newNotifyCount = currentCount + 1,
        notifyDate = today,
    )
}
