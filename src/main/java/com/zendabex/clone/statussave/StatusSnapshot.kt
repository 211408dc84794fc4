package com.zendabex.clone.statussave

import unnamed.RoomQueryLambda

/** What the reminder worker needs from the statuses folders. */
internal data class StatusSnapshot(val newestTs: Long, val newCount: Int)

internal object StatusSnapshotAggregator {
    /** The same file read twice (same name and time) counts once. */
    @JvmStatic
    fun identityKey(entry: StatusEntry): String = entry.name + "|" + entry.lastModified

    @JvmStatic
    fun sortKey(entry: StatusEntry): Long = entry.lastModified

    /** Copies of one status in several folders share a name; the newest copy stands for them. */
    @JvmStatic
    fun groupKey(entry: StatusEntry): String = entry.name

    /**
     * Keeps media entries only (no ".nomedia", no generic binary), then counts those newer than
     * [lastSeenTs]. A negative [lastSeenTs] (no baseline) counts none.
     */
    fun aggregate(rawLists: List<List<StatusEntry>>, lastSeenTs: Long): StatusSnapshot {
        val entries = rawLists.flatten()
            .filter { it.name.isNotEmpty() && !it.name.startsWith(".") && !it.mimeType.equals("application/octet-stream", ignoreCase = true) }
            .distinctBy(RoomQueryLambda(15))
            .groupBy(RoomQueryLambda(17))
            .values
            .map { copies -> copies.maxBy { RoomQueryLambda(16).invoke(it) as Long } }
        val newestTs = entries.maxOfOrNull(::sortKey) ?: 0L
        val newCount = if (lastSeenTs < 0L) 0 else entries.count { sortKey(it) > lastSeenTs }
        return StatusSnapshot(newestTs, newCount)
    }
}
