package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendabex.clone.R

/** Grid of the saved downloads; images and videos show a thumbnail, others an icon. */
class ItemListAdapter(
    private val items: List<MediaFile>,
    private val onItemClick: (MediaFile) -> Unit,
) : RecyclerView.Adapter<ItemListAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
        val tvName: TextView = view.findViewById(R.id.tvName)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_media, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.tvName.text = item.name
        when (item.kind) {
            MediaKind.IMAGE, MediaKind.VIDEO -> Glide.with(holder.ivThumbnail).load(item.uri).into(holder.ivThumbnail)
            else -> {
                Glide.with(holder.ivThumbnail).clear(holder.ivThumbnail)
                holder.ivThumbnail.setImageResource(if (item.kind == MediaKind.AUDIO) R.drawable.ic_play_circle_filled else R.drawable.ic_media)
            }
        }
        holder.itemView.setOnClickListener(ClickDispatcher(MediaHolderHandler(onItemClick), item, 12))
    }
}
