package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.LinearCleanerFragment
import com.zendabex.clone.whatscleaner.models.FileDetail

/**
 * Rows of one cleaner category (audio, voice notes, documents, databases). A tap plays or shares
 * the file (ClickDispatcher 11), a long press starts the selection for deleting.
 */
class LinearCleanerAdapter(@JvmField val fragment: LinearCleanerFragment) : RecyclerView.Adapter<ListHolder>() {
    @JvmField val context: Context = fragment.requireContext()
    @JvmField var actionMode: ActionMode? = null
    @JvmField val selectedItems: MutableSet<FileDetail> = LinkedHashSet()
    private var items: List<FileDetail> = emptyList()

    /** Shows the list when it belongs to this screen's category. */
    fun setItems(list: List<FileDetail>, type: FileType) {
        if (type != fragment.getSearchViewModel().getFileType()) return
        items = list
        notifyDataSetChanged()
        if (fragment.view != null) fragment.showEmptyState(list.isEmpty())
    }

    fun toggleItem(item: FileDetail, position: Int) {
        if (!selectedItems.remove(item)) selectedItems.add(item)
        notifyItemChanged(position)
        val mode = actionMode ?: return
        if (selectedItems.isEmpty()) mode.finish() else mode.title = fragment.getString(R.string.selected_count, selectedItems.size)
    }

    private fun startSelection(item: FileDetail, position: Int) {
        if (actionMode == null) {
            actionMode = fragment.requireActivity().startActionMode(
                CleanerSelection(fragment, selectedItems, { items }, { notifyDataSetChanged() },
                    { selected -> fragment.deleteFiles(selected.map { it.uri }) },
                    { actionMode = null; notifyDataSetChanged() })
            )
        }
        toggleItem(item, position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListHolder =
        ListHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_linear_cleaner, parent, false), this)

    override fun onBindViewHolder(holder: ListHolder, position: Int) {
        val item = items[position]
        holder.item = item
        holder.icon.setImageResource(
            when (item.type) {
                FileType.AUDIOS -> R.drawable.ic_library_music_black
                FileType.VOICE_MEM -> R.drawable.ic_queue_music_black
                FileType.DATABASES -> R.drawable.ic_database
                else -> R.drawable.ic_folder
            }
        )
        holder.name.text = item.name
        holder.details.text = context.getString(
            R.string.file_details,
            Formatter.formatShortFileSize(context, item.size),
            DateFormat.getDateFormat(context).format(item.lastModified)
        )
        holder.itemView.setBackgroundColor(context.getColor(if (item in selectedItems) R.color.selectedColor else R.color.white))
        holder.itemView.setOnClickListener(ClickDispatcher(holder, this, 11))
        holder.itemView.setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) startSelection(item, pos)
            true
        }
    }
}

class ListHolder(view: View, @JvmField val adapter: LinearCleanerAdapter) : RecyclerView.ViewHolder(view) {
    @JvmField var item: FileDetail? = null
    @JvmField val icon: ImageView = view.findViewById(R.id.ivIcon)
    @JvmField val name: TextView = view.findViewById(R.id.tvName)
    @JvmField val details: TextView = view.findViewById(R.id.tvDetails)
}
