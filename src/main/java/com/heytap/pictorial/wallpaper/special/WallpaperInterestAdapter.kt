/*
 * Shows the recommended interests, with an optional manage entry in front, and refreshes them
 * through updateData. The first load does a full refresh, and later loads run a DiffUtil pass
 * keyed on interest name. Binding reads items by position and hands each entry to
 * WallpaperInterestItemViewHolder, which also gets the callback.
 */
package com.heytap.pictorial.wallpaper.special

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import app.wallpaper.callback.PictorialCallback
import app.wallpaper.data.WallpaperRecommendInterest
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperInterestItemViewHolder
import java.util.Locale

class WallpaperInterestAdapter(private val wallpaperCallback: PictorialCallback?, private val context: Context) :
    WallpaperBaseAdapter<WallpaperRecommendInterest, WallpaperInterestItemViewHolder>() {
    override fun bindItemViewHolder(holder: WallpaperInterestItemViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): WallpaperInterestItemViewHolder =
        WallpaperInterestItemViewHolder(parent,wallpaperCallback)
    /**
     * Label for the manage entry is the localized string only when the default locale language is
     * "zh", and an empty label otherwise.
     */
    private fun getManageLabel():String {
        val currentLanguage = Locale.getDefault().language
        return if (currentLanguage == "zh") {
            context.resources.getString(R.string.manage)
        } else ""
    }

    /**
     * Index of the final row, or -1 when items is empty.
     */
    fun getLastPosition():Int = items.size - 1
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(value: MutableList<WallpaperRecommendInterest>) {
        // When the gate allows it, a synthetic entry with INTEREST_ID is inserted at index 0 of
        // the caller's own list, which is then copied into items.
        if (WallpaperRecommendGate.removeAllInterestLastPosition()) {
            value.add(0, WallpaperRecommendInterest(INTEREST_ID, getManageLabel(), false))
        }
        if (items.isEmpty()) {
            items.clear()
            items.addAll(value)
            notifyDataSetChanged()
        } else {
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = items.size
                override fun getNewListSize(): Int = value.size

                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].getInterestName() == value[newItemPosition].getInterestName()

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].getInterestName() === value[newItemPosition].getInterestName()

            }).also {
                // The diff is computed against the old items first, and items must hold the new
                // list before dispatch so that rebinds read the new entries.
                items.clear()
                items.addAll(value)
                it.dispatchUpdatesTo(this)
            }
        }
    }
   companion object {
        /**
         * Same id that RemoveDataAllPredicate filters out.
         */
        private const val INTEREST_ID = 2023417L
    }
}
