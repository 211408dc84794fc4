package com.zendabex.clone.statussave.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.zendabex.clone.statussave.model.RecentItems
import kotlinx.coroutines.flow.Flow

@Dao
interface StatusSaveDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertItem(recentItems: RecentItems)

    @Update
    suspend fun updateItem(recentItems: RecentItems)

    @Query("SELECT * FROM status_items WHERE isItemSaved = 1 ORDER BY savedItemLastModified DESC")
    fun getSavedItems(): Flow<List<RecentItems>>

    @Query("SELECT name FROM status_items WHERE isItemSaved = 1 AND name IN (:names)")
    suspend fun getSavedNames(names: List<String>): List<String>

    @Query("DELETE FROM status_items WHERE name = :name")
    suspend fun deleteItem(name: String)

    @Query("DELETE FROM status_items")
    suspend fun deleteAll()

    @Query("SELECT EXISTS(SELECT 1 FROM status_items WHERE name = :name AND isItemSaved = 1)")
    suspend fun exists(name: String): Boolean
}
