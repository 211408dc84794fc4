package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.zendabex.clone.whatsdelete.models.ChatTitle

/** Hands each result of a chat search (source) to callback. */
class SearchResultsObserver(private val callback: (List<ChatTitle>) -> Unit, source: LiveData<List<ChatTitle>>) : Observer<List<ChatTitle>> {
    override fun onChanged(value: List<ChatTitle>) = callback(value)
}
