package com.zendabex.clone

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.zendabex.clone.statussave.dao.StatusSaveDao
import com.zendabex.clone.statussave.dao.StatusSaveDao_Impl
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class MainDatabase_Impl : MainDatabase() {
  private val _statusSaveDao: Lazy<StatusSaveDao> = lazy {
    StatusSaveDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, "7d1c2e0b9a3f4e56b8c7d6e5f4a3b2c1", "7d1c2e0b9a3f4e56b8c7d6e5f4a3b2c1") {
      override fun createAllTables(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `status_items` (`name` TEXT NOT NULL, `path` TEXT NOT NULL, `lastModified` INTEGER NOT NULL, `extension` TEXT NOT NULL, `isItemSaved` INTEGER NOT NULL, `savedItemLastModified` INTEGER NOT NULL, PRIMARY KEY(`name`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7d1c2e0b9a3f4e56b8c7d6e5f4a3b2c1')")
      }

      override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `status_items`")
      }

      override fun onCreate(connection: SQLiteConnection) {
      }

      override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      override fun onPostMigrate(connection: SQLiteConnection) {
      }

      override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsStatusItems: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsStatusItems.put("name", TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusItems.put("path", TableInfo.Column("path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusItems.put("lastModified", TableInfo.Column("lastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusItems.put("extension", TableInfo.Column("extension", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusItems.put("isItemSaved", TableInfo.Column("isItemSaved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsStatusItems.put("savedItemLastModified", TableInfo.Column("savedItemLastModified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _infoStatusItems = TableInfo("status_items", _columnsStatusItems, mutableSetOf(), mutableSetOf())
        val _existingStatusItems: TableInfo = TableInfo.read(connection, "status_items")
        if (!_infoStatusItems.equals(_existingStatusItems)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |status_items(com.zendabex.clone.statussave.model.RecentItems).
              | Expected:
              |""".trimMargin() + _infoStatusItems + """
              |
              | Found:
              |""".trimMargin() + _existingStatusItems)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "status_items")
  }

  override fun clearAllTables() {
    super.performClear(false, "status_items")
  }

  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(StatusSaveDao::class, StatusSaveDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  override fun statusSaveDao(): StatusSaveDao = _statusSaveDao.value
}
