package com.zendabex.clone.barcodescanner.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class ScannerDatabase_Impl : ScannerDatabase() {
  private val scannedItemDaoLazy: Lazy<ScannedItemDao> = lazy {
    ScannedItemDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "8e2d4c6a0b1f3e5d7c9a2b4d6f8e0a1c", "8e2d4c6a0b1f3e5d7c9a2b4d6f8e0a1c") {
    override fun createAllTables(connection: SQLiteConnection) {
      connection.execSQL("CREATE TABLE IF NOT EXISTS `scannedItems` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_code` TEXT NOT NULL, `scan_time` TEXT NOT NULL, `scan_date` TEXT NOT NULL)")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
      connection.execSQL("DROP TABLE IF EXISTS `scannedItems`")
    }

    override fun onCreate(connection: SQLiteConnection) {}

    override fun onOpen(connection: SQLiteConnection) {
      internalInitInvalidationTracker(connection)
    }

    override fun onPreMigrate(connection: SQLiteConnection) {}

    override fun onPostMigrate(connection: SQLiteConnection) {}

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult =
        RoomOpenDelegate.ValidationResult(true, null)
  }

  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "scannedItems")

  override fun clearAllTables() {
    performClear(false, "scannedItems")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(ScannedItemDao::class to emptyList())

  override fun scannedItemDao(): ScannedItemDao = scannedItemDaoLazy.value
}
