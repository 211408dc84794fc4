/*
 * Immutable value holding one chat's summary, with an optional profile photo.
 */
package com.zendabex.clone.whatsdelete.models

import android.graphics.Bitmap
import java.util.Date

data class ChatTitle(
    @JvmField
    val title:String,
    val lastMsg:String,
    val profilePhoto: Bitmap?,
    val date:Date,
    val count:Int
)
