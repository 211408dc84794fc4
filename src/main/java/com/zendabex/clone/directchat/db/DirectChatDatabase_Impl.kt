package com.zendabex.clone.directchat.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

class DirectChatDatabase_Impl : DirectChatDatabase() {
  private val numbersDaoLazy: Lazy<NumbersDao> = lazy {
    NumbersDao_Impl(this)
  }

  override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, "5c1f0e0d9a4b6f1e2d3c4b5a69788796", "5c1f0e0d9a4b6f1e2d3c4b5a69788796") {
    override fun createAllTables(connection: SQLiteConnection) {
      connection.execSQL("CREATE TABLE IF NOT EXISTS `numbers` (`phoneNumber` TEXT NOT NULL, PRIMARY KEY(`phoneNumber`))")
    }

    override fun dropAllTables(connection: SQLiteConnection) {
      connection.execSQL("DROP TABLE IF EXISTS `numbers`")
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
      InvalidationTracker(this, mutableMapOf(), mutableMapOf(), "numbers")

  override fun clearAllTables() {
    performClear(false, "numbers")
  }

  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> = LinkedHashSet()

  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> =
      mutableMapOf(NumbersDao::class to emptyList())

  override fun numbersDao(): NumbersDao = numbersDaoLazy.value
}
