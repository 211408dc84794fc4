package unnamed

import android.view.ActionMode
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendabex.clone.R
import com.zendabex.clone.whatscleaner.FileType
import com.zendabex.clone.whatscleaner.fragments.GridCleanerFragment
import com.zendabex.clone.whatscleaner.models.FileDetail

/**
 * Thumbnails of one cleaner category. A tap opens the file (ClickDispatcher 7), a long press
 * starts the selection for deleting.
 */
class GridCleanerAdapter(@JvmField val fragment: GridCleanerFragment) : RecyclerView.Adapter<GridHolder>() {
    @JvmField var actionMode: ActionMode? = null
    @JvmField val selectedItems: MutableSet<FileDetail> = LinkedHashSet()
    private var items: List<FileDetail> = emptyList()

    /** Shows the list when it belongs to this screen's category (or is a folder load). */
    fun setItems(list: List<FileDetail>, type: FileType) {
        if (type != fragment.getSearchViewModel().getFileType() && !(type == FileType.ALL_FILES && list.isNotEmpty())) return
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
                    { selected -> fragment.scheduleDeletion(ArrayList(selected.map { it.uri })) },
                    { actionMode = null; notifyDataSetChanged() })
            )
        }
        toggleItem(item, position)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GridHolder =
        GridHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_grid_cleaner, parent, false))

    override fun onBindViewHolder(holder: GridHolder, position: Int) {
        val item = items[position]
        holder.item = item
        Glide.with(holder.itemView).load(item.uri).centerCrop().into(holder.thumbnail)
        holder.play.visibility = if (item.type == FileType.VIDEO) View.VISIBLE else View.GONE
        holder.selected.visibility = if (item in selectedItems) View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener(ClickDispatcher(holder, this, 7))
        holder.itemView.setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) startSelection(item, pos)
            true
        }
    }
}

class GridHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField var item: FileDetail? = null
    @JvmField val thumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
    @JvmField val play: ImageView = view.findViewById(R.id.ivPlay)
    @JvmField val selected: View = view.findViewById(R.id.viewSelected)
}
