package unnamed

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.whatsdelete.models.DeletedMedia

class DatabaseRef_Impl(database: RoomDatabase) : DatabaseRef(database) {
    @JvmField val converters = ChatConverters()

    @JvmField val insertionAdapter = object : EntityInsertAdapter<DeletedMedia>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `deleted_media` (`filePath`,`fileIndex`,`createdAt`,`deletedAt`,`deleted`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: DeletedMedia) {
            statement.bindText(1, entity.filePath)
            statement.bindLong(2, entity.fileIndex.toLong())
            statement.bindLong(3, converters.dateToTimestamp(entity.createdAt))
            statement.bindLong(4, converters.dateToTimestamp(entity.deletedAt))
            statement.bindLong(5, if (entity.deleted) 1L else 0L)
        }
    }

    override suspend fun insert(media: DeletedMedia) = performSuspending(database, false, true) { connection ->
        insertionAdapter.insert(connection, media)
    }

    override suspend fun markDeleted(filePath: String, deletedAt: Long) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("update deleted_media set deleted = 1, deletedAt = ? where filePath = ?")
        try {
            statement.bindLong(1, deletedAt)
            statement.bindText(2, filePath)
            statement.step()
            kotlin.Unit
        } finally {
            statement.close()
        }
    }

    override suspend fun delete(filePath: String) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("delete from deleted_media where filePath = ?")
        try {
            statement.bindText(1, filePath)
            statement.step()
            kotlin.Unit
        } finally {
            statement.close()
        }
    }

    override suspend fun deleteAll() = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare("delete from deleted_media where deleted = 1")
        try {
            statement.step()
            kotlin.Unit
        } finally {
            statement.close()
        }
    }

    override suspend fun count(): Int = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("select count(*) from deleted_media where deleted = 1")
        try {
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    override fun observeDeleted(): LiveData<List<DeletedMedia>> =
        database.invalidationTracker.createLiveData(arrayOf("deleted_media"), false) { connection: SQLiteConnection ->
            @Suppress("UNCHECKED_CAST")
            CallbackDispatcher(this, 9).invoke(connection.asHolder()) as List<DeletedMedia>
        }
}
