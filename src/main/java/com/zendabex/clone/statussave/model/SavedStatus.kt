/*
 * Plain data holder pairing a name and path with a timestamp and extension.
 */
package com.zendabex.clone.statussave.model

data class SavedStatus(
    val name: String,
    val path: String,
    val lastModified: Long,
    val extension: String
)
