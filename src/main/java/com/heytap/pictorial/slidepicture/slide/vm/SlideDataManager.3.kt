package com.heytap.pictorial.slidepicture.slide.vm

import android.annotation.SuppressLint
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loadguard.LoadGuard
import slidecenter.SlideDataCenter

private const val PENDING_EMPTY = -1
private const val PREFETCH_NEIGHBOR_CLOSE = 2
private const val PREFETCH_NEIGHBOR_FAR = 2

class SlideDataManager : SlideDataHolder, SlideDataLoader {

    private var loadedOnce: Boolean
    private var pendingData: BasePictorialData?
    private var disposable: Disposable?
    private var registered: Boolean
    private var dataReady: Boolean
    private var dataService: ServiceLocator.ServiceHolder<IPictorialDataInterface>?
    private var curData: BasePictorialData?
    private var groupKey: UniqueGroupKey?
    private var updating: Boolean
    private val defaultItem: InterestAreaItem
    private val slideDataCenter: SlideDataCenter?
    private val channelItem: InterestAreaItem
    private val interestId: Long
    private val viewModel: SlideViewModel2
    private val logTag: String
    private val application: BaseApplication
    private var curIndex: Int
    private var loadedCount: Int
    private var prevIndex: Int
    private var groupIdSet: HashSet<String>
    private var addedGroupIds: ArrayList<String>
    private val prefetcher: SlidePrefetcher

    companion object {
        var debugFlag: Boolean = false
    }

    override fun loadNewData(
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?,
        disLikeGroupKey: UniqueGroupKey?,
        fnCheck: (() -> String)?
    ) {
        if (LoadGuard.isLoadBlocked()) {
            return
        }
        triggerSource.interestId = interestId
        triggerSource.isFollowFirstRequest = getItem().isFirstRequest
        // Runs on the single-thread dispatcher, so the checks of updating below and the assignment
        // that follows them are made on that one thread.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            val time = SystemClock.elapsedRealtime()
            PictorialLog.logInfo(
                logTag,
                "[loadNewData] triggerSource = $triggerSource, id: $managerId"
            )
            // A non-empty message from fnCheck aborts the load; null or empty lets it continue.
            val ret = fnCheck?.invoke()
            if (!ret.isNullOrEmpty()) {
                PictorialLog.logInfo(logTag, "[loadNewData] fnCheck failed msg = $ret")
                return@launch
            }
            // A concurrent request is dropped rather than queued, and the caller only learns of it
            // through the code-1 result.
            if (updating) {
                PictorialLog.logInfo(logTag, "[loadNewData] have task is running")
                resultData?.postValue(InterestAreaListResult(emptyList(), 1))
                return@launch
            }
            // When debugFlag is set, automatic slide triggers are ignored without posting any
            // error or result.
            if (debugFlag && (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD)) {
                PictorialLog.logInfo(logTag, "[loadNewData] slideAutoDisabled")
                return@launch
            }

            if (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD) {
                if (!slideSource.canQueryNow()) {
                    PictorialLog.logError(logTag, "[loadNewData] cannot query now!!!")
                    viewModel.error.postValue(RealPullImageStatus(triggerSource, -1, null))
                    return@launch
                }
            }

            // A missing IDownloadDetect service counts as status 0, so the load proceeds.
            val status = ServiceLocator.getService(IDownloadDetect::class.java)
                ?.check(ImageSourceType.REALTIME.name, triggerSource.name) ?: 0
            if (status != 0) {
                PictorialLog.logInfo(
                    logTag,
                    "[loadNewData] condition error: ${DownloadPreDetect.describeStatus(status)}"
                )
                DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)
                viewModel.error.postValue(RealPullImageStatus(triggerSource, status, null))
                // Result code 2 marks a download precondition failure, separate from code 1 for a
                // load already in progress.
                resultData?.postValue(InterestAreaListResult(emptyList(), 2))
                return@launch
            }


            // Set before loading starts, so further calls reach the "task is running" branch and
            // post a result with code 1 until updating is cleared; forceLoadNewData clears it to
            // bypass this.
            updating = true
            loadNewDataInternal(triggerSource, time, resultData, getItem())
        }

    }

    /**
     * Returns the first position of groupId in addedGroupIds, or -1 when it is absent.
     */
    fun getCurGroupIndex(groupId: String): Int {
        PictorialLog.logInfo(
            logTag,
            "[getCurGroupIndex] slideGroupList = ${addedGroupIds.size} ",
        )

        var index = 0
        addedGroupIds.forEach {
            if (it == groupId) {
                return index
            }
            index++
        }

        return -1
    }

    override fun retrieveInterestAreaList(
        resultData: MutableLiveData<InterestAreaListResult>,
        interestIdChanged: Boolean,
        item: InterestAreaItem,
        useCacheList: Boolean
    ) {
        PictorialLog.logInfo(logTag, "[retrieveInterestAreaList]")
        // Resets the pending position so buildSlideInfo falls back to curIndex.
        loadedCount = -1
        val curData = copyCurrentDataList()

        if (curData.isNotEmpty() && useCacheList) {
            var slideInfo = buildSlideInfo()
            if (interestIdChanged) {
                slideInfo = slideInfo.copy(
                    replaceMode = true,
                    preFetch = true,
                    triggerSource = TriggerSource.INTEREST_CHANNEL_PULL,
                    interestAreaItem = item
                )
            }
            // An itemId of 0 skips seeding the image data.
            if (slideInfo.items.isNotEmpty() && item.itemId != 0L) {
                val curId = slideDataCenter?.currentId
                // The image data is seeded only when no current id exists; while loading the first
                // item is used, otherwise the last.
                if (curId.isNullOrEmpty()) {
                    val lastId = if (slideDataCenter?.isLoading() == true) {
                        slideInfo.items.first().imageId
                    } else {
                        slideInfo.items.last().imageId
                    }
                    slideDataCenter?.setImageData(item.itemId, lastId)
                }
            }
            viewModel.runSlideInfoUpdate(slideInfo, "retrieveInterestAreaList", force = true) {
                opStubManager.setRawData(slideInfo.items, slideInfo.currentIndex)
            }
            resultData.postValue(InterestAreaListResult(curData, 0))
        } else {
            loadNewData(TriggerSource.INTEREST_CHANNEL_PULL, resultData)
        }
    }

    /**
     * Returns a separate list, so later changes to the data list do not change the posted result.
     */
    fun copyCurrentDataList(): List<BasePictorialData> {
        val currentList = getDataList()
        return if (currentList != null) {
            ArrayList(currentList)
        } else {
            emptyList()
        }
    }

    override fun getCurrentIndex(): Int {
        return curIndex
    }

    fun dumpList(title: String, dataList: List<BasePictorialData>) {
        if (!CommonMMKV.isInterestSpForDebug) {
            return
        }
        PictorialLog.logInfo(logTag, "--------${title}, size: ${dataList.size}--------")
        for ((index, item) in dataList.withIndex()) {
            PictorialLog.logInfo(logTag, "[dumpList] index=$index; $item")
        }
        PictorialLog.logInfo(logTag, "----------------")
    }

    @SuppressLint("CheckResult")
    override fun updateLikeStateSyncServerTime() {
        CoroutineScope(Dispatchers.Main).launch {
            val interval = withContext(PDispatcher.singleThreadDispatcher) {
                fetchSyncServerTimeInterval()
            }
            val nowTime = System.currentTimeMillis()
            getDataList()?.forEach {
                // Backdates the sync time by the server interval plus 10 ms; with an interval of
                // 60000 at now 1000000 it stores 939990.
                it.setLastLikeStateSyncTime(nowTime - interval - 10)
            }
        }
    }

    fun prefetchNeighborsImpl(slideDirection: Int) {
        val prefetchAll = ArrayList<BasePictorialData>()
        (PREFETCH_NEIGHBOR_CLOSE..PREFETCH_NEIGHBOR_CLOSE).forEach {
            val index = curIndex + (it * slideDirection)
            // the last item of the list is never prefetched
            if (index >= 0 && index < (getDataList()?.size ?: 0) - 1) {
                getDataList()?.get(index)?.let { pic -> prefetchAll.add(pic) }
            }
        }
        prefetcher.preloadList(prefetchAll, slideDirection)
        if (slideDirection > 0) {
            val prefetchFar = ArrayList<BasePictorialData>()
            ((PREFETCH_NEIGHBOR_CLOSE + 1)..(PREFETCH_NEIGHBOR_CLOSE + PREFETCH_NEIGHBOR_FAR)).forEach {
                val index = curIndex + (it * slideDirection)
                if (index >= 0 && index < (getDataList()?.size ?: 0) - 1) {
                    getDataList()?.get(index)?.let { pic -> prefetchFar.add(pic) }
                }
            }
            prefetcher.prefetchAll(prefetchFar)
        }
    }

    fun getPictorialDataInterface(): IPictorialDataInterface? {
        // Once dataReady is true the service is looked up directly; before that it comes from the
        // holder, which may give null.
        return if (dataReady) {
            ServiceLocator.getService(IPictorialDataInterface::class.java)
        } else {
            dataService?.obtain()
        }
    }

    fun removeSpecificData(
        interestIdChanged: Boolean,
        item: InterestAreaItem,
        slideInfo: SlideState
    ) {
        // Only on a switch to the item with itemId 0: removes every lifecycle card and every item
        // whose group id is in the first card's recommendation list.
        if (interestIdChanged && (item.itemId == 0L)) {
            val lifecycleCard = slideInfo.items.firstOrNull { it.isLifecycleCard }
            if (lifecycleCard != null) {
                PictorialLog.logInfo(logTag, "[removeSpecificData]")
                val recGroupIds = LifecycleCard.getGroupIds(
                    lifecycleCard.group?.jsonData?.lifecycleCard?.recGroupList
                )
                slideInfo.items = slideInfo.items.filter {
                    !it.isLifecycleCard && !recGroupIds.contains(it.groupId)
                }
            }
        }
    }

    fun buildSlideInfo(): SlideState {
        val pictures = getDataList() ?: emptyList()
        // Any loadedCount other than PENDING_EMPTY (-1) overrides curIndex as the position to
        // show.
        val realPos = if (loadedCount != PENDING_EMPTY) {
            PictorialLog.logError(logTag, "use pending pos $loadedCount")
            loadedCount
        } else {
            curIndex
        }
        val interestAreaItem = getItem()
        return SlideState(items = pictures, currentIndex = realPos, interestAreaItem = interestAreaItem)
    }

    override fun forceLoadNewData(triggerSource: TriggerSource) {
        updating = false
        loadNewData(triggerSource)
    }

    fun createDataService(): ServiceLocator.ServiceHolder<IPictorialDataInterface> {
        return ServiceLocator.getServiceHolder(IPictorialDataInterface::class.java)
    }
}
