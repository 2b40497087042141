/*
 * Renders typed rows: type 6 becomes an atlas holder and type 7 a discover-more holder, and any
 * other type throws at creation. updateData swaps in the caller's list and refreshes every row.
 */
package com.heytap.pictorial.wallpaper.special

import android.annotation.SuppressLint
import android.view.ViewGroup
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperAtlasViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperDiscoverMoreViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder

class WallpaperSpecialAdapter : WallpaperBaseAdapter<WallPaperSpecialBaseData, WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>>() {
    /**
     * Each item's getType() becomes its view type, which must be 6 or 7 or createItemViewHolder
     * throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].getType()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData> =
        when (viewType) {
            6 -> WallpaperAtlasViewHolder(parent)
            7 -> WallpaperDiscoverMoreViewHolder(parent)
            else -> throw IllegalArgumentException("unKnow type: $viewType, please set correct current type!")
        }

    override fun bindItemViewHolder(holder: WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>, position: Int) {
        holder.bind(items[position],position)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: MutableList<WallPaperSpecialBaseData>) {
        // Adopts the caller's list itself rather than a copy, so later edits by the caller reach
        // the adapter unnoticed.
        items = data
        notifyDataSetChanged()
    }

}
