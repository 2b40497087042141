package com.heytap.pictorial.vm

import androidx.lifecycle.MutableLiveData
import com.nearme.cache.CacheManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3

/**
 * The pictures the user has viewed: the cached images with a view count, latest first, at most
 * MAX_COUNT of them.
 */
class BrowsingHistoryModel : AbstractBrowsingModel() {

    /** The mediaId of the picture the detail page shows, so the list can scroll to it. */
    private val selectedKey = MutableLiveData<String>()
    private var inBrowsingPage = false

    fun selectedImageKey(): MutableLiveData<String> = selectedKey

    /** The list place a picture page reports (after its wallpaper is set or its long-press menu is used). */
    private val position = MutableLiveData<Int>()

    fun getPositionLiveData(): MutableLiveData<Int> = position

    /** Whether the detail page is open over the list. */
    fun inBrowsingPage(inPage: Boolean) {
        inBrowsingPage = inPage
    }

    override fun getItemsCopy(): List<LocalImageInfo3> = ArrayList(getImageList())

    override fun onReset() {
        getImageList().clear()
    }

    override fun getLikedWallpapers(): MutableList<LocalImageInfo3> {
        if (getImageList().isEmpty()) {
            getImageList().addAll(
                CacheManager.getInstance().allImages()
                    .filter { it.viewCount > 0 }
                    .sortedByDescending { it.startTime }
                    .take(MAX_COUNT)
            )
        }
        return getImageList()
    }

    /** The selected image's key, under the name the history page observes. */
    fun getScrollToPositionLiveData(): MutableLiveData<String> = selectedImageKey()
}
