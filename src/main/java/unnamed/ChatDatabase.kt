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

    /** All chats, newest first (blocking). */
    abstract fun allTitles(): List<ChatTitle>

    /** Chats whose title matches the LIKE pattern, newest first (blocking). */
    abstract fun searchTitles(pattern: String): List<ChatTitle>
}
