/*
 * Holds one listed status file; mimeType stays null for filesystem listings.
 */
package com.zendabex.clone.statussave

internal data class StatusEntry(
    val name: String,
    val lastModified: Long,
    val mimeType: String?,
)
