package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.utils.CommonUtils
import io.reactivex.internal.schedulers.h_2
import app.keyguard.KeyguardImageId
import app.songlist.listener.PictorialListView
import datalist.state.GroupListState
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SlideDataManagerV10 : SlideDataSource, SlideInterestViewModel {
    private var reverseCount = 0
    private var toggleFlag = false
    private var isInitialized = false
    private var forwardPullCount = 0
    private var reversePullCount = 0
    private var dataInterfaceRef: ServiceLocator.ServiceHolder<IPictorialDataInterface>? = null
    private var cachedList: List<NonImmGroupList>? = null
    private var hasNewData = false
    private var searchController: TaoBaoPicSearchController? = null
    private var currentImageId: String? = null
    private var entryImageId: String? = null
    private var curImageId: UniqueImageKey? = null
    private var firstAdPosition = 0
    private val interestArea: InterestAreaItem
    private val slideDataCenter: PictorialListView?
    private val backupInterestArea: InterestAreaItem
    private val timestamp: Long
    private val slideRepository: SlideUpdateViewModel
    private val tag: String
    private var currentIndex = 0
    private var lastRealIndex = 0
    private var pullCount = 0
    private var bigToggleFlag = false
    private val lazyAdManager: Lazy<*>
    private val lock: Any
    private val groupList: List<NonImmGroupList>
    private val idSet: CopyOnWriteArraySet<String>
    private var boldFlag = false
    private val dataObserver: DataObserver
    private val lazyDataInterface: Lazy<*>
    private val dataLock: ReentrantLock
    private val pullImageController: PullListener
    private val dataCallback: DataCallback
    private val dataListener: DataListener
    private val hybridListener: EntryListener

    // Reports the ad show for the current item when it is an ad or the entry image.
    private fun notifyIfChanged(
        curData: BasePictorialData,
        preImageId: String?,
        nextImageId: String?,
        adapterPosition: Int,
        listPosition: Int,
        firstAdPosition: Int,
        firstInheritNotAdGroupPosition: Int,
        isFirstPictorialIsAd: Boolean,
        isForward: Boolean,
        dividerIndex: Int
    ) {
        // Returns without reporting unless one clause fails. A non-ad item is reported only when
        // it is the current image while the first item is not an ad, when it sits at the first ad
        // position while the first item is an ad, or when it is at list position 0 with the first
        // inherited non-ad group at position 1 while the first item is an ad. An ad item is
        // reported when the first item is not an ad, or when it is the current image.
        if (!curData.isNewAd() && (isFirstPictorialIsAd || listPosition != firstAdPosition)
            && (!isFirstPictorialIsAd || !curData.uniqueImageKey.isEquals(curImageId) || !curData.isNewAd())
            && (!isFirstPictorialIsAd || listPosition != 0 || firstInheritNotAdGroupPosition != 1)
            && (isFirstPictorialIsAd || !curData.uniqueImageKey.isEquals(curImageId))
        ) {
            return
        }
        reportAdShow(curData, adapterPosition, isForward, dividerIndex)
    }

    private fun initData(id: KeyguardImageId): Boolean {
        val imageKey = createImageKey(id)
        val firstImageKey = createPreloadImageKey(id)
        PictorialLog.logInfo(tag, "[initData] curImageId = $imageKey")
        if (imageKey == null) {
            PictorialLog.logError(tag, "[initData] curImageId is null")
        }
        val entries = getEntryGroups(id)
        if (entries == null) {
            PictorialLog.logError(tag, "[initData] entry image not found")
            return false
        }
        // Either index can be -1 when the key is missing or null. getOrNull then yields null, so
        // initEntryData may receive null for the current or first entry.
        var curIndex = entries.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(imageKey) }
        val firstIndex = entries.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(firstImageKey) }
        PictorialLog.logInfo(tag, "[initData] curIndex: $curIndex, firstIndex: $firstIndex")
        val curData = entries.getOrNull(curIndex)
        initEntryData(entries, curData, entries.getOrNull(firstIndex))
        val isCurMissing: Boolean
        // The missing current image falls back to index 0. isCurMissing carries that fact into the
        // list state so it is not taken as a real match.
        if (curIndex == -1) {
            curIndex = 0
            isCurMissing = true
        } else {
            isCurMissing = false
        }
        PictorialLog.logError(tag, "[initData] indexOfCur is $curIndex")
        // The ad flag is true only when there are at least two entries and the current entry was
        // found. A lone entry is never treated as an ad here.
        initAdRelated(entries, imageKey, curIndex, if (entries.size <= 1 || curData == null) false else curData.isNewAd)
        calculateInitPositions(entries)
        // This is set before updateInterestItem so that later position lookups through
        // getData(currentIndex) see the entry index.
        currentIndex = curIndex
        updateInterestItem(GroupListState(entries, curIndex, isCurMissing), "light entry data", 1, true)
        scheduleEnterSlidePull()
        return true
    }

    private fun selectNewList(slideDataCenter: PictorialListView?, newList: List<NonImmGroupList>, triggerSource: TriggerSource): List<NonImmGroupList> {
        // While the list view is refreshing, the new list is merged as a refresh. Otherwise it is
        // added while keeping the older left-swipe items.
        return if (slideDataCenter != null && slideDataCenter.isRefreshing()) mergeOnRefresh(newList, triggerSource) else addWithOldLeftSwipe(newList, triggerSource)
    }

    // Counts the items in front of each start index.
    private fun updateStartCounts(forwardList: List<NonImmGroupList>, forwardStartIndex: Int, reverseList: List<NonImmGroupList>, reverseStartIndex: Int) {
        // firstAdPosition is only incremented here, never reset, when the start index is non-zero.
        // With an existing value of 0 and forwardStartIndex 3 on a 5-item list, the loop counts
        // indices 0..2, so firstAdPosition ends at 3. reverseCount follows the same rule.
        if (forwardStartIndex != 0) {
            for ((index, _) in forwardList.withIndex()) {
                if (index < forwardStartIndex) {
                    ++firstAdPosition
                    continue
                }
                break
            }
        } else {
            firstAdPosition = 0
        }
        if (reverseStartIndex == 0) {
            reverseCount = 0
        } else {
            for ((index, _) in reverseList.withIndex()) {
                if (index >= reverseStartIndex) {
                    break
                }
                ++reverseCount
            }
        }
    }

    private fun isFirstPosition(cur: Int): Boolean {
        val size = nonImmGroupList?.size ?: 0
        // An empty or null list has no first position, even for cur 0.
        return size > 0 && cur == 0
    }

    private fun isLastPosition(cur: Int): Boolean {
        val size = nonImmGroupList?.size ?: 0
        // For a 4-item list only cur 3 is last. An empty list never matches, even when cur is -1.
        return size > 0 && cur >= 0 && cur == size - 1
    }

    private fun handleEmptyData(dataList: List<NonImmGroupList>, triggerSource: TriggerSource, item: InterestAreaItem, resultData: MutableLiveData<InterestAreaListResult>?): Boolean {
        // Empty data ends processing, returning true, except for the interest channel pull. That
        // trigger returns false so the caller continues with the empty list.
        return if (!dataList.isEmpty()) {
            false
        } else if (triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
            updateInterestItem(GroupListState(dataList, -1, false, triggerSource), "children mode empty data")
            true
        } else if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL) {
            false
        } else {
            // Posts an empty result so observers stop waiting. A null resultData makes this a
            // no-op that still returns true.
            resultData?.postValue(InterestAreaListResult(emptyList(), 0))
            true
        }
    }

    // Finds where the current image lands in the new list; the flag tells whether it was moved at a list edge.
    private fun calculateCurrentPosition(triggerSource: TriggerSource, newList: List<NonImmGroupList>): Pair<Int, Boolean> {
        val curData = getData(currentIndex)
        // Without current data the old index is kept and no edge move is reported.
        if (curData == null) {
            PictorialLog.logInfo(tag, "[calculateCurrentPosition] curData is null")
            return Pair(currentIndex, false)
        }
        PictorialLog.logInfo(tag, "[calculateCurrentPosition] curImageId: " + curData.imageId + ", curPosition: " + currentIndex)
        val isHeadTrigger = triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL || triggerSource == TriggerSource.REALTIME_SLIDE_HEAD
        val isTailTrigger = triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD || triggerSource == TriggerSource.REALTIME_SLIDE_TAIL
        var newCur: Int
        var movedAtEdge = true
        if (isHeadTrigger && isFirstPosition(currentIndex)) {
            // For head triggers at index 0, the position steps one item before the current image.
            // If the image is absent, indexOfFirst gives -1, the result is -2, and it is clamped
            // to 0.
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) } - 1
            if (newCur < 0) {
                newCur = 0
            }
        } else if (isTailTrigger && isLastPosition(currentIndex)) {
            // For tail triggers at the last index, the position steps one item after the current
            // image, clamped to the last index. If the image is absent, -1 + 1 gives 0.
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) } + 1
            if (newCur >= newList.size) {
                newCur = newList.size - 1
            }
        } else {
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) }
            if (newCur < 0) {
                // If the image is absent from the new list, the old index is reused unchanged. It
                // may exceed the new list's bounds.
                newCur = currentIndex
            }
            movedAtEdge = false
        }
        PictorialLog.logInfo(tag, "[calculateCurrentPosition] curImageId: " + curData.imageId + ", curPosition: " + currentIndex + ", newCur: " + newCur)
        return Pair(newCur, movedAtEdge)
    }

    private fun handleRealtimeTrigger(triggerSource: TriggerSource): Boolean {
        // REALTIME_SLIDE_HEAD replaces the data only while no refresh is in progress. During a
        // refresh it falls through to the list update path.
        return triggerSource == TriggerSource.REALTIME_SLIDE_HEAD && (slideDataCenter == null || !slideDataCenter.isRefreshing())
                || triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST
                || triggerSource == TriggerSource.INTEREST_CHANNEL_PULL
                || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL
    }

    private fun isSupportInterestDataInsert(triggerSource: TriggerSource): Boolean {
        // A non-zero backup area id blocks insertion regardless of trigger or config.
        return if (backupInterestArea.id != 0L) {
            PictorialLog.logError(tag, "[isSupportInterestDataInsert],id =" + backupInterestArea?.id.toString())
            false
        } else if (triggerSource != TriggerSource.REALTIME_SETTING_INTEREST && triggerSource != TriggerSource.INTEREST_PULL) {
            PictorialLog.logInfo(tag, "[isSupportInterestDataInsert],trigger =$triggerSource.")
            false
        } else if ("1" != UIServerConfig.getConfigValueWithDefault("open_interest_pull_insert", "0")) {
            PictorialLog.logInfo(tag, "[handlerInterestDataInsertLogic],config not support interest data insert.")
            false
        } else {
            PictorialLog.logInfo(tag, "[isSupportInterestDataInsert],support insert.")
            true
        }
    }

    private fun isGroupAvailable(group: GroupData?): Boolean {
        // A group with no end time, or a null group, counts as available. An end time of 0 or
        // below, or one already in the past, makes it unavailable.
        return group?.endTime?.let { 0L < it && it > System.currentTimeMillis() } ?: true
    }

    private fun clearDataFromGlobalImageRepo() {
        // Runs on the single-thread dispatcher so repository removals do not interleave with other
        // work on it. Failures are only logged.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(CoroutineExceptionHandler { _, throwable -> PictorialLog.logException(tag, "clearDataFromGlobalImageRepo", throwable) }) {
            val imageKeyList = PictorialDataProxy.getImpl().getAllImages().map { i -> UniqueImageKey.createImageKey(i) }
            PictorialDataProxy.removeImages(imageKeyList)
            PictorialLog.logInfo(tag, "[clearDataFromGlobalImageRepoAsync] success")
        }
    }

    // Counts groups in the list, split into self-screen groups and the others.
    private fun countGroups(dataList: List<BasePictorialData>): RealtimeUpdateViewModel.DownloadStatInfo {
        var lastGroupId: String? = null
        var normalCount = 0
        var selfScreenCount = 0
        for (data in dataList) {
            // Only consecutive duplicates are skipped, so the list must be grouped by groupId. The
            // ids A, A, B, A count as 3 groups.
            if (data.groupId == lastGroupId) {
                continue
            }
            if (data.group?.toSelfScreen == true) {
                ++selfScreenCount
            } else {
                ++normalCount
            }
            lastGroupId = data.groupId
        }
        // The total and successful counts are passed as the same numbers, and the remaining two
        // fields are 0.
        return RealtimeUpdateViewModel.DownloadStatInfo(normalCount, normalCount, 0, 0, selfScreenCount, selfScreenCount)
    }

    private fun onNewData(dataList: List<NonImmGroupList>, triggerSource: TriggerSource, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem) {
        PictorialLog.logInfo(tag, "[onNewData] triggerSource = $triggerSource, size = ${dataList.size}, interest area = $item")
        if (handleEmptyData(dataList, triggerSource, item, resultData)) {
            return
        }
        // Set before the coroutine starts so that it and the branches below see the new-data
        // state.
        hasNewData = true
        (CoroutineScope(PDispatcher.singleThreadDispatcher) //TODO什么时机重置为false
                .launch { startNewDataCoroutine() })
        if (handleRealtimeTrigger(triggerSource)) {
            replaceSlideData(dataList, item, triggerSource, resultData)
        } else {
            updateSlideDataList(dataList, slideDataCenter, triggerSource, item, resultData)
        }
        // Notified after the list change, with currentIndex as updated by that change.
        searchController?.onSlideQueueRefresh(triggerSource, currentIndex)
    }

    companion object {
        private var autoSlideEnabled = false
        private val scheduler = h_2 { runnable ->
            val thread = Thread(runnable)
            thread.name = "slide_data"
            // Uncaught exceptions on this thread run only the main-thread check, not the default
            // handler.
            thread.setUncaughtExceptionHandler { _, _ ->
                CommonUtils.checkMainThread("createScheduler catch")
            }
            thread
        }

        fun isEnabled(): Boolean {
            return autoSlideEnabled
        }

        fun setEnabled(enabled: Boolean) {
            autoSlideEnabled = enabled
        }
    }
}
