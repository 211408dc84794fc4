package com.zendabex.clone.statussave

import com.zendabex.clone.statussave.model.RecentItems

/**
 * In-memory handoff of the items for the preview flow.
 */
object PreviewSession {
    /**
     * Process-wide and in memory only. Null when nothing has been handed off.
     */
    var items: List<RecentItems>? = null
}
