package unnamed

import com.zendabex.clone.whatsdelete.models.ChatTitle

/** Search results become the chat list's titles. */
class SearchResultsCallback(private val fragment: RestoreMessageFragment) : (List<ChatTitle>) -> Unit {
    override fun invoke(titles: List<ChatTitle>) = fragment.showTitles(titles)
}
