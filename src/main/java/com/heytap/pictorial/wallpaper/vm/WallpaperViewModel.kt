package com.heytap.pictorial.wallpaper.vm

import androidx.annotation.WorkerThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.repo.UiWallpaperRepo
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WallpaperViewModel : ViewModel() {
    private val tag = "WallpaperViewModel"

    private val wallpaperList by lazy {
        MutableLiveData<List<BasePictorialData>>()
    }
    private val wallpaperCount by lazy {
        MutableLiveData<Int>()
    }

    private val wallpaperRecommend by lazy {
        MutableLiveData<Boolean>()
    }

    val repo by lazy { UiWallpaperRepo() }

    fun getRemainingCount(): Int {
        // Returns capacity left under the 100 cap. For example, 37 stored leaves 63. The result
        // goes negative if the repo holds more than 100.
        return 100 - repo.getImageCount()
    }

    fun getImageCount(): Int {
        return repo.getImageCount()
    }

    fun getSelectedCount(): Int {
        return repo.getImageCount()
    }

    fun containsImage(imageId: String): Boolean {
        return repo.isImageAvailable(imageId)
    }

    fun isWallpaper(item: BasePictorialData): Boolean {
        return item.imageId?.let { repo.isImageAvailable(it) } ?: false
    }

    fun getWallpaperCountLiveData(): MutableLiveData<Int> {
        return wallpaperCount
    }

    fun getWallpaperListLiveData(): MutableLiveData<List<BasePictorialData>> {
        return wallpaperList
    }

    fun getRecommendLiveData(): MutableLiveData<Boolean> {
        return wallpaperRecommend
    }

    fun refreshRecommend() {
        getRecommendLiveData().postValue(repo.isRecommendEnabled())
    }

    fun loadDataAsync(isNeedDelay: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (isNeedDelay) {
                delay(120)
            }
            publishWallpapers()
        }
    }

    @WorkerThread
    fun loadDataSync(callback: ((data: List<BasePictorialData>) -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            var data = repo.loadImageList()
            PictorialLog.i(tag, "[loadDataSync] list size = ${data.size}")
            // At most 100 wallpapers are handed out
            if (data.size > 100) {
                data = data.subList(0, 100)
            }
            // The callback runs on the IO dispatcher, not the main thread. A null callback loads
            // and logs only.
            callback?.invoke(data)
        }
    }

    @Synchronized
    fun publishWallpapers() {
        var data = repo.loadImageList()
        PictorialLog.i(tag, "loadDataAsync list size = ${data.size}")
        // At most 100 wallpapers are published
        if (data.size > 100) {
            data = data.subList(0, 100)
        }
        getWallpaperListLiveData().postValue(data)
        // The count comes from the truncated list, so it never exceeds 100.
        getWallpaperCountLiveData().postValue(data.size)
    }

    fun setWallpapers(mList: List<BasePictorialData>) {
        repo.rearrangeImages(mList)
        // The new order is broadcast only after the repo has rearranged it.
        LiveEventBus.get("EVENT_WALLPAPER_DATA_CHANGED", Boolean::class.java)
            .post(true)
    }

    /** Adds one wallpaper to the set; false when it was not saved. */
    fun insertWallpaper(item: BasePictorialData): Boolean {
        return repo.insertImage(item)
    }

    fun replaceWallpaper(index: Int, item: BasePictorialData): Boolean {
        return repo.replaceImage(index, item)
    }

    fun addWallpapers(list: List<BasePictorialData>) {
        repo.deleteImages(list)
        // Before any list is published, this falls back to list.size, so the posted count becomes
        // 0.
        val currentCount = getWallpaperListLiveData().value?.size ?: list.size
        getWallpaperCountLiveData().postValue(currentCount - list.size)
    }

    /**
     * The pictorial's full-wallpaper (main) switch as the system setting holds it: 1 on, 0 off.
     */
    fun getFullWallpaperSwitch(): Int? =
        com.heytap.pictorial.utils.DynamicWallpaperChecker.getSwitchState(
            com.heytap.pictorial.utils.DynamicWallpaperChecker.MAIN_SWITCH_KEY
        )

    /** Whether the image is the one the main screen shows: the first wallpaper of the list. */
    fun isMainScreenWallpaper(imageId: String?): Boolean {
        if (imageId.isNullOrEmpty()) return false
        return repo.getFirstWallpaperData()?.imageId == imageId
    }

    /**
     * What the lock screen shows now, the light mode: 1 a third-party theme, 2 the user's own
     * wallpaper, 3 the system lock screen (see WallpaperService.LIGHT_MODE_*).
     */
    fun getSystemThemeType(): Int = repo.getLightMode()

    fun isMaxLimitReached(): Boolean {
        val currentImageCount = repo.getImageCount()
        PictorialLog.i(tag, "[gainMaxLimit] currentImageCount: $currentImageCount")
        // This is the same 100 cap that publishing truncates to.
        return currentImageCount >= 100
    }

    /** The wallpaper count, under the name the replace page reads. */
    fun getAddedCountLiveData(): MutableLiveData<Int> = getWallpaperCountLiveData()

    /** Whether an image is among the wallpapers, under the name the more-wallpapers page reads. */
    fun isWallpaperAdded(imageId: String): Boolean = containsImage(imageId)

    /** Whether the wallpaper count is at its limit, under the name the new wallpaper setting page reads. */
    fun isWallpaperCountLimitReached(): Boolean = isMaxLimitReached()

    /** Whether the wallpaper count is at its limit, under the name the default special page reads. */
    fun isWallpaperAmountLimitReached(): Boolean = isMaxLimitReached()
}
