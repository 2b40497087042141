/*
 * Shows the user's own wallpapers behind a fixed add entry at position 0 and forwards clicks to
 * the PictorialCallback. updateData always prepends that entry, then does either a full refresh or
 * a DiffUtil pass. Clicks on the add entry start the add flow, and clicks on other rows go to
 * showItems. One debounce timestamp is shared by all rows.
 */
package com.heytap.pictorial.wallpaper.special

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.callback.PictorialCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperItemViewHolder

class WallpaperMineAdapter(private val wallpaperItemClick: PictorialCallback?) : WallpaperBaseAdapter<BasePictorialData, WallpaperItemViewHolder>() {

    companion object {
        private const val MIN_CLICK_INTERVAL = 600L
    }

    /**
     * Shared by every row, so any click within MIN_CLICK_INTERVAL of the last accepted one is
     * dropped, whichever row it hits.
     */
    private var lastClickTime: Long = 0L
    /**
     * Read at each bind and at each add click, so a change reaches rows only once they are
     * rebound.
     */
    var showPuzzleView: Boolean = false
    /**
     * Each createItemViewHolder call overwrites this, so it refers to the most recently created
     * holder and not to a particular row.
     */
    lateinit var wallpaperItemViewHolder: WallpaperItemViewHolder
    override fun bindItemViewHolder(holder: WallpaperItemViewHolder, position: Int) {
        holder.run {
            setPuzzleData(wallpaperItemClick?.getSelectedIds(), showPuzzleView)
            PictorialLog.logDebug(logTag, "WallpaperMineAdapter # bindVH")
            val item = items[position]
            bind(item,position)
            setOnclick(itemView) {
                val currentClickTime = System.currentTimeMillis()
                // Example: after a click accepted at 1000 ms, a click at 1400 ms gives 400 < 600
                // and is ignored without moving lastClickTime, so a click at 1650 ms passes.
                if (currentClickTime - lastClickTime < MIN_CLICK_INTERVAL) {
                    return@setOnclick
                } else {
                    lastClickTime = currentClickTime
                    if (isAddDefaultItem(item)) {
                        wallpaperItemClick?.startWallpaperAdd(showPuzzleView)
                    } else {
                        // Position 0 holds the add entry, so the callback gets the index without it.
                        val clickedPos = adapterPosition
                        // adapterPosition is NO_POSITION when the holder no longer maps to a row,
                        // and in that case the click is dropped.
                        if (clickedPos == RecyclerView.NO_POSITION) return@setOnclick
                        wallpaperItemClick?.showItems(items, currentPos = clickedPos - 1)
                    }
                }
            }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): WallpaperItemViewHolder {
        wallpaperItemViewHolder = WallpaperItemViewHolder(parent)
        return wallpaperItemViewHolder
    }

    override fun onViewRecycled(holder: WallpaperItemViewHolder) {
        super.onViewRecycled(holder)
        PictorialLog.logDebug(logTag, "WallpaperMineAdapter # onViewRecycled")
        // Stops the entry view's animation and resets it, so a reused holder starts from a reset
        // state for its next item.
        holder.binding?.pictorialWallpaperEntryView?.clearAnimation()
        holder.binding?.pictorialWallpaperEntryView?.reset()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(value: MutableList<BasePictorialData>) {
        // Inserts the add entry into the caller's list, so the passed list is changed and index 0
        // always holds the add entry.
        value.add(index = 0, element = BasePictorialData("add_default_image_id", "add_default_group_id"))
        if (items.isEmpty()) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size
                override fun getNewListSize(): Int = value.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Position 0 holds the add entry in both lists, so it only matches the other
                    // position 0, and every other row matches by imageId.
                    return (if (oldItemPosition != 0 && newItemPosition != 0) {
                        items[oldItemPosition].imageId == value[newItemPosition].imageId
                    } else oldItemPosition == newItemPosition)
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = (if (oldItemPosition != 0 && newItemPosition != 0) {
                    items[oldItemPosition].imageId === value[newItemPosition].imageId
                } else oldItemPosition == newItemPosition)

            }).also {
                items.clear()
                items.addAll(value)
                it.dispatchUpdatesTo(this)
            }
        }
    }

    /**
     * Lets callers check the lateinit holder before reading it, because reading it unset would
     * throw.
     */
    fun hasWallpaperItemViewHolder() = ::wallpaperItemViewHolder.isInitialized
}
