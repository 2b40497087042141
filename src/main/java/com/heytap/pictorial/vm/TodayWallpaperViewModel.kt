/*
 * Supplies this issue's wallpapers to the UI. refreshWallpapers reads the display manager's
 * current images and posts them as a LiveData list. getMaxSelectableCount works out how many more
 * can be added to the carousel. getWallpapers hands out the internal list, so callers share and
 * change it directly.
 */
package com.heytap.pictorial.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2

/**
 * 本期精彩壁纸数据
 */
class TodayWallpaperViewModel : ViewModel() {

    private var pageIndex: Int = 0

    private val wallpapers: MutableList<LocalImageInfo3> = mutableListOf()

    private val wallpapersLiveDataLazy = lazy { MutableLiveData<List<LocalImageInfo3>>() }

    private val mutableWallpapersLiveData: MutableLiveData<List<LocalImageInfo3>> by wallpapersLiveDataLazy

    val wallpapersLiveData: LiveData<List<LocalImageInfo3>>
        get() = mutableWallpapersLiveData

    fun refreshWallpapers() {
        val todayWallpapers = MagazineDisplayManager.getInstance().displayImages
        // A copy is posted, so later changes to the manager's list do not alter what observers
        // received. postValue allows calls from background threads.
        mutableWallpapersLiveData.postValue(todayWallpapers.toMutableList())
    }

    fun getMaxSelectableCount(): Int {
        val magazineManger = MagazineDisplayManager.getInstance()
        val currentCarouselCount = magazineManger.carouselWallpapers.size
        val MAX_CAROUSEL_COUNT = 50
        // Example: 42 carousel wallpapers leave 50 - 42 = 8 selectable. The result is not clamped,
        // so more than 50 gives a negative value.
        val maxSelectableCount = MAX_CAROUSEL_COUNT - currentCarouselCount
        LogUtil2.d(TAG, "maxSelectableCount = $maxSelectableCount")
        return maxSelectableCount
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    fun getWallpapers(): MutableList<LocalImageInfo3> {
        // Returns the backing list itself, not a copy.
        return wallpapers
    }

    companion object {
        private const val TAG = "TodayWallpaperViewModel"
    }
}
