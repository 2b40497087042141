package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DataExtra
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.SlideMConfig
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.DataParcel
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideImagePrefetcher
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.UIControlUtil
import listsplit.SlideListSplitter
import app.songlist.listener.PictorialListView
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher

class SlideDataManagerV10 : SlideDataSource, SlideInterestViewModel {

    private var initialized = false
    private var directServiceMode = false
    private var dataCallback: ServiceLocator.ServiceWrapper<IPictorialDataInterface>? = null
    private var loadedList: List<NonImmGroupList>? = null
    private var imageId10: String? = null
    private var uniqueGroupKey: UniqueGroupKey? = null
    private var hasStarted = false
    private val initialAreaItem: InterestAreaItem
    private val slideDataCenter: PictorialListView?
    private val selectedAreaItem: InterestAreaItem
    private val createTime: Long
    private val updateViewModel: SlideUpdateViewModel
    private val logTag: String
    private var currentIndex = 0
    private var groupIdSet = HashSet<String>()
    private var slideGroupList = ArrayList<String>()
    private var maxPosition = 0
    private val cacheTimeoutLazy: Lazy<Long>
    private val adStat: SlideImagePrefetcher
    private val cacheRepositoryLazy: Lazy<SlideAdManager>
    private val lock = Object()
    // 当前插入的广告信息列表
    private val adList: List<NonImmGroupList>
    private var isReleased = false
    private val pullListener: PullListener
    private val pullImageController: PullImageController
    private val dataObserver: DataObserver

    private val cacheTimeout: Long
        get() = cacheTimeoutLazy.value

    private val cacheRepository: SlideAdManager
        get() = cacheRepositoryLazy.value

    /**
     * 获取已插入广告所属的原始groupId。
     */
    private fun collectOriginGroupIds(): Set<String> {
        val imageIds = HashSet<String>()
        adList.forEach {
            val group = it.mainImage.group
            if (group != null && isGroupAvailable(it.mainImage.group)) {
                val imageId = group.originGroupId
                if (!imageId.isNullOrEmpty()) {
                    imageIds.add(imageId.toString())
                }
            }
        }
        return imageIds
    }

    private fun postOnMainDelayed(delayWhenMillis: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayWhenMillis)
    }

    // 返回广告在正向或反向列表中的位置，找不到返回-1
    private fun getAdPitNum(adImageId: String, isForward: Boolean, dividerIndex: Int): Int {
        // Works on a mutable copy, so the split below never touches the stored list. Returns -1
        // when the id is absent, is not a new ad, or sits at index 0, before any split is done.
        val list = getNonImmGroupList()?.toMutableList() ?: return -1
        val index = list.indexOfFirst { it.mainImage.imageId == adImageId }
        if (index < 0) {
            PictorialLog.logWarn(logTag, "getAdPitNum not find imageId")
            return -1
        }
        if (!list[index].mainImage.isNewAd()) {
            PictorialLog.logWarn(logTag, "for ad only!")
            return -1
        }
        if (index < 1) {
            return -1
        }
        // The result is an index into the forward or reverse half chosen by isForward, not into
        // the full list, so it differs from index above.
        val pair = SlideListSplitter.split(list, slideDataCenter)
        val targetList = if (isForward) pair.first else pair.second
        return targetList.indexOfFirst { it.imageId == adImageId }
    }

    private fun preloadAdjacentSlides(direction: Int) {
        val adjacentPictorialData = ArrayList<BasePictorialData>()
        // The range holds only offset 2, so exactly one slide two steps away in the given
        // direction is preloaded.
        for (i in 2..2) {
            val offset = i * direction
            val newPosition = currentIndex + offset
            val size = getNonImmGroupList()?.size ?: 0
            // The bound is size - 1, so the last element is never preloaded. On a null or empty
            // list size is 0 and nothing is added.
            val data = if (newPosition >= 0 && newPosition < size - 1) {
                getNonImmGroupList()?.get(newPosition)?.mainImage
            } else {
                null
            }
            if (data != null) {
                adjacentPictorialData.add(data)
            }
        }
        adStat.preloadList(adjacentPictorialData, direction)

        // Extra prefetch of offsets 3 and 4 runs only when moving forward. A direction of 0 or
        // below skips it.
        if (direction > 0) {
            val prefetchImages = ArrayList<BasePictorialData>()
            for (i in 3..4) {
                val offset = i * direction
                val newPosition = currentIndex + offset
                val size = getNonImmGroupList()?.size ?: 0
                val data = if (newPosition >= 0 && newPosition < size - 1) {
                    getNonImmGroupList()?.get(newPosition)?.mainImage
                } else {
                    null
                }
                if (data != null) {
                    prefetchImages.add(data)
                }
            }
            adStat.prefetchAll(prefetchImages)
        }
    }

    /**
     * Linear search; returns the first match, or -1 when groupId is not in slideGroupList.
     */
    private fun indexOfSlideGroup(groupId: String): Int {
        PictorialLog.logInfo(logTag, "[getCurGroupIndex] slideGroupList = " + slideGroupList.size + " ")
        for (i in slideGroupList.indices) {
            if (slideGroupList[i] == groupId) {
                return i
            }
        }
        return -1
    }

    private fun dumpList(title: String, dataList: List<NonImmGroupList>) {
        if (CommonMMKV.isDebugDumpEnabled()) {
            PictorialLog.logInfo(logTag, "--------" + title + ", size: " + dataList.size + "--------")
            dataList.forEachIndexed { index, item ->
                PictorialLog.logInfo(logTag, "[dumpList] index=" + index + "; " + item.mainImage.toMinString())
            }
            PictorialLog.logInfo(logTag, "----------------")
        }
    }

    private fun replaceSlideData(
        pendingList: List<NonImmGroupList>,
        newAreaItem: InterestAreaItem,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>
    ) {
        // Counts the discarded list before it is replaced. A failure is only logged, so
        // replacement still goes ahead.
        if (UIControlUtil.is10UIStyle()) {
            // 统计一下丢弃的数据
            try {
                val list = this.getNonImmGroupList()
                if (list != null && list.isNotEmpty()) {
                    FilterEventTracker.getInstance().statFilterEventsForNonImages(list, FilterEventTracker.FilterType.FILTER_TYPE_DISCARD)
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose(logTag, "[replaceSlideData] report discard error: $e")
            }
        }

        // The AB state is reset before the new list is applied, so the old list's info does not
        // carry over to the new one.
        ABInfoManager.getInstance().reset()
        ABCInfoManager.getInstance().setCurInfoNew()
        var iniIndex = 0
        maxPosition = 0
        var adjustedDataList = pendingList
        // The reversal only applies when the item id is not -1001 and the trigger is one of these
        // three pull sources; every other case keeps the list as is and starts at 0.
        if (newAreaItem.itemId != -1001L
            && (triggerSource === TriggerSource.REALTIME_SLIDE_INTEREST
                || triggerSource === TriggerSource.INTEREST_CHANNEL_PULL
                || triggerSource === TriggerSource.CHILDREN_MODE_SLIDE_PULL)
        ) {
            // While the data center is loading, the list keeps its order; otherwise it is reversed
            // so the newest entry ends up last.
            adjustedDataList = if (slideDataCenter != null && slideDataCenter.isLoading()) {
                pendingList
            } else {
                ListUtils.getReversedList(pendingList)
            }
            // 倒序后从最后一位开始
            iniIndex = if ((slideDataCenter == null || !slideDataCenter.isLoading()) && adjustedDataList.isNotEmpty()) {
                adjustedDataList.size - 1
            } else {
                0
            }
        }
        // Copied into vals so the main-thread lambda reads fixed values rather than the vars
        // above.
        val finalDataList = adjustedDataList
        val startPosition = iniIndex
        // currentIndex is set on the main thread just before the list is applied, so readers never
        // see the new index paired with the old list.
        callbackOnMainThread(finalDataList) { replaceData ->
            currentIndex = startPosition
            applyReplacedList(replaceData, triggerSource, resultData, newAreaItem)
        }
    }

    /**
     * Each call creates a fresh scope on the data-update scheduler. Errors go to the fallback
     * handler, which is tagged with contextStr.
     */
    private fun runAsync(contextStr: String, action: () -> Unit) {
        CoroutineScope(PDispatcher.dataUpdateScheduler().asCoroutineDispatcher()).launch(
            FallbackExceptionLogHandler(CoroutineExceptionHandler, logTag, contextStr)
        ) {
            action()
        }
    }

    /**
     * Direct mode looks the service up every call; otherwise it goes through dataCallback, which
     * gives null when the callback is not set.
     */
    private fun getDataInterface(): IPictorialDataInterface? =
        if (directServiceMode) {
            ServiceLocator.getService(IPictorialDataInterface::class.java)
        } else {
            dataCallback?.get()
        }

    private fun saveImageShowed(item: BasePictorialData) {
        // A groupId is reported only once per manager, so scrolling back to a group never saves it
        // twice.
        if (!groupIdSet.contains(item.groupId)) {
            groupIdSet.add(item.groupId)

            // 上屏后记录已展示内容
            if (!item.isRealtimeData || item.isOpSlidePit()) {
                // Read on the calling thread so the async block uses the position from when the
                // item was shown.
                val logicPosition = item.slideDataPosition.logicPosition
                this.runAsync("saveShowed") {
                    val slideDataCenter = this.getDataSource()
                    val startCondition = if (slideDataCenter != null && slideDataCenter.isLoading) "left" else "right"
                    val pictorialDataList = this.getNonImmGroupList()
                    val nonImmGroupList = pictorialDataList?.firstOrNull { it.imageId == this.imageId10 }
                    val isAd = nonImmGroupList?.isNewAd() ?: false
                    val sliceNum = SlideMConfig.config.slideNum
                    // Any failure or out-of-range currentIndex falls back to logical position 0.
                    val startPosition = try {
                        val pdv = this.getNonImmGroupList()
                        if (pdv != null) {
                            if (this.currentIndex < pdv.size && this.currentIndex >= 0) {
                                pdv[this.currentIndex].slideDataPosition.logicPosition
                            } else {
                                0
                            }
                        } else {
                            0
                        }
                    } catch (throwable: Throwable) {
                        0
                    }
                    var near: List<NonImmGroupList> = emptyList()
                    this.getNonImmGroupList()?.let {
                        // Clamps the start to the last index, or 0 for an empty list.
                        val startIndex = if (currentIndex < it.size) {
                            currentIndex
                        } else {
                            if ((it.size - 1) >= 0) it.size - 1 else 0
                        }

                        // The end is sliceNum + 1 clamped to size - 1, e.g. sliceNum 3 and 10
                        // items give 4. subList is end-exclusive and only built when start <= end,
                        // so an empty list gives an empty window.
                        val endPosition = if ((sliceNum + 1) < it.size) {
                            sliceNum + 1
                        } else {
                            if ((it.size - 1) >= 0) it.size - 1 else 0
                        }

                        if (startIndex <= endPosition) {
                            near = it.subList(startIndex, endPosition)
                        }
                    }
                    val reqParams = SlideUiReqParams.buildForSlide(startPosition, 1, startCondition, logicPosition, near, isAd, false)
                    val paramExtra = DataExtra(logicPosition, item, reqParams)
                    this.getDataInterface()?.saveShowed(item.imageId, item.groupId, DataParcel(paramExtra))
                    val group = item.group
                    // Weather cards also record show time, on top of saveShowed.
                    if (null != group && group.isWeatherCard) {
                        this.getDataInterface()?.saveShowedTime(item.groupId)
                    }
                }
            }
        }
    }

    companion object {
        var autoSlideEnabled = false
    }

}
