/*
 * Pages one WallpaperItemFragment per wallpaper through a fragment state adapter. The item id is
 * the mediaId hash, or the position when mediaId is "-1". containsItem recomputes getItemId for
 * every position, so the two always agree, at a cost that grows with the list size on each call.
 */
package com.heytap.pictorial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.garberex.appcompat.viewpager.adapter.COUIFragmentStateAdapter
import com.heytap.pictorial.fragments.WallpaperItemFragment
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 *  @ClassName WallpaperViewPagerAdapter
 *  @Description wallpaper pageAdapter
 */
class WallpaperViewPagerAdapter(
    private val wallpaperList: List<LocalImageInfo3>,
    fm: FragmentManager,
    lifecycle: Lifecycle
) : COUIFragmentStateAdapter(fm, lifecycle) {

    /**
     * Must agree with getItemId so retained fragments are kept, including items whose id fell back
     * to the position.
     */
    override fun containsItem(itemId: Long): Boolean {
        // This is a linear scan. For example, with 3 items whose ids are 10, 1 and 20,
        // containsItem(1) is true through the fallback id of position 1.
        wallpaperList.indices.forEach {
            val id = getItemId(it)
            if (id == itemId) {
                return true
            }
        }
        return false
    }

    override fun createFragment(position: Int): Fragment {
        // Each page's fragment is built from the item at that position.
        return  WallpaperItemFragment.newInstance(wallpaperList[position])
    }

    override fun getItemCount(): Int {
       return wallpaperList.size
    }

    override fun getItemId(pos: Int): Long =
        if (wallpaperList.isNotEmpty() && wallpaperList[pos].mediaId != "-1") {
            wallpaperList[pos].mediaId.hashCode().toLong()
        } else {
            pos.toLong()
        }
}
