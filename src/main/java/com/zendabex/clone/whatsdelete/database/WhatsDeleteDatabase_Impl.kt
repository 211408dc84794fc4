/*
 * Supplies the concrete Room database behind WhatsDeleteDatabase. It hands Room the three table
 * names for change tracking and clearing, an open delegate, and empty migration and converter
 * sets. Each DAO accessor reads a lazy field, so a DAO is built on first use and then shared by
 * every caller of that database instance.
 */
package com.zendabex.clone.whatsdelete.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass
import unnamed.ChatDatabase
import unnamed.ChatDatabase_Impl
import unnamed.DatabaseRef
import unnamed.DatabaseRef_Impl
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import unnamed.WhatsDeleteOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WhatsDeleteDatabase_Impl : WhatsDeleteDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still create a single
   * ChatDatabase_Impl.
   */
  private val chatTitleDaoLazy: Lazy<ChatDatabase> = lazy {
    ChatDatabase_Impl(this)
  }

  private val chatMessageDaoLazy: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val deletedMediaDaoLazy: Lazy<DatabaseRef> = lazy {
    DatabaseRef_Impl(this)
  }

  override fun createInvalidationTracker(): InvalidationTracker {
    // Both maps stay empty, meaning no shadow tables and no views, so only the three named tables
    // are tracked.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_titles", "chat_messages", "deleted_media")
  }

  public override fun createOpenDelegate(): RoomOpenDelegate = WhatsDeleteOpenDelegate(this)

  internal fun initInvalidationTracker(connection: SQLiteConnection) {
    internalInitInvalidationTracker(connection)
  }

  override fun clearAllTables() {
    // Passes false for the foreign-key flag and clears the same three tables the tracker watches.
    performClear(false, "chat_titles", "chat_messages", "deleted_media")
  }

  /**
   * There are no auto-migrations and no required specs, so the map argument is ignored.
   */
  public override fun createAutoMigrations(map: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = ArrayList()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>,
      List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> =
        mutableMapOf()
    // Each DAO is registered with an empty converter list, so none needs a type converter.
    _typeConvertersMap.put(ChatDatabase::class, emptyList())
    _typeConvertersMap.put(MessageDao::class, emptyList())
    _typeConvertersMap.put(DatabaseRef::class, emptyList())
    return _typeConvertersMap
  }

  public override fun chatTitleDao(): ChatDatabase = chatTitleDaoLazy.value

  public override fun chatMessageDao(): MessageDao = chatMessageDaoLazy.value

  public override fun deletedMediaDao(): DatabaseRef = deletedMediaDaoLazy.value
}
