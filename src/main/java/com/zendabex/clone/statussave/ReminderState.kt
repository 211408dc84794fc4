package com.zendabex.clone.statussave

/** Persisted inputs to the decision logic. */
internal data class ReminderState(
    val lastSeenTs: Long,
    val notifyCount: Int,
    val notifyDate: String, // "yyyy-MM-dd", empty if never fired
)
