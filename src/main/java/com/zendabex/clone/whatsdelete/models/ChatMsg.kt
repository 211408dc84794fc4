package com.zendabex.clone.whatsdelete.models

import java.util.Date

/**
 * As a data class, equals and hashCode cover all nine fields, including id.
 */
data class ChatMsg(
    val id:Int,
    val title:String,
    val msg:String,
    @JvmField
    val date:Date,
    val photo:String,
    val voice:String,
    val direction:String,
    val isGroup: String,
    @JvmField
    val status:Int
) {
    // Java readers name msg and isGroup this way
    @JvmField
    val message = msg
    @JvmField
    val groupInfo = isGroup
}
