/*
 * Adapts a list of WallPaperSpecialBaseData to RecyclerView rows. Each item's getType() serves as
 * its view type and as the key that picks one of nine holder classes in createItemViewHolder. Rows
 * are bound by passing the item and its position to the holder's bind. New data goes through
 * submitList, which diffs the current items against the new list and dispatches only the changes.
 * The adapter keeps the most recently created WallpaperMinerViewHolder and clears a miner holder's
 * entry animation when it is recycled.
 */
package com.heytap.pictorial.wallpaper.special

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.wallpaper.callback.PictorialCallback
import app.wallpaper.callback.PictorialPanel
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.viewholder.newwallpaper.NewWallpaperInterestViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperDiscoverMoreViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperFrequencyViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperInterestViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperListViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperMinerViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperRecommendRationViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel.FoldDisplayRecommendViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.cardcarousel.FoldDisplaySwitchViewHolder

class WallpaperSpecialAdapter2(private val wallpaperCallback: PictorialCallback) :
        WallpaperBaseAdapter<WallPaperSpecialBaseData, WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>>() {

    /**
     * Assigned only when a holder of view type 2 is created, so reading it before such a row
     * exists throws UninitializedPropertyAccessException; with several such rows it refers to the
     * last one created.
     */
    lateinit var wallpaperMinerViewHolder: WallpaperMinerViewHolder

    override fun getItemViewType(position: Int): Int {
        // Because the item's own type is the view type, items of the same type share one pool of
        // recycled holders.
        return items[position].getType()
    }

    override fun bindItemViewHolder(holder: WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * The cast is unchecked: every holder is treated as taking the base data type, so bind
     * receives whatever item sits at its position. Types 12 and 10 cast the callback to
     * PictorialPanel, so a callback that does not implement it throws ClassCastException here. Any
     * type not listed throws IllegalArgumentException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData> =
            when (viewType) {
                2 -> {
                    wallpaperMinerViewHolder = WallpaperMinerViewHolder(parent, wallpaperCallback)
                    wallpaperMinerViewHolder
                }
                3 -> WallpaperInterestViewHolder(parent, wallpaperCallback)
                4 -> WallpaperFrequencyViewHolder(parent, wallpaperCallback)
                7 -> WallpaperDiscoverMoreViewHolder(parent)
                12 -> NewWallpaperInterestViewHolder(parent, wallpaperCallback as PictorialPanel)
                10 -> WallpaperListViewHolder(parent, wallpaperCallback as PictorialPanel)
                11 -> WallpaperRecommendRationViewHolder(parent, wallpaperCallback)
                8 -> FoldDisplayRecommendViewHolder(parent, wallpaperCallback)
                9 -> FoldDisplaySwitchViewHolder(parent, wallpaperCallback)
                else -> throw IllegalArgumentException("unKnow type: $viewType, please set correct current type!")
            } as WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>

    /**
     * Returns the first position whose type matches, or -1 when none does or the list is empty;
     * the position comes from indexOf, which returns the first element equal to the match.
     */
    fun indexOfType(viewType: Int): Int {
        for (data in items) {
            if (data.getType() == viewType) {
                return items.indexOf(data)
            }
        }
        return -1
    }

    override fun onViewRecycled(holder: WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>) {
        super.onViewRecycled(holder)
        // Only miner holders have an entry animation to clear; other holders get the base
        // recycling alone.
        if (holder is WallpaperMinerViewHolder) {
            holder.clearEntryAnimation()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submitList(data: List<WallPaperSpecialBaseData>) {
        // The diff has to be computed against the old items before they are replaced, and
        // dispatching afterwards notifies only the changed ranges instead of rebinding everything;
        // toMutableList copies the new list, so later changes to the caller's list do not reach
        // the adapter.
        val diffResult = DiffUtil.calculateDiff(SpecialDiffCallback(items, data))
        items = data.toMutableList()
        diffResult.dispatchUpdatesTo(this)
    }

    class SpecialDiffCallback(
        private val oldList: List<WallPaperSpecialBaseData>,
        private val newList: List<WallPaperSpecialBaseData>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldList.size

        override fun getNewListSize(): Int = newList.size

        /**
         * Items match by type alone; for example, old types [2, 3] and new types [2, 4, 3] diff as
         * a single insert at position 1.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].getType() == newList[newItemPosition].getType()
        }

        /**
         * Contents also compare by type, so any pair matched above counts as unchanged and
         * receives no change notification, even if its data differs.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].getType() == newList[newItemPosition].getType()
        }
    }

    /** The position of a view type, under the name the new wallpaper setting page reads. */
    fun getPositionOfType(viewType: Int): Int = indexOfType(viewType)

    /** The position of a view type, under the name the default special page reads. */
    fun findPositionByViewType(viewType: Int): Int = indexOfType(viewType)
}
