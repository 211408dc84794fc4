package com.zendabex.clone.whatscleaner.models

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One category tile of the cleaner's main screen. fileCount holds "Calculating ..." until the
 * category has been scanned.
 */
data class ItemDirectory(
    @JvmField @DrawableRes val iconRes: Int,
    @JvmField @ColorRes val colorRes: Int,
    @JvmField val title: String,
    @JvmField var path: String,
    @JvmField var fileCount: String,
    @JvmField val isGrid: Boolean,
    val subTitle: String = "",
    @JvmField val files: MutableList<FileDetail> = mutableListOf(),
) {
    // The size text the list shows; it starts as subTitle
    @JvmField
    var sizeText = subTitle
}
