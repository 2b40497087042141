/*
 * Holds the wallpapers the user has liked for browsing. The inherited image list is filled once
 * from the favorites, highest commentCount first. refresh empties the list and raises the reload
 * flag, so the next read fills it again.
 */
package com.heytap.pictorial.vm

import com.heytap.pictorial.controller.FavoriteController
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * 自己喜欢过的壁纸
 */
internal class BrowsingLikeModel : AbstractBrowsingModel() {
    /**
     * Returns a new ArrayList, so callers can change the result without touching the cached list.
     */
    override fun getItemsCopy(): List<LocalImageInfo3> {
        val retList = ArrayList<LocalImageInfo3>()
        retList.addAll(getImageList())
        return retList
    }

    override fun onReset() {}

    override fun getLikedWallpapers(): MutableList<LocalImageInfo3> {
        // The list is filled only while it is empty, so repeated calls reuse the same sorted
        // entries until refresh clears them.
        if (getImageList().isEmpty()) {
            val sortedWith = FavoriteController.instance.favoriteImageInfoList
                .sortedWith(LikeTimeComparator())
            getImageList().addAll(sortedWith)
        }
        return getImageList()
    }

    private class LikeTimeComparator : Comparator<LocalImageInfo3> {
        override fun compare(o1: LocalImageInfo3, o2: LocalImageInfo3): Int {
            // Arguments are swapped so larger commentCount sorts first, e.g. counts 3 and 9 give
            // 9, 3.
            return compareValues(o2.commentCount, o1.commentCount)
        }
    }

    fun refresh() {
        getImageList().clear()
        setNeedReload(true)
    }
}
