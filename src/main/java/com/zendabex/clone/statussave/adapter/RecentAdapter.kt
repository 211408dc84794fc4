package com.zendabex.clone.statussave.adapter

import android.graphics.Color
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendabex.clone.R
import com.zendabex.clone.statussave.model.RecentItems

/**
 * Grid of the statuses found in the statuses folders. A long press starts multi-select (share or
 * repost the selection); a tap then toggles items instead of opening the preview.
 */
class RecentAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, imageView: ImageView)
        fun onSaveItemClicked(recentItem: RecentItems, position: Int)
        fun onDeleteItemClick(recentItem: RecentItems, position: Int)
        fun onShareItemClick(recentItem: RecentItems)
        fun onRepostItemClick(recentItem: RecentItems)
        fun onMultipleShare(recentItems: List<RecentItems>, mode: ActionMode)
        fun onMultipleRepost(recentItems: List<RecentItems>, mode: ActionMode)
        fun startActionMode(callback: ActionMode.Callback): ActionMode?
        fun onActionModeStatusBarColor(color: Int)
    }

    private var items: List<RecentItems> = emptyList()
    private var isPremium = false
    private val selected = sortedSetOf<Int>()
    private var actionMode: ActionMode? = null

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
        val ivVideo: ImageView = view.findViewById(R.id.ivVideo)
        val viewSelected: View = view.findViewById(R.id.viewSelected)
        val btnSave: ImageButton = view.findViewById(R.id.btnSave)
        val btnShare: ImageButton = view.findViewById(R.id.btnShare)
        val btnRepost: ImageButton = view.findViewById(R.id.btnRepost)
    }

    fun setItems(list: List<RecentItems>) {
        actionMode?.finish()
        val old = items
        items = list
        // Rows are matched by path, so a new status is reported as an insertion; every kept row
        // rebinds to its new item.
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = list.size
            override fun areItemsTheSame(o: Int, n: Int) = old[o].path == list[n].path
            override fun areContentsTheSame(o: Int, n: Int) = false
        }).dispatchUpdatesTo(this)
    }

    fun updatePremiumStatus(premium: Boolean) {
        isPremium = premium
    }

    /** Every status takes one cell of the grid. */
    fun getSpanSize(position: Int, spanCount: Int): Int = if (position in items.indices) 1 else spanCount

    fun notifyStatusChanged(position: Int, payload: String) {
        notifyItemChanged(position, payload)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_status, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.contains("savedStateChanged")) bindSaveButton(holder, items[position])
        else super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.ivThumbnail.transitionName = item.name
        Glide.with(holder.ivThumbnail).load(item.path).into(holder.ivThumbnail)
        holder.ivVideo.visibility = if (item.extension == "mp4") View.VISIBLE else View.GONE
        holder.viewSelected.visibility = if (position in selected) View.VISIBLE else View.GONE
        bindSaveButton(holder, item)
        holder.btnShare.setOnClickListener { listener.onShareItemClick(item) }
        holder.btnRepost.setOnClickListener { listener.onRepostItemClick(item) }
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (actionMode != null) toggleSelection(pos) else listener.onItemClick(pos, holder.ivThumbnail)
        }
        holder.itemView.setOnLongClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnLongClickListener false
            if (actionMode == null) actionMode = listener.startActionMode(selectionCallback)
            toggleSelection(pos)
            true
        }
    }

    private fun bindSaveButton(holder: ViewHolder, item: RecentItems) {
        val saved = item.isItemSaved == 1
        holder.btnSave.setImageResource(if (saved) android.R.drawable.ic_menu_delete else android.R.drawable.ic_menu_save)
        holder.btnSave.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos == RecyclerView.NO_POSITION) return@setOnClickListener
            if (saved) listener.onDeleteItemClick(item, pos) else listener.onSaveItemClicked(item, pos)
        }
    }

    private fun toggleSelection(position: Int) {
        if (!selected.remove(position)) selected.add(position)
        notifyItemChanged(position)
        if (selected.isEmpty()) actionMode?.finish()
        else actionMode?.title = selected.size.toString()
    }

    private val selectionCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
            mode.menuInflater.inflate(R.menu.recent_select_menu, menu)
            listener.onActionModeStatusBarColor(Color.DKGRAY)
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

        override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
            val chosen = selected.mapNotNull { items.getOrNull(it) }
            return when (item.itemId) {
                R.id.menu_share_selected -> { listener.onMultipleShare(chosen, mode); true }
                R.id.menu_repost_selected -> { listener.onMultipleRepost(chosen, mode); true }
                else -> false
            }
        }

        override fun onDestroyActionMode(mode: ActionMode) {
            actionMode = null
            val old = selected.toList()
            selected.clear()
            old.forEach { notifyItemChanged(it) }
            listener.onActionModeStatusBarColor(Color.TRANSPARENT)
        }
    }

    companion object {
        /** SwitchedTask kind 3: this grid has no ad cells, so a native ad request finds no slot to fill. */
        @JvmStatic
        fun requestNativeAdTask(adapter: RecentAdapter, position: Int, context: android.content.Context): Any = Unit
    }
}
