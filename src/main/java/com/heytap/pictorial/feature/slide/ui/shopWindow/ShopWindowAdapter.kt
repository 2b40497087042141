/*
 * Feeds a RecyclerView an endlessly repeating strip of shop-window items. The reported count is
 * Int.MAX_VALUE whenever the list is non-empty, and every adapter position is folded back onto the
 * real list by modulo. Each item's itemType picks a video or image holder, and the listener and
 * callback held when a holder is created are passed into it. Each bound holder is tracked so
 * releaseHolders can call onRecycle on all of them at once, and onViewRecycled drops a holder from
 * that list before recycling it.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.slide.R

class ShopWindowAdapter : RecyclerView.Adapter<ShopWindowViewHolder<ShopWindowItem>>() {

    private val items = mutableListOf<ShopWindowItem>()

    var videoPlayListener: ShopWindowOuterListenerImpl.VideoPlayListener? = null

    var imageLoadCallback: (() -> Unit)? = null

    private val holders = mutableListOf<ShopWindowViewHolder<ShopWindowItem>>()

    override fun getItemCount(): Int {
        // A huge count lets the user keep scrolling in either direction through the same few
        // items.
        return if (items.isEmpty()) 0 else Int.MAX_VALUE
    }

    /**
     * With 3 items, position 7 gives 7 % 3 = 1, so it shows the second item.
     */
    private fun toRealPosition(position: Int): Int = position % items.size

    override fun getItemViewType(position: Int): Int {
        val realPosition = toRealPosition(position)
        return items[realPosition].itemType
    }

    fun getItemAt(position: Int): ShopWindowItem? {
        val realPosition = toRealPosition(position)
        return if (realPosition >= 0 && realPosition < items.size) {
            items[realPosition]
        } else {
            null
        }
    }

    fun getRealItemCount(): Int = items.size

    fun isFirstItemImage(): Boolean = items[0].itemType == IMAGE_HOLDER_TYPE

    override fun onBindViewHolder(
        holder: ShopWindowViewHolder<ShopWindowItem>,
        position: Int
    ) {
        // The check keeps a rebound holder from being listed twice, so releaseHolders recycles it
        // only once.
        if (holders.contains(holder).not()) {
            holders.add(holder)
        }
        val realPosition = toRealPosition(position)
        holder.bindData(items[realPosition], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShopWindowViewHolder<ShopWindowItem> {
        // The listener and callback are read here, at creation time, so changing them later does
        // not reach holders that already exist.
        return if (viewType == VIDEO_HOLDER_TYPE) {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.shop_window_video_item, parent, false)
            ShopWindowVideoViewHolder(view, videoPlayListener)
        } else {
            val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.shop_window_image_item, parent, false)
            ShopWindowImageViewHolder(view, imageLoadCallback)
        }
    }

    override fun onViewRecycled(holder: ShopWindowViewHolder<ShopWindowItem>) {
        holders.remove(holder)
        super.onViewRecycled(holder)
        holder.onRecycle()
    }

    fun releaseHolders() {
        holders.forEach {
            it.onRecycle()
        }
        holders.clear()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(shopWindowList: List<ShopWindowItem>) {
        items.clear()
        items.addAll(shopWindowList)
        notifyDataSetChanged()
    }
}
