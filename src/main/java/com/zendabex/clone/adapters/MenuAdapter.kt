package com.zendabex.clone.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.nativead.NativeAd
import com.zendabex.clone.R
import unnamed.AdManager
import unnamed.MediaListItem
import unnamed.NativeAdViewHolder
import unnamed.SwitchedTask

/**
 * The main menu grid. Free users get a native ad row (AD_TYPE, two columns wide) after every
 * fourth tile except the last; `items` is the displayed list, ad slots included, read live from the
 * list given to updateItems (so a tile changed there shows on notifyItemChanged), and `loadedAds`
 * keeps the loaded ads by display position.
 */
class MenuAdapter(@JvmField val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var adsDisabled = false
    @JvmField val loadedAds = LinkedHashMap<Int, NativeAd>()
    @JvmField val loadingPositions = LinkedHashSet<Int>()
    var onItemClick: ((MediaListItem) -> Unit)? = null
    private var features: List<MediaListItem> = emptyList()

    @JvmField val items: List<MediaListItem> = object : AbstractList<MediaListItem>() {
        override val size get() = if (adsDisabled || features.isEmpty()) features.size else features.size + (features.size - 1) / 4

        override fun get(index: Int): MediaListItem {
            if (adsDisabled) return features[index]
            val feature = index / 5 * 4 + index % 5
            return if (index % 5 == 4) features[feature - 1].copy(isAdSlot = true) else features[feature]
        }
    }

    fun updateItems(newItems: List<MediaListItem>) {
        features = newItems
        notifyDataSetChanged()
    }

    /** Premium hides the ad rows and releases their ads. */
    fun updatePremiumStatus(isPremium: Boolean) {
        if (adsDisabled == isPremium) return
        adsDisabled = isPremium
        if (isPremium) destroyAds()
        notifyDataSetChanged()
    }

    fun destroyAds() {
        loadedAds.values.forEach { it.destroy() }
        loadedAds.clear()
        loadingPositions.clear()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = if (items[position].isAdSlot) AD_TYPE else ITEM_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == AD_TYPE) {
            NativeAdViewHolder(inflater.inflate(R.layout.recyclerview_native_ad_layout, parent, false))
        } else {
            TileHolder(inflater.inflate(R.layout.item_menu_tile, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        if (holder is NativeAdViewHolder) {
            val ad = loadedAds[position]
            if (ad != null) {
                holder.bindAd(ad)
            } else if (!loadingPositions.contains(position)) {
                holder.showShimmer()
                AdManager.showAdWithCallbacks(context, {}) { SwitchedTask(1, position, holder, this).invoke() }
            }
            return
        }
        holder as TileHolder
        holder.icon.setImageResource(item.iconRes)
        holder.title.text = item.title
        holder.badge.visibility = if (item.badgeCount > 0) View.VISIBLE else View.GONE
        holder.badge.text = item.badgeCount.toString()
        holder.itemView.setOnClickListener { onItemClick?.invoke(item) }
    }

    class TileHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById(R.id.iv_icon)
        val title: TextView = view.findViewById(R.id.tv_title)
        val badge: TextView = view.findViewById(R.id.tv_badge)
    }

    companion object {
        const val ITEM_TYPE = 0
        const val AD_TYPE = 1
    }
}
