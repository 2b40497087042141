/*
 * Builds the list of cards for a wallpaper carousel and publishes it through the base view model's
 * loading, success and empty posts. loadCarouselData runs on the IO dispatcher and reads the
 * user's choice from getSwitchStatus. It then pages in recommended images, keeping one cover per
 * group, and fetches wallpaper images. Both kinds are interleaved by mergeCarouselData, or one
 * kind is tagged alone, before the current card is picked and the list is trimmed to a window
 * around it. Five placeholder entries of type 0 stand in when both sources are empty; real entries
 * use type 1 for recommended and 2 for wallpaper images.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog.logDebug
import com.heytap.pictorial.common.PictorialLog.logInfo
import com.heytap.pictorial.common.PictorialLog.logVerbose
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.wallpaper._api.WallpaperService
import com.heytap.pictorial.wallpaper.bean.CardCarouselBean
import com.heytap.pictorial.wallpaper.bean.CarouselData
import com.heytap.pictorial.wallpaper.service.PersonRecommendImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both constructor arguments are passed straight to the base view model, which holds the
 * CardCarouselBean state this class posts.
 */
class WallPaperCarouselViewModel(currentPage: Int, pageLimit: Int) :
    WallPaperMainBaseViewModel<CardCarouselBean>(currentPage, pageLimit) {
    override val tag: String = this::class.java.simpleName
    /**
     * Alias for tag that the log calls use; it reads tag on each access.
     */
    private val TAG: String get() = tag

    companion object {
        /**
         * Placeholder entry of type 0 whose imageId and groupId carry the index as a suffix, so
         * placeholders stay distinct from each other.
         */
        fun createLoadingData(index: Int) = CarouselData(
            BasePictorialData(
                "wallpaper_carousel_loading_data_imageId_$index",
                "wallpaper_carousel_loading_data_groupId_$index"
            ),
            0
        )

        /**
         * Five placeholders, indices 0 to 4, used when neither source returns any data.
         */
        fun createLoadingList() = ArrayList<CarouselData>().apply {
            for (index in 0 until 5) {
                add(createLoadingData(index))
            }
        }
    }

    /**
     * Resolved on first use. Every use below reaches it through ?., so a missing service leads to
     * a log line or a default index rather than an exception here.
     */
    private val lightScreenDataInterface = lazy {
        ServiceLocator.getService(IPictorialDataInterface::class.java)
    }

    /**
     * Resolved through the router on the first .value, which only happens inside the IO coroutine
     * when wallpapers are requested.
     */
    private val wallpaperService = lazy {
        ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
    }

    /**
     * 加载轮播数据，结果为空时调用 [postEmpty]
     */
    fun loadCarouselData(isNeedLoading: Boolean) {
        logInfo(TAG, "loadCarouseData.")
        // postLoading is sent from the calling thread before the coroutine starts, so the loading
        // state comes out ahead of the success or empty post.
        if (isNeedLoading) {
            postLoading()
        }
        viewModelScope.launch(Dispatchers.IO) {
            val dataList = ArrayList<CarouselData>()
            // 0 loads both sources, 1 only wallpapers and 2 only recommendations, as the two if
            // blocks below test.
            val choice = getSwitchStatus()
            val recommendDataList = ArrayList<BasePictorialData>()
            val wallpaperDataList = ArrayList<BasePictorialData>()
            // 加载推荐数据
            if (choice == 0 || choice == 2) {
                val recommendList = ArrayList<BasePictorialData>()
                lightScreenDataInterface.value?.run {
                    var start = 0
                    // Pages of 20 are read from offset 0, and the loop ends on an empty page. It
                    // also ends when a pass adds nothing: a thrown exception or a page made only
                    // of nulls leaves size unchanged, so the loop stops instead of retrying the
                    // same offset forever.
                    while (true) {
                        val size = recommendList.size
                        logInfo(TAG, "loadCarouseData, start:$start, size:$size")
                        try {
                            logDebug(TAG, "loadCarouseData, it:$this")
                            val getDataList = getLightImageListByPage(start, 20)
                            logDebug(TAG, "loadCarouseData, getDataList:$getDataList")
                            val dataList = getDataList.allData
                            if (dataList.isEmpty()) {
                                break
                            }
                            recommendList.addAll(dataList.filterNotNull())
                            start += 20
                        } catch (e: Exception) {
                            logVerbose(TAG, "loadCarouseData, error: ${e.message}")
                        }
                        if (size == recommendList.size) {
                            break
                        }
                    }
                } ?: logVerbose(TAG, "loadCarouseData, lightScreenDataInterface value is null")
                logInfo(TAG, "loadCarouseData, original recommend size:${recommendList.size}")
                if (recommendList.isNotEmpty()) {
                    // Default images are dropped before grouping, so only non-default images
                    // contribute covers.
                    val otherList = ArrayList<BasePictorialData>().apply {
                        recommendList.forEach { data ->
                            if (!data.isDefault) {
                                add(data)
                            }
                        }
                    }
                    if (otherList.isNotEmpty()) {
                        // Each group contributes a single entry, its cover, so several images in
                        // one group become one carousel card.
                        val groupList = GroupList.convert2GroupList(otherList)
                        groupList.forEach { group ->
                            recommendDataList.add(group.cover)
                        }
                        logInfo(TAG, "loadCarouseData, cover recommend size:${recommendList.size}")
                    } else {
                        logInfo(TAG, "loadCarouseData, no other groupId.")
                    }
                }
            }
            // 加载壁纸数据
            if (choice == 0 || choice == 1) {
                val oldList = wallpaperService.value.loadImageListData()
                logInfo(TAG, "loadCarouseData, wallpaper size:${oldList.size}")
                if (oldList.isNotEmpty()) {
                    wallpaperDataList.addAll(oldList)
                }
            }
            // With both sources empty the five placeholders are used instead, so choosing the
            // current card and trimming the window still run on them.
            if (recommendDataList.isEmpty() && wallpaperDataList.isEmpty()) {
                dataList.addAll(createLoadingList())
            } else {
                when (choice) {
                    0 -> {
                        val mergeList = mergeCarouselData(
                            recommendDataList,
                            wallpaperDataList
                        )
                        logInfo(TAG, "loadCarouseData, dealList size:${mergeList.size}")
                        dataList.addAll(mergeList)
                    }
                    // Wallpaper-only and recommend-only modes tag every entry without
                    // interleaving.
                    1 -> wallpaperDataList.forEach { data ->
                        dataList.add(CarouselData(data, 2))
                    }
                    2 -> recommendDataList.forEach { data ->
                        dataList.add(CarouselData(data, 1))
                    }
                }
            }
            val beforeListSize = dataList.size
            logInfo(TAG, "loadCarouseData, beforeListSize:$beforeListSize")
            val bean = if (dataList.isNotEmpty()) {
                // In wallpaper-only mode the current card is the cached wallpaper index, reset to
                // 0 if it is past the end. Otherwise it is the first card whose groupId matches
                // the image now shown, or 0 when there is no match or no current image.
                val index = if (choice == 1) {
                    val wallpaperIndex = CoreRebootCaches.getWallpaperIndex()
                    if (wallpaperIndex < dataList.size) {
                        wallpaperIndex
                    } else 0
                } else {
                    var currentIndex: Int? = null
                    lightScreenDataInterface.value?.currentImage?.let { currentImage ->
                        dataList.find { data ->
                            data.pictorialData.groupId == currentImage.groupId
                        }?.let { carouseData ->
                            val carouseIndex = dataList.indexOf(carouseData)
                            if (carouseIndex != -1) {
                                currentIndex = carouseIndex
                            }
                        } ?: logVerbose(
                            TAG,
                            "loadCarouseData, currentImage is not null, but we not found in dataList."
                        )
                    } ?: logVerbose(TAG, "loadCarouseData, currentImage is null.")
                    currentIndex ?: 0
                }
                logInfo(TAG, "loadCarouseData, index:$index")
                val current = dataList[index]
                // Keeps at most 5 cards before the current one and 12 after it. Example: 40 cards
                // with index 20 gives start 15 and end 33, so 18 cards. With 10 cards and index 3,
                // start is 0 and, since only 6 cards follow, end is 10.
                val start = if (index < 5) 0 else index - 5
                val end = if ((beforeListSize - 1 - index) < 12) beforeListSize else index + 13
                logInfo(TAG, "loadCarouseData, after sub,start:$start, end:$end")
                val subList = dataList.subList(start, end)
                logInfo(TAG, "loadCarouseData, subList size:${subList.size}")
                if (subList.isNotEmpty()) {
                    // current was taken from dataList by index before trimming, so it is the same
                    // entry that the window holds.
                    CardCarouselBean(subList).apply {
                        currentCarouselData = current
                    }
                } else null
            } else null
            val dataBean = bean ?: CardCarouselBean(ArrayList())
            // Works on a copy; the bean's list is replaced only when the last entry is dropped.
            val listCarouselData = dataBean.listCarouselData.toMutableList()
            val size = listCarouselData.size
            logInfo(TAG, "loadCarouseData, dataList size:$size")
            if (listCarouselData.isNotEmpty()) {
                if (size >= 2) {
                    // 对列表进行最后一条进行校验
                    val firstData: CarouselData = listCarouselData[0]
                    val lastIndex = size - 1
                    val lastData: CarouselData = listCarouselData[lastIndex]
                    // When the window's first and last cards share an imageId, the last one is
                    // removed; placeholder windows, whose first card has type 0, are left
                    // unchanged. For example, a window W1 R0 R1 W1 loses its final W1.
                    if (firstData.type != 0 && firstData.pictorialData.imageId == lastData.pictorialData.imageId) {
                        listCarouselData.removeAt(lastIndex)
                        dataBean.listCarouselData = listCarouselData
                        logInfo(TAG, "loadCarouseData, remove last.")
                    }
                }
                // A window with no cards posts empty instead of a bean.
                postSuccess(dataBean)
            } else postEmpty()
        }
    }

    /**
     * Interleaves recommendation and wallpaper entries around the current images. If either list
     * is empty, or every recommendation also appears among the wallpapers by imageId, the other
     * list is returned alone with its type. Otherwise recommendations keep their order, and one
     * wallpaper is inserted every intervalCount cards. Wallpapers are walked forward from the
     * cached one after the current recommendation, and backward before it.
     */
    private fun mergeCarouselData(
        recommendDataList: List<BasePictorialData>,
        wallpaperDataList: List<BasePictorialData>
    ): List<CarouselData> {
        val result = ArrayList<CarouselData>()
        when {
            recommendDataList.isEmpty() -> {
                wallpaperDataList.forEach { data ->
                    result.add(CarouselData(data, 2))
                }
                logInfo(TAG, "dealData, only wallpaper list.")
                return result
            }
            wallpaperDataList.isEmpty() -> {
                recommendDataList.forEach { data ->
                    result.add(CarouselData(data, 1))
                }
                logInfo(TAG, "dealData, only recommend list.")
                return result
            }
        }
        // Recommendations whose imageId also appears among the wallpapers are removed, so that
        // image is shown only once.
        val deRecommendDataList = recommendDataList.filter { recommendData ->
            wallpaperDataList.none { wallpaperData ->
                wallpaperData.imageId == recommendData.imageId
            }
        }.toMutableList()
        if (deRecommendDataList.isEmpty()) {
            wallpaperDataList.forEach { data ->
                result.add(CarouselData(data, 2))
            }
            logInfo(TAG, "dealData, deRecommendDataList empty, wallpaper list.")
            return result
        }
        logInfo(TAG, "dealData, deRecommendDataList size:${deRecommendDataList.size}")
        val wallpaperCount = wallpaperDataList.size
        // Cached wallpaper index, reset to 0 if it is past the end of the wallpaper list.
        val currentWallpaperIndex = kotlin.run {
            val wallpaperIndex = CoreRebootCaches.getWallpaperIndex()
            if (wallpaperIndex < wallpaperCount) {
                wallpaperIndex
            } else 0
        }
        val currentImage = lightScreenDataInterface.value?.currentImage
        // Position of the image now shown among the remaining recommendations, or 0 when it is not
        // found.
        val currentRecommendIndex = deRecommendDataList.find { data ->
            data.imageId == currentImage?.imageId
        }?.let { currentData ->
            return@let deRecommendDataList.indexOf(currentData)
        } ?: 0
        val intervalCount = getIntervalCount()
        logInfo(
            TAG,
            "dealData, currentWallpaperIndex:$currentWallpaperIndex, currentRecommendIndex:$currentRecommendIndex, intervalCount:$intervalCount."
        )
        val bottomCarouseList = ArrayList<CarouselData>()
        // Starting one below intervalCount makes the first wallpaper follow the current
        // recommendation right away. Example with interval 5, recommendations R0..R9, current R3,
        // wallpapers W0..W2 and cached index 1: R3 W1 R4 R5 R6 R7 R8 W2 R9.
        var index = intervalCount - 1
        var innerWallpaperIndex = currentWallpaperIndex
        fun bottomRecursive(range: IntRange, sort: Boolean) {
            run {
                for (i in range) {
                    val data = deRecommendDataList[i]
                    bottomCarouseList.add(CarouselData(data, 1))
                    index++
                    if (index % intervalCount == 0) {
                        // Wraps to the first wallpaper once the index runs past the end of the
                        // list.
                        innerWallpaperIndex = if (innerWallpaperIndex < wallpaperCount) {
                            innerWallpaperIndex
                        } else 0
                        val wallpaperData = wallpaperDataList[innerWallpaperIndex]
                        innerWallpaperIndex += if (sort) 1 else -1
                        bottomCarouseList.add(CarouselData(wallpaperData, 2))
                    }
                }
            }
        }
        bottomRecursive(currentRecommendIndex..deRecommendDataList.lastIndex, true)
        val topCarouseList = ArrayList<CarouselData>()
        // Before the current card the counter starts one above intervalCount, so the first
        // wallpaper comes after intervalCount - 1 recommendations. Wallpapers start at the one
        // before the cached index, move backward and wrap to the last.
        index = intervalCount + 1
        innerWallpaperIndex = currentWallpaperIndex - 1
        fun topRecursive(range: IntProgression, sort: Boolean) {
            run {
                for (i in range) {
                    val data = deRecommendDataList[i]
                    topCarouseList.add(CarouselData(data, 1))
                    index++
                    if (index % intervalCount == 0) {
                        innerWallpaperIndex = if (innerWallpaperIndex >= 0) {
                            innerWallpaperIndex
                        } else wallpaperCount - 1
                        val wallpaperData = wallpaperDataList[innerWallpaperIndex]
                        innerWallpaperIndex += if (sort) 1 else -1
                        topCarouseList.add(CarouselData(wallpaperData, 2))
                    }
                }
            }
        }
        topRecursive(currentRecommendIndex - 1 downTo 0, false)
        // The top list is built from the current card outward, so it is reversed into ascending
        // order, and each wallpaper then sits just before the recommendation that triggered it. In
        // the example above, R2 R1 R0 add no wallpaper and become R0 R1 R2 ahead of R3.
        topCarouseList.reverse()
        result.addAll(topCarouseList)

        result.addAll(bottomCarouseList)
        return result
    }

    /**
     * @return 0，下锁屏混播
     *          1，只播放大壁纸
     */
    private fun getSwitchStatus(): Int {
        // Dialog value 2 maps to wallpaper-only (1); 0, 1 and any other value map to mixed (0).
        val personRecommendImpl = PersonRecommendImpl()
        val choiceDialogValue = personRecommendImpl.getChoiceDialogValue()
        logInfo(TAG, "getSwitchStatus, choice:$choiceDialogValue")
        return when (choiceDialogValue) {
            0 -> 0
            1 -> 0
            2 -> 1
            else -> 0
        }
    }

    /**
     * Any exception from the configuration lookup falls back to an interval of 5.
     */
    private fun getIntervalCount() = runCatching {
        CoreHolder.getInstance().outer.getCarouselIntervalCount()
    }.getOrDefault(5)
}
