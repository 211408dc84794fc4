package com.zendabex.clone.whatsdelete.database

import kotlin.reflect.KClass
import unnamed.ChatDatabase
import unnamed.ChatDatabase_Impl
import unnamed.DatabaseRef
import unnamed.DatabaseRef_Impl
import unnamed.MessageDao
import unnamed.MessageDao_Impl
import unnamed.OpenDelegate
import unnamed.TableChangeTracker
import unnamed.WhatsDeleteOpenDelegate

@Suppress("UNCHECKED_CAST", "DEPRECATION")
class WhatsDeleteDatabase_Impl : WhatsDeleteDatabase() {
  /**
   * Each DAO is built on first use. Kotlin lazy synchronizes by default, so all callers share one
   * instance.
   */
  private val chatTitleDaoLazy: Lazy<MessageDao> = lazy {
    MessageDao_Impl(this)
  }

  private val chatMessageDaoLazy: Lazy<ChatDatabase> = lazy {
    ChatDatabase_Impl(this)
  }

  private val deletedMediaDaoLazy: Lazy<DatabaseRef> = lazy {
    DatabaseRef_Impl(this)
  }

  override fun createInvalidationTracker(): TableChangeTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Lists the three watched tables. The empty maps mean there are no shadow tables and no views
    // to expand.
    return TableChangeTracker(this, _shadowTablesMap, _viewTables, "chat_titles", "chat_messages", "deleted_media")
  }

  public override fun createOpenDelegate(): OpenDelegate = WhatsDeleteOpenDelegate(this)

  public override fun createAutoMigrations(map: Map<KClass<out Any>, Any>):
      List<Any> = ArrayList()

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out Any>> =
      LinkedHashSet()

  public override fun getRequiredTypeConverterClasses(): Map<KClass<out Any>,
      List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf()
    // Each DAO is registered with no required type converter classes. The map has one entry per
    // DAO.
    _typeConvertersMap.put(MessageDao::class, emptyList())
    _typeConvertersMap.put(ChatDatabase::class, emptyList())
    _typeConvertersMap.put(DatabaseRef::class, emptyList())
    return _typeConvertersMap
  }

  public override fun chatTitleDao(): MessageDao = chatTitleDaoLazy.value

  public override fun chatMessageDao(): ChatDatabase = chatMessageDaoLazy.value

  public override fun deletedMediaDao(): DatabaseRef = deletedMediaDaoLazy.value
}
