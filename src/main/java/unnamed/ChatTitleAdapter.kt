package unnamed

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.R
import com.zendabex.clone.whatsdelete.models.ChatTitle

/**
 * Recovered chats, newest first; a tap opens the chat.
 */
class ChatTitleAdapter : RecyclerView.Adapter<ChatHolder>() {
    private var items: List<ChatTitle> = emptyList()

    fun setItems(titles: List<ChatTitle>) {
        items = titles
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder =
        ChatHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_chat_title, parent, false))

    override fun onBindViewHolder(holder: ChatHolder, position: Int) {
        val title = items[position]
        holder.tvTitle.text = title.title
        holder.tvLastMsg.text = title.lastMsg
        holder.tvDate.text = DateFormat.getTimeFormat(holder.itemView.context).format(title.date)
        if (title.profilePhoto != null) {
            holder.ivProfile.setImageBitmap(title.profilePhoto)
        } else {
            holder.ivProfile.setImageResource(R.drawable.ic_person)
        }
        holder.tvCount.visibility = if (title.count > 0) View.VISIBLE else View.GONE
        holder.tvCount.text = title.count.toString()
        holder.itemView.setOnClickListener(ClickDispatcher(holder, title, 15))
    }
}
