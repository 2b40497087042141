/*
 * Builds the wallpaper preview list that observers read from previewItems, merging up to three
 * sources fetched in parallel on the IO dispatcher: the local wallpaper summary, previously stored
 * subscriptions and a network-fetched series list. loadWallpaperDataList drives the merge.
 * loadingFlag stops overlapping loads, and the merge keeps a set of ids so nothing already shown
 * reappears among the series entries. Each published list is also mirrored into previewList under
 * its own lock, so that updateLocalWallpaperData can inspect the last posted list.
 * fillPlaceholders can be called first to show skeleton entries before real data arrives.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.SubscriptionMMKV
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.core.bean.ExplorationModelContent
import com.heytap.pictorial.core.bean.SubConstant
import com.heytap.pictorial.core.bean.WallPaperFindMoreTabList
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.booleanToInt
import com.heytap.pictorial.wallpaper.bean.PreviewItemData
import com.heytap.pictorial.wallpaper.repo.UiWallpaperRepo
import wallpaper.api.ExplorationApi
import java.util.Calendar
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperListViewModel : ViewModel() {

    private val logTag = "WallpaperListViewModel"

    val previewItems = MutableLiveData<List<PreviewItemData>>()

    /**
     * Cache of the series fetched from the network; once it is non-empty, fetchSeriesDataList
     * returns it without another request.
     */
    private val seriesData = mutableListOf<ExplorationModelContent>()

    /**
     * Posted by fetchLocalWallpaper with the local image count each time it succeeds.
     */
    val wallpaperCount: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    private val webService: ExplorationApi by lazy {
        ApiUrls.getMainUrl().service(ExplorationApi::class.java)
    }

    /**
     * Copy of the last list posted to previewItems; every read and write goes through
     * synchronized(previewList).
     */
    private var previewList = mutableListOf<PreviewItemData>()

    private val repo by lazy { UiWallpaperRepo() }

    /**
     * Set to true by a successful compareAndSet in loadWallpaperDataList and reset when that load
     * finishes or throws; a second call made while it is true returns at once.
     */
    @Volatile
    private var loadingFlag = AtomicBoolean(false)


    private fun getDayOfWeekName(): String {
        val calendar = Calendar.getInstance()
        val dayOfWeek = listOf("sun", "mon", "tue", "wed", "thu", "fri", "sat")
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one gives
        // indices 0 to 6 into the list above; for example, Wednesday (4) maps to index 3, "wed".
        val dayIndex = (calendar.get(Calendar.DAY_OF_WEEK) - 1).coerceAtLeast(0)
        return dayOfWeek[dayIndex]
    }

    /**
     * Prefers the first detail image URL as the cover and falls back to coverPicUrl; a missing
     * group count becomes 0.
     */
    private fun toPreviewItem(type: Int, explorationModelContent: ExplorationModelContent) =
        PreviewItemData(
            type = type,
            imageCount = explorationModelContent.imageGroupNum ?: 0,
            imageDes = explorationModelContent.title,
            imageCoverUrl = explorationModelContent.detailExamUrls?.firstOrNull()?.url
                ?: explorationModelContent.coverPicUrl,
            extraData = explorationModelContent,
        )


    private suspend fun fetchHistorySeriesData() =
        withContext(Dispatchers.IO) {
            mutableListOf<ExplorationModelContent>().apply {
                try {
                    for (info in SubscriptionMMKV.getSubscriptionHistory() ?: emptyList()) {
                        // A history entry is dropped only when it is the current subscription and
                        // the current mode is mode one, because in that case loadWallpaperDataList
                        // already shows it as the applied item. Otherwise every history entry is
                        // kept.
                        if (info.id != SubscriptionMMKV.getCurrentSubscriptionId() || !SubscriptionMMKV.isCurrentSubModeOne()) {
                            add(info)
                        }
                    }
                } catch (t: Throwable) {
                    // A failure midway returns whatever entries were added before it, not an empty
                    // list.
                    PictorialLog.d(logTag, "[getExploreMoreData],error msg = ${t.message}")
                }
            }
        }


    private suspend fun fetchLocalWallpaper(): PreviewItemData? =
        withContext(Dispatchers.IO) {
            var result: PreviewItemData? = null
            try {
                val info = repo.getFirstWallpaperData()
                val number = repo.getImageCount()
                val url = info?.path
                PictorialLog.i(logTag, "getLocalWallpaper firstImage = ${info?.toMinString()},imageCount = $number")

                // The item is built even when getFirstWallpaperData returns null; in that case its
                // cover URL is null. Type 0 marks the local entry.
                result =
                    PreviewItemData(
                        type = 0,
                        imageDes = "我添加的壁纸",
                        imageCoverUrl = url,
                        extraData = info,
                        imageCount = number
                    )
                wallpaperCount.postValue(number)
            } catch (t: Throwable) {
                PictorialLog.d(logTag, "[getLocalWallpaper],error msg = ${t.message}")
            }
            return@withContext result
        }


    private suspend fun fetchSeriesDataList(): List<ExplorationModelContent> =
        withContext(Dispatchers.IO) {
            // The cached list object itself is returned, not a copy.
            if (seriesData.isNotEmpty()) return@withContext seriesData

            try {
                var result: List<ExplorationModelContent>? = null
                val param = QueryParam.build()
                PictorialLog.i(logTag, "[getSeriesDataList],params = $param")

                // A null response returns the cache, which is empty at this point.
                val data = webService.getWallpaperTabList(param) ?: return@withContext seriesData
                val info = data.first
                if (info.isSuccessful()) {
                    val tabList = WallPaperFindMoreTabList.CREATOR
                        .parseFromPb(data.second)
                        .tabList

                    // Only the tab whose name matches this literal is used; if none matches,
                    // result stays null and the cache is cleared to empty, so the next call makes
                    // the request again.
                    val jinXuan = tabList?.firstOrNull { it.wallpaperTabName == "精选" }
                    result = jinXuan?.wallpaperTabId?.let {
                        fetchSubscriptionData(it, 10)
                    }
                    PictorialLog.d(logTag, "[getSeriesDataList],result=${result?.size}")

                    seriesData.clear()
                    seriesData.addAll(result ?: emptyList())
                } else {
                    PictorialLog.d(logTag, "[getSeriesDataList],error msg = $result")
                }
            } catch (t: Throwable) {
                PictorialLog.d(logTag, "[getSeriesDataList],error msg = ${t.message}")
            }

            seriesData
        }


    /**
     * Posts six entries (five type 4 and one type 3 at the end), the same length as a full result
     * from loadWallpaperDataList, and mirrors them into previewList.
     */
    fun fillPlaceholders() {
        mutableListOf<PreviewItemData>().apply {
            add(PreviewItemData(type = 4))
            add(PreviewItemData(type = 4))
            add(PreviewItemData(type = 4))
            add(PreviewItemData(type = 4))
            add(PreviewItemData(type = 4))
            add(PreviewItemData(type = 3))

            previewItems.postValue(this)

            synchronized(previewList) {
                previewList.clear()
                previewList.addAll(this)
            }
        }
    }


    private suspend fun fetchSubscriptionData(tabId: Long?, size: Int): List<ExplorationModelContent> {
        var result: List<ExplorationModelContent>

        try {
            val param = QueryParam.build()
            param.addParam("sceneType", "discovery")
            param.addParam("lastId", 0)
            param.addParam("size", size)
            param.addParam("dayOfWeek", getDayOfWeekName())
            // With a null tabId the wallpaperTabId parameter is omitted, not sent as null.
            tabId?.run {
                param.addParam("wallpaperTabId", this)
            }
            param.addParam(
                "isSupportDynamicRes",
                LockScreenUtils.getInstance().isDynamicResEnabled().booleanToInt()
            )
            PictorialLog.i(logTag, "[getSubscriptionData],params = $param")

            val data = webService.getExplorationInfo(param) ?: return emptyList()
            val info = data.first
            result = if (info.isSuccessful()) {
                val list = mutableListOf<ExplorationModelContent>()
                data.second?.explorationModelContentsList?.forEach { info ->
                    list.add(ExplorationModelContent.parseFromPb(info))
                }
                // Outside the host app, items whose frequency is FREQUENCY_EVERY_UNLOCK are
                // filtered out. A null response, an unsuccessful status or any thrown error all
                // yield an empty list.
                if (VersionUtil.isHostApp()) {
                    list
                } else {
                    list.filter { it.frequency != SubConstant.Frequency.FREQUENCY_EVERY_UNLOCK }
                }
            } else {
                emptyList()
            }
        } catch (t: Throwable) {
            PictorialLog.d(logTag, "[getSubscriptionData],error msg = ${t.message}")
            result = emptyList()
        }

        return result
    }


    fun loadWallpaperDataList() {
        PictorialLog.i(logTag, "[getWallpaperDataList],isLoadingData = ${loadingFlag.get()}")

        if (!loadingFlag.compareAndSet(false, true)) {
            PictorialLog.i(logTag, "[getWallpaperDataList],is loading data....")
            return
        }

        loadingFlag.set(true)

        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The three fetches start together and are awaited in order, so the merge waits
                // for the slowest of them.
                val deferredSeriesData = async { fetchSeriesDataList() }
                val deferredLocalData = async { fetchLocalWallpaper() }
                val deferredHistoryData = async { fetchHistorySeriesData() }
                val seriesDataList = deferredSeriesData.await()
                val localData = deferredLocalData.await()
                val historyDataList = deferredHistoryData.await()

                val finalList = mutableListOf<PreviewItemData>()
                // index counts the subscription slots used, out of 2. It is raised by the applied
                // current subscription and by each history item, but not by the local entry.
                // Series items fill up to 4 minus index.
                var index = 0
                mutableSetOf<Long?>().apply {
                    SubscriptionMMKV.getCurrentSubscriptionInfo()?.run {
                        if (SubscriptionMMKV.isCurrentSubModeOne()) {
                            // Mode one: the current subscription is shown first, marked applied,
                            // and its id is excluded from the series entries.
                            this@apply.add(id) //当前订阅的动态壁纸也不要显示到列表 防止重复
                            val item = toPreviewItem(2, this)
                            item.isApplied = true
                            finalList.add(item)

                            index++
                        }
                    }
                    localData?.run {
                        // The local entry is marked applied exactly when no mode-one subscription
                        // is current.
                        this.isApplied = !SubscriptionMMKV.isCurrentSubModeOne()
                        finalList.add(localData)
                    }

                    //历史订阅列表
                    if (historyDataList.isNotEmpty()) {
                        // Example: with a mode-one subscription, index is 1, so one history item
                        // is taken and index becomes 2. That leaves 4 - 2 = 2 series slots, and
                        // the list totals 1 + 1 + 1 + 2 + 1 = 6 with the type 3 entry. With no
                        // history, 4 series items are taken instead.
                        val list = historyDataList.take(2 - index)
                        list.forEach {
                            index++
                            this.add(it.id)
                            finalList.add(toPreviewItem(2, it))
                        }
                    }

                    seriesDataList?.run {
                        // Series entries whose id is already shown as a subscription or history
                        // item are skipped before the slot limit is applied.
                        val localList = this.filter { v -> !this@apply.contains(v.id) }
                        val list = localList.take(4 - index)
                        list.forEach {
                            finalList.add(toPreviewItem(1, it))
                        }
                    }

                    // A type 3 entry always ends the list.
                    finalList.add(PreviewItemData(type = 3))

                    previewItems.postValue(finalList)

                    synchronized(previewList) {
                        previewList.clear()
                        previewList.addAll(finalList)
                    }

                    loadingFlag.set(false)
                }

            } catch (t: Throwable) {
                PictorialLog.d(logTag, "[getFindMoreData],error msg = ${t.message}")
                // The flag is reset here as well, so a failed load does not block later calls.
                loadingFlag.set(false)
            }
        }
    }


    fun updateLocalWallpaperData(callback: (() -> Unit)?) {
        viewModelScope.launch(Dispatchers.IO) {
            val deferred = async { fetchLocalWallpaper() }
            val localData = deferred.await()
            // Reads the last posted list to see whether a local entry with images was already
            // shown.
            val localInfo = synchronized(previewList) { previewList.firstOrNull { v -> v.isLocalWallpaperType() } }
            //之前没图片现在add有图片则显示到列表位置的上  之前没图片现在add没图片 点击add也没有图片添加后返回到列表
            if ((localInfo == null || localInfo.imageCount <= 0) && (localData?.imageCount
                    ?: 0) > 0
            ) {
                callback?.invoke()
            } else {
                loadWallpaperDataList()
            }
        }
    }


    companion object

}
