/*
 * Builds the mode screen from typed rows, where each item's getType() picks its holder. Type 1
 * becomes the mode selector, and type 5 becomes the mode content, which also receives the child
 * FragmentManager. updateData replaces the data wholesale and then does a full refresh.
 */
package com.heytap.pictorial.wallpaper.special

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.main.special.WallpaperSpecialFragment
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperModeContentViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSelectModeViewHolder
import com.heytap.pictorial.wallpaper.viewholder.specila.WallpaperSpecialBaseViewHolder

class WallpaperModeAdapter(
    private val childFragmentManager: FragmentManager,
    private val preViewCallback: WallpaperSpecialFragment.ModeCallback,
    private val modeSelectCallback: WallpaperSpecialFragment.ExploreCallback,
) : WallpaperBaseAdapter<WallPaperSpecialBaseData, WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>>() {
    override fun getItemViewType(position: Int): Int = items[position].getType()

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData> =
        when (viewType) {
            1 -> WallpaperSelectModeViewHolder(parent, modeSelectCallback)
            5 -> WallpaperModeContentViewHolder(parent, childFragmentManager, preViewCallback)
            else -> throw IllegalArgumentException("unKnow type: $viewType, please set correct current type!")
        }

    override fun bindItemViewHolder(holder: WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>, position: Int) {
        holder.bind(items[position], position)
    }

    /**
     * Returns the index of the first item of the given type, or -1 when none matches.
     */
    fun findPositionByType(type: Int): Int {
        val data = items.find { it.getType() == type }
        return if (data == null) -1 else items.indexOf(data)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: MutableList<WallPaperSpecialBaseData>) {
        // items now is the caller's list object, so later edits the caller makes to it change the
        // adapter's data without any notification.
        items = data
        notifyDataSetChanged()
    }
}
