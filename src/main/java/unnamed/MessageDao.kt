package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.zendabex.clone.whatsdelete.models.ChatMsg

/**
 * DAO of the 'chat_messages' table.
 */
abstract class MessageDao(@JvmField val database: RoomDatabase) {
    abstract suspend fun insert(msg: ChatMsg)

    /** Flags the newest message of the chat as deleted (status 1). */
    abstract suspend fun markLastDeleted(title: String)

    abstract suspend fun count(): Int

    abstract fun observeByTitle(title: String): LiveData<List<ChatMsg>>
}
