package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import solranor.SelectContextV10
import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.reversedList
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.ext.getStringFormatted
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.utils.isMixSortEligible
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideImagePrefetcher
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.CommonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import app.songlist.listener.PictorialListView
import datalist.state.GroupListState
import app.imagetab.PictorialDataFactory
import java.util.concurrent.locks.ReentrantLock
import kotlin.Lazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SlideDataManagerV10(
    private val slideRepository: SlideUpdateViewModel
) : SlideDataSource, SlideInterestViewModel {

    private val lazyDataInterface: Lazy<IPictorialDataInterface> =
        lazy { PictorialPlatformServer.get().getPictorialDataInterface() }

    private val logTag = javaClass.simpleName

    private val adList = mutableListOf<NonImmGroupList>()

    private var initialized = false
    private var cachedList: List<NonImmGroupList>? = null
    private var currentIndex = 0
    private var slideDataCenter: PictorialListView? = null
    private var currentGroupId: String? = null
    private var currentGroupKey: UniqueGroupKey? = null
    private var headGroupKey: UniqueGroupKey? = null
    private var currentGroup2: NonImmGroupList? = null

    private var firstAdPosition = 0

    private lateinit var interestArea: InterestAreaItem
    private lateinit var backupInterestArea: InterestAreaItem
    private var interestId: Long = 0L

    private val dataLock = ReentrantLock()

    private lateinit var imagePrefetcher: SlideImagePrefetcher
    private var searchController: TaoBaoPicSearchController? = null

    private var isLoadingNewData: Boolean = true
    private var reverseDataReady: Boolean = false
    private var isPending: Boolean = true

    private fun reportAdStatShow(ctx: SelectContextV10) {
        val curImage = ctx.getCurData()
        val curListId = ctx.getCurPos()
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            runCatching {
                val isError = dataSource?.isLoading ?: true
                val headImageId = dataSource?.currentId
                val localList = ctx.getCurList().toMutableList()
                val headIndex = headImageId?.let {
                    // A missing head id, or one not found in the list, falls back to index 0, so
                    // every position then counts as on the main side.
                    localList.indexOfFirst { item -> item.imageId == it }.takeIf { it >= 0 } ?: 0
                } ?: 0
                val (mainList, adList) = PictorialDataFactory.splitBasePictorialDataByCenter(
                    PictorialDataFactory.mainImagesOf(localList), dataSource
                )
                // Positions at or after the head index are served from the main list; those before
                // it come from the ad list, each with its own counters and ready flag.
                val useMainList = curListId >= headIndex
                val sourceList = if (useMainList) mainList else adList
                val index = sourceList.indexOfFirst { it.imageId == curImage.imageId }
                // An empty id stands for "no neighbour" at either end of the source list; index is
                // -1 when the image is absent, so prev is empty then too.
                val prevImageId = if (index - 1 >= 0) sourceList[index - 1].imageId else ""
                // Only a new ad looks one step ahead; any other image reports its own id as the
                // next one.
                val nextImageId = if (curImage.isNewAd()) {
                    if (index + 1 < sourceList.size) sourceList[index + 1].imageId else ""
                } else {
                    curImage.imageId
                }
                // The order of the neighbouring ids depends on the slide direction and on
                // which side of the head image the current one lies.
                val requestToPrev = if (isError == useMainList) prevImageId else nextImageId
                val requestToNext = if (isError == useMainList) nextImageId else prevImageId
                forwardShowedData(
                    curImage.mainImage,
                    requestToPrev,
                    requestToNext,
                    curListId,
                    index,
                    if (useMainList) forwardCount else reverseCount,
                    if (useMainList) requestCount else pageCount,
                    if (useMainList) dataReady else reverseDataReady,
                    useMainList, headIndex
                )
            }.onFailure {
                // Any failure inside the report is logged and dropped, so a stat error never
                // reaches the caller.
                PictorialLog.logVerbose(logTag, "[handleAdStatShow] error: ${it.message}")
            }
        }
    }

    override fun dismissGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int) {
        // A null group id becomes empty, which then matches only entries whose id is also empty.
        val groupId = groupKey.groupId ?: ""
        PictorialLog.logInfo(logTag, "[deleteGroup] groupId = $groupId, businessType = $businessType, reason = $reason")

        // The ad is dropped from the local ad list before the remote notifications, whatever the
        // reason code.
        adList.removeIf { it.groupId == groupId }

        // Remote dislike calls run only for reason 1 and only when the group is not screen-text
        // eligible; other reasons just edit the local list.
        if (reason == 1
            && !LightWallpaperVM.isGroupScreenTextEligible(groupId)
        ) {
            if (abController.isLastGroup(groupId)) {
                launchAsync("dislike group") {
                    getPictorialDataInterface()?.notifyDislikeMaxLight(groupId)
                }
            }

            launchAsync("dislike group") {
                // Type 2 groups are ads: they are disliked and reported; every other type is
                // reported as a deleted image.
                if (groupKey.type == 2) {
                    getPictorialDataInterface()?.dislikeAd(groupId)
                    AdStatReporter2.reportDislikeAPI(
                        Jsons().apply {
                            put("origin", "common_dislike")
                            put("type", "invalid")
                            put("resourceId", groupId)
                            put("reason", "")
                            put("reasonDetail", "")
                        },
                        businessType, null, PictorialPlatformServer.get().getPictorialDataInterface()
                    )
                } else {
                    getPictorialDataInterface()?.notifyImageDeleted(groupId)
                }
            }
        }

        getNonImmGroupList()?.takeIf { it.isNotEmpty() }?.let {
            ListEditHelperV10().deleteGroup(GroupListState(it, currentIndex), groupId, slideDataCenter)?.let { result ->
                if (result.currentIndex != -1) {
                    currentIndex = result.currentIndex
                }
                updateInterestItem(result, "delete group $groupId")
            }
        }
    }

    private fun onLoadNewDataError(
        error: Throwable,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>,
        item: InterestAreaItem,
        reqId: String,
        startTime: Long,
        disLikeGroupKey: UniqueGroupKey?
    ) {
        PictorialLog.logInfo(logTag, "[loadNewData] error! msg = ${error.message}")
        isLoadingNewData = false
        slideAutoController.markTime(SystemClock.elapsedRealtime())
        // The error is posted only when it belongs to the current session, so a late failure from
        // an older request stays silent.
        if (interestId == slideRepository.sessionId) {
            slideRepository.error.postValue(RealPullImageStatus(triggerSource, 0, LogicException(getErrorCode(error), error)))
        }
        // These two sources are given an empty list so their result data is still completed after
        // a failure.
        if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
            onNewData(emptyList(), triggerSource, resultData, item)
        }

        DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, triggerSource, error)
        if (triggerSource.isMixSortEligible()) {
            AdStatReporter2.reportSkip(
                null,
                code = AdUtils.mapErrorCode(error = error),
                listId = currentIndex,
                exposureType = 1,
                needFill = 0,
                source = "2"
            )
            AdTraceTracker.observeRequestFailure(error, 1, reqId, startTime, "REQ_AD_V6_REAL_LIST")
        }
        // A dislike pull always answers with a result message, so the feedback waiting on it is
        // released even on error.
        if (triggerSource == TriggerSource.DISLIKE_PULL) {
            LiveEventBus.get("EVENT_FEED_BACK_REAL_TIME_PULL", FeedBackRealTimePullResultMessage::class.java)
                .post(
                    FeedBackRealTimePullResultMessage(
                        0,
                        disLikeGroupKey,
                        R.string.data_dislike_toast_text.getStringFormatted()
                    )
                )
        }
    }

    private fun onImageListLoaded(
        list: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>,
        item: InterestAreaItem
    ) {
        isLoadingNewData = false
        PictorialLog.logDebug(logTag, "[getImageList] load data finish")
        // Ads are collected before onNewData runs, so the merged list and the ad list agree once
        // observers react.
        list.forEach { if (it.mainImage.isNewAd()) adList.add(it) }
        CommonUtils.printList(logTag, "new adList", adList, PictorialLog.isDebugEnabled())
        onNewData(list, triggerSource, resultData, item)
        initialized = false

        // Zero clears the auto-slide mark set while loading; the error path instead marks the
        // current time.
        slideAutoController.markTime(0)
        DownloadStatUtil.reportDownloadStats(true, ImageSourceType.REALTIME, triggerSource)
    }

    private fun mergeSwipeResult(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        isSwipeLeft: Boolean
    ): List<NonImmGroupList> {
        // A left swipe keeps the items up to the current one and appends the new ones; any other
        // direction puts the new ones in front.
        return if (isSwipeLeft) buildListKeepingCurrent(newList, triggerSource)
        else buildListAfterCurrent(newList, triggerSource)
    }

    private fun initAdRelated(
        inheritEntries: List<NonImmGroupList>,
        curImageId: UniqueImageKey,
        indexOfCur: Int,
        isPage2Ad: Boolean
    ) = postOnMainDelayed(0L) {
        SystemClock.elapsedRealtime().also { slideAutoController.markTime(it) }
    }

    private fun buildListKeepingCurrent(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource
    ): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { list ->
            if (isSupportInterestDataInsert(triggerSource)) {
                getNonImmGroupList()?.let {
                    // Keeps items 0..currentIndex inclusive, clamped to the list size, and drops
                    // everything after the current item. With 5 items and currentIndex 2, items
                    // 0..2 are kept, then the new list follows.
                    list.addAll(it.subList(0, if (currentIndex + 1 < it.size) currentIndex + 1 else it.size))
                }
                list.addAll(newList)
            } else {
                // Without interest insert the whole existing list is kept and the new items are
                // appended at the end.
                getNonImmGroupList()?.let { list.addAll(it) }
                list.addAll(newList)
            }
        }
    }

    private fun buildListAfterCurrent(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource
    ): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { list ->
            if (isSupportInterestDataInsert(triggerSource)) {
                // New items are reversed so the one nearest the current item sits directly before
                // it.
                list.addAll(newList.reversedList())
                getNonImmGroupList()?.also {
                    // The tail starts at the current item. If the index is past the end, only the
                    // reversed new items are returned.
                    if (currentIndex < it.size) {
                        list.addAll(it.subList(currentIndex, it.size))
                    } else {
                        // This returns from the function, so the result is only the reversed new
                        // items.
                        return list
                    }
                }
            } else {
                list.addAll(newList.reversedList())
                getNonImmGroupList()?.let { list.addAll(it) }
            }
        }
    }

    /**
     * Like the non-insert branch of buildListAfterCurrent: the reversed new items come first, then
     * the whole existing list.
     */
    private fun appendToExisting(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { result ->
            result.addAll(newList.reversedList())
            getNonImmGroupList()?.let { result.addAll(it) }
        }
    }

    companion object {
        var isEnabled: Boolean = false
    }
}
