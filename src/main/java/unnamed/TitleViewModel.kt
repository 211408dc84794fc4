package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zendabex.clone.whatsdelete.models.ChatTitle

/**
 * Chat titles shown by the chat list: the full list or the current search results.
 */
class TitleViewModel : ViewModel() {
    val titles = MutableLiveData<List<ChatTitle>>()
}
