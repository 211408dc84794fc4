package unnamed

import com.zendabex.clone.whatsdelete.models.ChatTitle
import java.util.concurrent.Callable

/** The chats whose title matches pattern (a LIKE pattern), read when the LiveData computes. */
class ChatSearchQuery(private val pattern: String, private val dao: ChatDatabase, kind: Int) : Callable<List<ChatTitle>?> {
    override fun call(): List<ChatTitle>? = dao.searchTitles(pattern)
}
