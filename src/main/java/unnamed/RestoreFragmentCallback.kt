package unnamed

import com.zendabex.clone.whatsdelete.models.ChatTitle

/** kind 0: the stored titles become the list's titles; kind 1: the list shows the titles. */
class RestoreFragmentCallback(private val fragment: RestoreMessageFragment, private val kind: Int) : (List<ChatTitle>) -> Unit {
    override fun invoke(titles: List<ChatTitle>) {
        if (kind == 0) fragment.showTitles(titles) else fragment.bindTitles(titles)
    }
}
