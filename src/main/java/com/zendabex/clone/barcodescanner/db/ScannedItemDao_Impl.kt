package com.zendabex.clone.barcodescanner.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.barcodescanner.model.ScannedItem
import kotlinx.coroutines.flow.Flow
import unnamed.RoomQueryLambda
import unnamed.TaskDispatcher

@Suppress("UNCHECKED_CAST")
class ScannedItemDao_Impl(private val __db: RoomDatabase) : ScannedItemDao {
  /** An id of 0 becomes NULL, so the database assigns the next id. */
  @JvmField
  val insertionAdapter: EntityInsertAdapter<ScannedItem> = object : EntityInsertAdapter<ScannedItem>() {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `scannedItems` (`id`,`product_code`,`scan_time`,`scan_date`) VALUES (nullif(?, 0),?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: ScannedItem) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.content)
      statement.bindText(3, entity.scanTime)
      statement.bindText(4, entity.scanDate)
    }
  }

  private val __deleteAdapterOfScannedItem: EntityDeleteOrUpdateAdapter<ScannedItem> = object : EntityDeleteOrUpdateAdapter<ScannedItem>() {
    override fun createQuery(): String = "DELETE FROM `scannedItems` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: ScannedItem) {
      statement.bindLong(1, entity.id.toLong())
    }
  }

  override fun getAll(): Flow<List<ScannedItem>> =
      createFlow(__db, false, arrayOf("scannedItems")) { RoomQueryLambda(8.toByte()).invoke(it) as List<ScannedItem> }

  override suspend fun insert(item: ScannedItem) {
    performSuspending(__db, false, true, TaskDispatcher(this, item, 15))
  }

  override suspend fun delete(item: ScannedItem) {
    performSuspending(__db, false, true) { __deleteAdapterOfScannedItem.handle(it, item) }
  }
}
