@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.lifecycle.LiveData
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.zendabex.clone.whatsdelete.models.ChatMsg

class MessageDao_Impl(database: RoomDatabase) : MessageDao(database) {
    @JvmField val converters = ChatConverters()

    @JvmField val insertionAdapter = object : EntityInsertAdapter<ChatMsg>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `chat_messages` (`id`,`title`,`msg`,`date`,`photo`,`voice`,`direction`,`isGroup`,`status`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: ChatMsg) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindText(2, entity.title)
            statement.bindText(3, entity.msg)
            statement.bindLong(4, converters.dateToTimestamp(entity.date))
            statement.bindText(5, entity.photo)
            statement.bindText(6, entity.voice)
            statement.bindText(7, entity.direction)
            statement.bindText(8, entity.isGroup)
            statement.bindLong(9, entity.status.toLong())
        }
    }

    override suspend fun insert(msg: ChatMsg) =
        performSuspending(database, false, true, TaskDispatcher(this, msg, 2) as (SQLiteConnection) -> Unit)

    override suspend fun markLastDeleted(title: String) = performSuspending(database, false, true) { connection ->
        val statement = connection.prepare(
            "update chat_messages set status = 1 where id = (select max(id) from chat_messages where title = ?)"
        )
        try {
            statement.bindText(1, title)
            statement.step()
            kotlin.Unit
        } finally {
            statement.close()
        }
    }

    override suspend fun count(): Int = performSuspending(database, true, false) { connection ->
        val statement = connection.prepare("select count(*) from chat_messages")
        try {
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }

    override fun observeByTitle(title: String): LiveData<List<ChatMsg>> =
        database.invalidationTracker.createLiveData(arrayOf("chat_messages"), false, TaskDispatcher(title, this, 3) as (SQLiteConnection) -> List<ChatMsg>)
}
