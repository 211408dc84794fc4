package com.zendabex.clone.barcodescanner.model

/** One scan of the history (table scannedItems); id 0 lets the database assign it. */
data class ScannedItem(
    @JvmField val id: Int,
    @JvmField val content: String,
    @JvmField val scanTime: String,
    @JvmField val scanDate: String,
)
