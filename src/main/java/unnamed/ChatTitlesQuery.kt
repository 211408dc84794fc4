package unnamed

import com.zendabex.clone.whatsdelete.models.ChatTitle
import java.util.concurrent.Callable

/** All chat titles, read when the LiveData computes. */
class ChatTitlesQuery(private val dao: ChatDatabase, kind: Int) : Callable<List<ChatTitle>?> {
    override fun call(): List<ChatTitle>? = dao.allTitles()
}
