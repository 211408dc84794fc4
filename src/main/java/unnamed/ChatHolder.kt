package unnamed

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.R
import de.hdodenhof.circleimageview.CircleImageView

/**
 * Row of the recovered chat list (layout item_chat_title).
 */
class ChatHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val ivProfile: CircleImageView = view.findViewById(R.id.ivProfile)
    @JvmField val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    @JvmField val tvLastMsg: TextView = view.findViewById(R.id.tvLastMsg)
    @JvmField val tvDate: TextView = view.findViewById(R.id.tvDate)
    @JvmField val tvCount: TextView = view.findViewById(R.id.tvCount)
}
