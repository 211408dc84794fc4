package com.zendabex.clone.whatsdelete.models

import java.util.Date

/**
 * copy() builds a new instance, so selected starts false again in the copy.
 */
data class DeletedMedia(
    val filePath: String,
    val fileIndex: Int,
    val createdAt: Date,
    val deletedAt: Date,
    val deleted:Boolean,
){
    // Selection flag, declared outside the constructor so it stays out of equals/hashCode
    var selected = false
}
