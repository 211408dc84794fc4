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
