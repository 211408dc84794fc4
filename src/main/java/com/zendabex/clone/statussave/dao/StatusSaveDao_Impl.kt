package com.zendabex.clone.statussave.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.statussave.model.RecentItems
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class StatusSaveDao_Impl(
  __db: RoomDatabase,
) : StatusSaveDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRecentItems: EntityInsertAdapter<RecentItems>

  private val __updateAdapterOfRecentItems: EntityDeleteOrUpdateAdapter<RecentItems>
  init {
    this.__db = __db
    this.__insertAdapterOfRecentItems = object : EntityInsertAdapter<RecentItems>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `status_items` (`name`,`path`,`lastModified`,`extension`,`isItemSaved`,`savedItemLastModified`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RecentItems) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.path)
        statement.bindLong(3, entity.lastModified)
        statement.bindText(4, entity.extension)
        statement.bindLong(5, entity.isItemSaved.toLong())
        statement.bindLong(6, entity.savedItemLastModified)
      }
    }
    this.__updateAdapterOfRecentItems = object : EntityDeleteOrUpdateAdapter<RecentItems>() {
      protected override fun createQuery(): String = "UPDATE OR ABORT `status_items` SET `name` = ?,`path` = ?,`lastModified` = ?,`extension` = ?,`isItemSaved` = ?,`savedItemLastModified` = ? WHERE `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RecentItems) {
        statement.bindText(1, entity.name)
        statement.bindText(2, entity.path)
        statement.bindLong(3, entity.lastModified)
        statement.bindText(4, entity.extension)
        statement.bindLong(5, entity.isItemSaved.toLong())
        statement.bindLong(6, entity.savedItemLastModified)
        statement.bindText(7, entity.name)
      }
    }
  }

  override suspend fun insertItem(recentItems: RecentItems): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRecentItems.insert(_connection, recentItems)
  }

  override suspend fun updateItem(recentItems: RecentItems): Unit = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRecentItems.handle(_connection, recentItems)
  }

  override fun getSavedItems(): Flow<List<RecentItems>> = createFlow(__db, false, arrayOf("status_items")) { _connection ->
    queryEntries(_connection)
  }

  override suspend fun getSavedNames(names: List<String>): List<String> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT name FROM status_items WHERE isItemSaved = 1 AND name IN (")
    val _inputSize: Int = names.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performSuspending(__db, true, false) { _connection ->
      executeForList(_sql, names, _connection)
    }
  }

  override suspend fun deleteItem(name: String) {
    val _sql: String = "DELETE FROM status_items WHERE name = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, name)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    deleteAllEntries(_connection)
  }

  override suspend fun exists(name: String): Boolean {
    val _sql: String = "SELECT EXISTS(SELECT 1 FROM status_items WHERE name = ? AND isItemSaved = 1)"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, name)
        if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()

    @JvmStatic
    fun queryEntries(_connection: SQLiteConnection): List<RecentItems> {
      val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM status_items WHERE isItemSaved = 1 ORDER BY savedItemLastModified DESC")
      try {
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfLastModified: Int = getColumnIndexOrThrow(_stmt, "lastModified")
        val _columnIndexOfExtension: Int = getColumnIndexOrThrow(_stmt, "extension")
        val _columnIndexOfIsItemSaved: Int = getColumnIndexOrThrow(_stmt, "isItemSaved")
        val _columnIndexOfSavedItemLastModified: Int = getColumnIndexOrThrow(_stmt, "savedItemLastModified")
        val _result: MutableList<RecentItems> = mutableListOf()
        while (_stmt.step()) {
          _result.add(RecentItems(
            _stmt.getText(_columnIndexOfName),
            _stmt.getText(_columnIndexOfPath),
            _stmt.getLong(_columnIndexOfLastModified),
            _stmt.getText(_columnIndexOfExtension),
            _stmt.getLong(_columnIndexOfIsItemSaved).toInt(),
            _stmt.getLong(_columnIndexOfSavedItemLastModified),
          ))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    fun deleteAllEntries(_connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM status_items")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    @JvmStatic
    fun executeForList(_sql: String, names: List<String>, _connection: SQLiteConnection): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        for (_item: String in names) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
