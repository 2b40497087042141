/*
 * Holds the state of a big-image detail page. loadInitData wraps an incoming ImageGroup into a
 * one-element list of VerticalImgDisplayData and publishes it through displayDataLiveData,
 * optionally moving the picture whose id equals showResourceId to the front. When the group
 * reports more resources than were loaded, loadCompleteImgGroupData fetches the group in a
 * coroutine, merges the new pictures by imageId, updates the matching entry in place and posts a
 * DataLoadCompleteAction. Wallpaper and save actions are forwarded to WallpaperController and
 * ISlideService; addOrDeleteWallpaper does nothing until initController has run.
 */
package com.heytap.pictorial.slidepicture.vm

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.vm.WallpaperController
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.repo.GalleryImageRepo
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData
import com.heytap.pictorial.wallpaper._api.WallpaperService
import kotlinx.coroutines.launch

open class CommonBigImgDetailsVM : ViewModel() {

    var wallpaperController: WallpaperController? = null
    var imageGroup: ImageGroup? = null
    var originalImageGroup: ImageGroup? = null
    /**
     * Copied into the display data's lastIndex by loadInitData, so it must be set before that
     * call.
     */
    var position = 0
    var reportData: BigImgAlbumReportData? = null
    /**
     * Read both by loadInitData and when the background fetch completes, so set it before
     * loadInitData.
     */
    var sortByShowId = false
    /**
     * Handed to the WallpaperController as its openPosition in initController.
     */
    val requestCode = 101

    private val galleryImageRepo by lazy {
        GalleryImageRepo()
    }

    /**
     * loading状态
     */
    val loadingLiveData = MutableLiveData(false)

    /**
     * 显示标记
     */
    var flagLiveData = MutableLiveData(false)

    val scaleLiveData = MutableLiveData(1f)

    /** The alpha of the page's overlays (scaleLiveData); 0 clears the screen of them. */
    val clearScreenAlpha: LiveData<Float>
        get() = scaleLiveData

    /**
     * 当前页index
     */
    val currentIndexLiveData = MutableLiveData(0)
    val currentItemIndexLiveData = MutableLiveData(0)

    val displayDataLiveData = MutableLiveData<MutableList<VerticalImgDisplayData>>(mutableListOf())

    val eventLiveData = MutableLiveData<DataLoadCompleteAction>()

    private val wallpaperService by lazy {
        ReadyGate.getInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }
    /**
     * Resolved when the view model is constructed, unlike wallpaperService, which is resolved on
     * the first isImageExist2 call.
     */
    private val slideService = ReadyGate.getInstance().build("/slide/service").navigation() as ISlideService

    var referSource = GalleryImgReferSource.normal

    fun getCurrentItem(): BasePictorialData? {
        // A null LiveData value counts as 0; getOrNull yields null when the picture index is
        // outside the current group's list.
        val itemIndex = currentItemIndexLiveData.value ?: 0
        return getCurrentData()?.imageGroup?.pictorials?.getOrNull(itemIndex)
    }

    fun getCurrentData(): VerticalImgDisplayData? {
        val index = currentIndexLiveData.value ?: 0
        val dataList = displayDataLiveData.value ?: return null
        // Returns null for a negative index or an empty list instead of throwing.
        return if (index < 0 || index >= dataList.size) null else dataList[index]
    }

    fun initController(activity: FragmentActivity) {
        wallpaperController = WallpaperController(activity)
            .also {
                it.openPosition = requestCode // openPosition is a property
                it.observeBundleEvents(activity)
            }
    }

    /**
     * A null argument returns early and leaves all state unchanged.
     */
    open fun loadInitData(initData: ImageGroup?) {
        initData ?: return
        imageGroup = initData
        // 记录原始数据
        originalImageGroup = initData
        // gallery类型的数据使用gallery media
        initData.pictorials.forEach {
            // This mutates the caller's picture objects, so originalImageGroup sees the same media
            // change.
            if (it.isGalleryType) {
                it.media = it.galleryMedia // The gallery media is the property galleryMedia
            }
        }
        val showId = initData.group.jsonData?.showResourceId

        // 如果showId不为空，且sortByShowId为true，则需要把showId对应的图片排到最前面
        val finalData = if (!showId.isNullOrEmpty() && sortByShowId) {
            // Sorts a copy, so originalImageGroup keeps the original order; for example pictures
            // [a, b, c] with showId c become [c, a, b].
            val imageGroups = initData.pictorials.toMutableList().moveShowPicToFront(showId)
            ImageGroup(
                initData.businessType, imageGroups,
                initData.group, initData.media, initData.nonImmGroups
            )
        } else {
            initData
        }
        imageGroup = finalData

        val displayData =
            VerticalImgDisplayData.create(finalData, originalImageGroup!!)

        val initDataList = mutableListOf(displayData)
        // Replaces any earlier list with a single entry.
        displayDataLiveData.value = initDataList


        // 聚合的原图数量
        val oriCount = initData.group.jsonData?.resourceNum ?: 0
        val loadedCount = initData.pictorials.size
        displayData.lastIndex = position

        // For example, resourceNum 10 with 4 pictures loaded starts a fetch; a missing resourceNum
        // counts as 0, so no fetch happens.
        if (loadedCount < oriCount) {
            loadCompleteImgGroupData(displayData)
        }
    }

    /**
     * 根据指定图片id判断对应的壁纸数据是否存在
     */
    fun isImageExist2(imgId: String): Boolean {
        return wallpaperService.isImageExist(imgId)
    }

    /**
     * 加载相册的剩余图片数据
     * 已加载的图片数量少于相册图片数量时，再请求一次接口，把剩余图片都请求出来
     */
    fun loadCompleteImgGroupData(initVerticalImgDisplayData: VerticalImgDisplayData) {
        // Both groups are captured now and merged when the fetch returns, so changes made to the
        // entry in the meantime are overwritten.
        val initData = initVerticalImgDisplayData.imageGroup
        val oldOriginalImgGroup = initVerticalImgDisplayData.originalImgGroup
        viewModelScope.launch {
            val imgGroupResource =
                galleryImageRepo.fetchGalleryImage(initData.group.groupId, "normal")
            // On failure nothing changes and no event is posted.
            if (!imgGroupResource.isSuccess) {
                return@launch
            }
            imgGroupResource.data?.imageGroups?.let { galleryImageGroup -> // GalleryData holds imageGroups
                val tempShowId = initData.group.jsonData?.showResourceId ?: ""

                // 如果showId不为空，且sortByShowId为true，则需要把showId对应的图片排到最前面
                val combineData =
                    mixImageGroups(galleryImageGroup, initData, tempShowId, sortByShowId)
                //同imageGroup  原始数据也要合并
                val combineOldData = mixImageGroups(galleryImageGroup, oldOriginalImgGroup)
                displayDataLiveData.value?.let {
                    // The entry is looked up by groupId; if the list no longer holds that group,
                    // the result is dropped.
                    val index =
                        it.indexOfFirst { data -> data.imageGroup.group.groupId == combineData.group.groupId }
                    if (index in 0 until it.size) {
                        it[index].imageGroup = combineData
                        it[index].originalImgGroup = combineOldData
                        // The entry is mutated in place without reassigning displayDataLiveData,
                        // so observers learn of the merge only through this event.
                        eventLiveData.value = DataLoadCompleteAction(0)
                    }
                }
            }
        }
    }

    /**
     * 合并聚合数据
     */
    fun mixImageGroups(
        newData: ImageGroup,
        initData: ImageGroup,
        sortShowPicId: String = "",
        sort: Boolean = false
    ): ImageGroup {
        // 筛选出初始数据中没有的图片
        val combineData =
            newData.pictorials.filter { data -> initData.pictorials.none { it.imageId == data.imageId } }
        // 拼接到初始数据之后
        val allData = initData.pictorials.toMutableList().apply { addAll(combineData) }
        // gallery类型的数据使用gallery media
        allData.forEach {
            // allData now holds initData's pictures followed by those from newData whose imageId
            // initData lacks, in newData's order; for example, init [a, b] and new [b, c, a, d]
            // give [a, b, c, d].
            if (it.isGalleryType) {
                it.media = it.galleryMedia
            }
        }
        val finalAllData =
            if (sort && sortShowPicId.isNotEmpty()) {
                allData.moveShowPicToFront(sortShowPicId)
            } else {
                allData
            }
        // Only the picture list is new; business type, group, media and nonImmGroups all come from
        // initData.
        val imageGroup = ImageGroup(
            businessType = initData.businessType,
            pictorials = finalAllData,
            group = initData.group,
            media = initData.media,
            nonImmGroups = initData.nonImmGroups
        )
        return imageGroup
    }

    // 保存图片
    fun savePicture(host: SlideViewHost, data: BasePictorialData?) {
        slideService.onSavePictureButtonClick(host, data)
    }

    /**
     * 将显示图片置首
     */
    fun MutableList<BasePictorialData>.moveShowPicToFront(
        showPicId: String
    ): MutableList<BasePictorialData> {
        // An empty id leaves the list untouched.
        if (showPicId.isEmpty()) {
            return this
        }
        val currentIndex = indexOfFirst { it.imageId == showPicId }
        // If the id is not found or is already first, nothing moves; otherwise the picture goes to
        // index 0 and the rest keep their relative order.
        if (currentIndex in 0 until size && currentIndex != 0) {
            add(0, removeAt(currentIndex))
        }
        return this
    }

    override fun onCleared() {
        super.onCleared()
        // Uses a safe call because initController may never have run.
        wallpaperController?.removeBundleObserver()
    }

    /**
     * 壁纸操作
     *
     * @param data 详情data
     * @param buttonType 壁纸页面来源
     */
    fun addOrDeleteWallpaper(
        data: BasePictorialData,
        buttonType: Int = 12,
        resultCallback: ((Int) -> Unit)? = null,
    ) {
        // The call is skipped while wallpaperController is still null, and in that case
        // resultCallback is never invoked.
        wallpaperController?.startWallpaperFlow(data, buttonType, resultCallback)
    }
}
