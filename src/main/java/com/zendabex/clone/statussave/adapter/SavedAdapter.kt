package com.zendabex.clone.statussave.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendabex.clone.R
import com.zendabex.clone.statussave.model.RecentItems

/** Grid of the saved statuses; a tap opens the preview at that position. */
class SavedAdapter(private val listener: OnItemClickListener) : RecyclerView.Adapter<SavedAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, holder: ImageView)
    }

    private var items: List<RecentItems> = emptyList()
    private var isPremium = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivThumbnail: ImageView = view.findViewById(R.id.ivThumbnail)
        val ivVideo: ImageView = view.findViewById(R.id.ivVideo)
    }

    fun setListOfSavedStatus(list: List<RecentItems>) {
        items = list
        notifyDataSetChanged()
    }

    fun updatePremiumStatus(premium: Boolean) {
        isPremium = premium
    }

    /** Every saved status takes one cell of the grid. */
    fun getSpanSize(position: Int, spanCount: Int): Int = if (position in items.indices) 1 else spanCount

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_saved, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.ivThumbnail.transitionName = item.name
        Glide.with(holder.ivThumbnail).load(item.path).into(holder.ivThumbnail)
        holder.ivVideo.visibility = if (item.extension == "mp4") View.VISIBLE else View.GONE
        holder.itemView.setOnClickListener {
            val pos = holder.bindingAdapterPosition
            if (pos != RecyclerView.NO_POSITION) listener.onItemClick(pos, holder.ivThumbnail)
        }
    }

    companion object {
        /** SwitchedTask kind 4: this grid has no ad cells, so a native ad request finds no slot to fill. */
        @JvmStatic
        fun requestNativeAdTask(adapter: SavedAdapter, position: Int, context: android.content.Context): Any = Unit
    }
}
