package com.zendabex.clone.whatsdelete.models

import java.util.Date

/**
 * copy() builds a new instance, so selected starts false again in the copy.
 */
data class DeletedMedia(
    @JvmField
    val filePath: String,
    @JvmField
    val fileIndex: Int,
    val createdAt: Date,
    val deletedAt: Date,
    val deleted:Boolean,
){
    // Selection flag, declared outside the constructor so it stays out of equals/hashCode
    @JvmField
    var selected = false

    // Java rows show the deletion time as date
    @JvmField
    val date: Date = deletedAt

    fun getFilePath(): String = filePath
}
