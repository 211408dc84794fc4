package unnamed

import com.zendabex.clone.whatsdelete.models.ChatMsg

/** Tap on a recovered message. */
fun interface ChatItemListener {
    fun invoke(msg: ChatMsg)
}
