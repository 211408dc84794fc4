package com.zendabex.clone.directchat.db

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.directchat.model.Numbers
import kotlinx.coroutines.flow.Flow
import unnamed.RoomQueryLambda

@Suppress("UNCHECKED_CAST")
class NumbersDao_Impl(private val __db: RoomDatabase) : NumbersDao {
  /** A number already in the table is replaced, so each number is listed once. */
  private val __insertAdapterOfNumbers: EntityInsertAdapter<Numbers> = object : EntityInsertAdapter<Numbers>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `numbers` (`phoneNumber`) VALUES (?)"

    override fun bind(statement: SQLiteStatement, entity: Numbers) {
      statement.bindText(1, entity.phoneNumber)
    }
  }

  private val __deleteAdapterOfNumbers: EntityDeleteOrUpdateAdapter<Numbers> = object : EntityDeleteOrUpdateAdapter<Numbers>() {
    override fun createQuery(): String = "DELETE FROM `numbers` WHERE `phoneNumber` = ?"

    override fun bind(statement: SQLiteStatement, entity: Numbers) {
      statement.bindText(1, entity.phoneNumber)
    }
  }

  override fun getAll(): Flow<List<Numbers>> =
      createFlow(__db, false, arrayOf("numbers")) { RoomQueryLambda(3.toByte()).invoke(it) as List<Numbers> }

  override suspend fun insert(numbers: Numbers): Unit = performSuspending(__db, false, true) {
    __insertAdapterOfNumbers.insert(it, numbers)
  }

  override suspend fun delete(numbers: Numbers) {
    performSuspending(__db, false, true) { __deleteAdapterOfNumbers.handle(it, numbers) }
  }
}
