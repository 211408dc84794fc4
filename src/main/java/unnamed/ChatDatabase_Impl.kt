@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.whatsdelete.models.ChatTitle

class ChatDatabase_Impl(database: RoomDatabase) : ChatDatabase(database) {
    @JvmField val converters = ChatConverters()

    @JvmField val insertionAdapter = object : EntityInsertAdapter<ChatTitle>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `chat_titles` (`title`,`lastMsg`,`profilePhoto`,`date`,`count`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChatTitle) {
            statement.bindText(1, entity.title)
            statement.bindText(2, entity.lastMsg)
            val photo = converters.toBlob(entity.profilePhoto)
            if (photo == null) statement.bindNull(3) else statement.bindBlob(3, photo)
            statement.bindLong(4, converters.dateToTimestamp(entity.date))
            statement.bindLong(5, entity.count.toLong())
        }
    }

    override suspend fun insert(chatTitle: ChatTitle) =
        performSuspending(database, false, true, TaskDispatcher(this, chatTitle, 4) as (SQLiteConnection) -> Unit)

    override suspend fun findByTitle(title: String): ChatTitle? = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("select * from chat_titles where title = ?")
        try {
            statement.bindText(1, title)
            readTitles(statement).firstOrNull()
        } finally {
            statement.close()
        }
    }

    override fun observeAll(): LiveData<List<ChatTitle>> =
        database.invalidationTracker.createLiveData(arrayOf("chat_titles"), false) { connection: SQLiteConnection ->
            CallbackDispatcher(this, 7).invoke(connection.asHolder()) as List<ChatTitle>
        }

    override fun allTitles(): List<ChatTitle> = performBlocking(database, true, false) { connection ->
        CallbackDispatcher(this, 7).invoke(connection.asHolder()) as List<ChatTitle>
    }

    override fun searchTitles(pattern: String): List<ChatTitle> =
        performBlocking(database, true, false, TaskDispatcher(pattern, this, 5) as (SQLiteConnection) -> List<ChatTitle>)

    private fun readTitles(statement: SQLiteStatement): List<ChatTitle> {
        val titleIndex = getColumnIndexOrThrow(statement, "title")
        val lastMsgIndex = getColumnIndexOrThrow(statement, "lastMsg")
        val photoIndex = getColumnIndexOrThrow(statement, "profilePhoto")
        val dateIndex = getColumnIndexOrThrow(statement, "date")
        val countIndex = getColumnIndexOrThrow(statement, "count")
        val list = ArrayList<ChatTitle>()
        while (statement.step()) {
            val photo = if (statement.isNull(photoIndex)) null else statement.getBlob(photoIndex)
            list.add(
                ChatTitle(
                    statement.getText(titleIndex),
                    statement.getText(lastMsgIndex),
                    converters.fromBlob(photo),
                    converters.fromTimestamp(statement.getLong(dateIndex)),
                    statement.getLong(countIndex).toInt()
                )
            )
        }
        return list
    }
}

/** The connection as the cursor-style holder that CallbackDispatcher kinds 7 and 9 read. */
internal fun SQLiteConnection.asHolder(): DatabaseHolder = object : DatabaseHolder, SQLiteConnection by this {
    override fun prepare(sql: String): QueryCursor = object : QueryCursor, SQLiteStatement by this@asHolder.prepare(sql) {}
}
