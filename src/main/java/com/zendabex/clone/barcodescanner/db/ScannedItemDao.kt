package com.zendabex.clone.barcodescanner.db

import com.zendabex.clone.barcodescanner.model.ScannedItem
import kotlinx.coroutines.flow.Flow

/** DAO for the 'scannedItems' table (scan history). */
interface ScannedItemDao {
    fun getAll(): Flow<List<ScannedItem>>

    suspend fun insert(item: ScannedItem)

    suspend fun delete(item: ScannedItem)
}
