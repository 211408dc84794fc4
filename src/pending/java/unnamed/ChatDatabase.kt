package unnamed

import androidx.lifecycle.LiveData
import androidx.room.RoomDatabase
import com.zendabex.clone.whatsdelete.models.ChatTitle

/**
 * DAO of the 'chat_titles' table.
 */
abstract class ChatDatabase(@JvmField val database: RoomDatabase) {
    abstract suspend fun insert(chatTitle: ChatTitle)

    abstract suspend fun findByTitle(title: String): ChatTitle?

    abstract fun observeAll(): LiveData<List<ChatTitle>>

    /** Chats whose title matches the LIKE pattern, newest first. */
    abstract fun search(pattern: String): LiveData<List<ChatTitle>>
}
