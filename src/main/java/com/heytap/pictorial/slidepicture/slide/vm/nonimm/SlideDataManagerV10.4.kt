package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import app.songlist.listener.PictorialListView
import app.keyguard.KeyguardImageId
import datalist.state.GroupListState
import schedulers.MainThreadSchedulers
import io.reactivex.disposables.a_2

import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class SlideDataManagerV10 : SlideDataSource, SlideInterestViewModel {

    companion object {
        private const val WAIT_TIMES = 1
        private const val WAIT_INTERVAL = 1000L

        @VisibleForTesting
        const val FIRST_AD_FAIL_REASON = "first_ad_reason_key"

        fun isEnabled(): Boolean = isAutoSlideEnabled()

        fun setEnabled(enabled: Boolean) = setGlobalFlag(enabled)
    }

    private var reverseCount: Int = 0

    private var requestStarted: Boolean = false

    private var dataReady: Boolean = false

    private var released: Boolean = false

    private var dataServiceRetried: Boolean = false

    private var dataServiceWrapper: ServiceLocator.ServiceWrapper<IPictorialDataInterface>? = null

    private var entries: List<NonImmGroupList>? = null


    private var currentGroupId: String? = null

    private var imageId: String? = null
    private var currentGroupKey: UniqueGroupKey? = null
    private var firstAdPosition: Int = -1

    private val interestArea: InterestAreaItem

    private val slideDataCenter: PictorialListView?
    private val backupInterestArea: InterestAreaItem

    private val slideRepository: SlideUpdateViewModel

    private val logTag: String

    private var currentIndex: Int = -1

    private var currentPosition: Int = 0

    private var slideRequesting: Boolean = false

    private val lazyDelegate: Lazy<*>

    private val disposables: a_2

    private val lock: Any

    private val deletedGroupIds: CopyOnWriteArraySet<String>

    private fun createDataServiceWrapper(): ServiceLocator.ServiceWrapper<IPictorialDataInterface>? {
        return ServiceLocator.getServiceWrapper(IPictorialDataInterface::class.java)
    }
    fun onNewData(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        slideDataCenter: PictorialListView?,
        resultData: MutableLiveData<InterestAreaListResult>
    ) {
        val (pos, _) = calculateCurrentPosition(triggerSource, newList)
        val listState = GroupListState(
            newList, pos, false, triggerSource
        )
        if (listState.groups.isNotEmpty()) {
            // An itemId of 0 skips seeding the list view but still updates the interest item
            // below.
            if (item.itemId != 0L) {
                val currentId = slideDataCenter?.currentId
                // Image data is seeded only when the list view has no current id yet; while
                // loading it takes the first group's image, otherwise the last.
                if (currentId == null || currentId.isEmpty()) {
                    val imageId = if (slideDataCenter?.isLoading() == true) {
                        listState.groups.first().imageId
                    } else {
                        listState.groups.last().imageId
                    }
                    slideDataCenter?.setImageData(item.itemId, imageId)
                }
            }
        }
        updateInterestItem(listState, "on new data", resultData = resultData)
    }

    private var lightGroupIds: ArrayList<String> = arrayListOf()
    private var pendingGroupIds: ArrayList<String> = arrayListOf()

    override fun reset() {
        PictorialLog.logInfo(logTag, "[reloadDatas]")
        // -1 resets the stored position before a full reload; the rebuilt state replaces the slide
        // data and is forced even if unchanged.
        currentPosition = -1
        copyGroupList().apply {
            // An empty group list leaves the slide data untouched.
            if (isNotEmpty()) {
                val listState = buildPageState().copy(replaceMode = true)
                slideRepository.updateSlideData(listState, "reloadDatas", forceUpdate = true) { }
            }
        }
    }

    private fun updateGroupSize(datas: List<BasePictorialData>, updateSlideDataType: Int) {
        val lastMainData = getAbController().getLastMainImage()
        // -1 when there is no last main image or it is absent from datas, which leaves only type 1
        // able to mark items.
        val lastInheritIndex = lastMainData?.let { datas.indexOf(it) } ?: -1
        val firstInheritSlideIndex =
            datas.indexOfFirst { it.downType == ImageNodeType.SLIDE_SOURCE }
        PictorialLog.logInfo(
            logTag,
            "[upDateGroupSize] lastInheritIndex = $lastInheritIndex, firstInheritSlideIndex: $firstInheritSlideIndex"
        )
        // pendingGroupIds is rebuilt on every call while lightGroupIds accumulates across calls;
        // both hold each group id once, in first-seen order.
        pendingGroupIds.clear()
        datas.forEachIndexed { index, pictorialData ->
            if (updateSlideDataType == 1 || (lastInheritIndex != -1 && index <= lastInheritIndex)) {
                if (!lightGroupIds.contains(pictorialData.groupId)) {
                    lightGroupIds.add(pictorialData.groupId)
                }
                pictorialData.inheritData = true
            }
            if (!pendingGroupIds.contains(pictorialData.groupId)) {
                pendingGroupIds.add(pictorialData.groupId)
            }
        }
        PictorialLog.logInfo(
            logTag,
            "[upDateGroupSize] updateSlideDataType = $updateSlideDataType ,curDataList = ${datas.size} ,allGroupListSorted = ${pendingGroupIds.size} , lightGroupList = ${lightGroupIds.size}"
        )
    }

    private fun getEntries(id: KeyguardImageId): List<NonImmGroupList> {
        val loaded = entries
        // A cached non-empty list is returned at once, skipping the wait and the service checks
        // below.
        if (!loaded.isNullOrEmpty()) {
            return loaded
        }

        // Fallback when real data is unavailable: the first two default images, each wrapped in
        // its own single-image group; fewer than two defaults yields an empty list. The tag tells
        // the logs which path fell back.
        fun getDefaultList(tag: Int): List<NonImmGroupList> {
            PictorialLog.logError(logTag, "list not loaded! use default! tag = $tag")
            with(DefaultRepository) {
                this.updateDefaultData()
                val list = imageList
                if (list.size >= 2) return list.subList(0, 2)
                    .map { NonImmGroupList(mutableListOf(it)) }
                return emptyList()
            }
        }

        // Wait briefly for the entries to be loaded by another thread.
        synchronized(lock) {
            var timeoutCount = 0
            // The loop runs at most WAIT_TIMES rounds of WAIT_INTERVAL ms, so with 1 and 1000L a
            // caller blocks on lock for up to about one second; a notify or a non-null entries
            // ends the wait early.
            while (entries == null && timeoutCount++ < WAIT_TIMES) {
                (lock as Object).wait(WAIT_INTERVAL)
            }
        }
        // A missing data interface is retried once here; dataServiceRetried records that the retry
        // happened, and a found interface is handed to the existing wrapper or to a fresh one.
        if (getDataInterface() == null) {
            PictorialLog.logInfo(
                logTag, "[getEntries] one dataServiceWrapper: ${dataServiceWrapper != null}, dataService: ${
                    dataServiceWrapper?.getService() != null
                }"
            )
            dataServiceRetried = true
            getDataInterface()?.let {
                (dataServiceWrapper ?: createDataServiceWrapper())?.setService(it)
            }
            PictorialLog.logInfo(
                logTag, "[getEntries] two dataServiceWrapper: ${dataServiceWrapper != null}, dataService: ${
                    dataServiceWrapper?.getService() != null
                }"
            )
        }
        // Any exception while asking whether core is initialised counts as not initialised, so
        // this path falls back to defaults instead of throwing.
        val isCoreInited = kotlin.runCatching {
            getDataInterface()?.isCoreInited ?: false
        }.getOrDefault(false)
        return if (isCoreInited) {
            // Light entries are fetched only when nothing is cached yet; a failed fetch stores an
            // empty list, which still falls back to the default list below.
            if (entries == null) {
                entries = kotlin.runCatching {
                    getAbController().getLightEntries(id)
                }.getOrDefault(emptyList())
            }
            val result = entries
            if (result.isNullOrEmpty()) {
                getDefaultList(2)
            } else {
                result
            }
        } else {
            if (getDataInterface() == null) {
                PictorialLog.logError(logTag, "getLightEntries dataService is null")
            } else {
                PictorialLog.logError(logTag, "getLightEntries isCoreInited is false")
            }
            getDefaultList(1)
        }
    }

    private fun reportAdShow(
        info: BasePictorialData,
        position: Int,
        isForward: Boolean,
        dividerIndex: Int,
    ) {
        PictorialLog.logDebug(
            logTag,
            "statAdShow adPosition=${position} ,imageId=${info.imageId}, dividerIndex=$dividerIndex"
        )
        var picType = 0
        var adReason = 0
        // New ads always report reason 0 and picType 0; picType 1 marks an op stub among non-ad
        // items.
        if (info.isNewAd()) {
            adReason = 0
            PictorialLog.logDebug(logTag, "statAdShow is ad reason = $adReason")
        } else {
            picType = if (info.isOpStub()) 1 else 0
            val failMap = getCacheRepository().getFailMap()
            PictorialLog.logDebug(logTag, "statAdShow failMap size = ${failMap.size}")
            // The first ad slot takes its reason from the fail map entry under
            // FIRST_AD_FAIL_REASON, or else from the stored local record, both defaulting to 9,
            // but only when the slide group rule is 2 or less.
            if (position == firstAdPosition && AdRuleManager.getInstance()
                    .getSlideGroupRule() <= 2
            ) {
                if (failMap.containsKey(FIRST_AD_FAIL_REASON)) {
                    adReason = failMap[FIRST_AD_FAIL_REASON] ?: 9
                    PictorialLog.logDebug(logTag, "statAdShow ad start reason = $adReason")
                } else {
                    adReason = CoreSharedPrefs.getInstance()
                        .getRecordValue(
                            "LocalRecords",
                            "key_first_ad_reason",
                            9
                        ) as Int
                    PictorialLog.logDebug(logTag, "statAdShow ad start local reason = $adReason")
                }
            } else if (failMap.containsKey(info.imageId)) {
                adReason = failMap[info.imageId] ?: 9
                PictorialLog.logInfo(logTag, "statAdShow not ad reason = $adReason")
            } else {
                PictorialLog.logInfo(logTag, "statAdShow not in adGroupFailMap")
            }
        }

        ImageDataActionReportManager().reportImageAction(PicImageActionInfo().apply {
            eventName = "ad_show"
            category = 10003
            imageId = info.imageId
            adPosition = position
            pictorialData = info
            groupType = info.groupType
            this.picType = picType
            // The ad pit number is looked up only for new ads; other reports leave it unset.
            if (info.isNewAd()) {
                adPitNum = findAdPosition(info.imageId, isForward, dividerIndex)
            }
            reason = adReason
            listPosition = info.pullScene
            // -1 stands for a missing mix sort index or list position anywhere along the group
            // chain.
            imageSort = info.group?.jsonData?.mixSortInfo?.mixIndex ?: -1
            displayIndex = info.group?.jsonData?.mixSortInfo?.listPos ?: -1
        })
    }


    fun getImageList(
        triggerSource: TriggerSource,
        startTime: Long,
        resultData: MutableLiveData<InterestAreaListResult>,
        item: InterestAreaItem,
        nextLogicPosition: Int,
        slideDataReqEntryDirection: Int,
        queueList: List<NonImmGroupList>?,
        disLikeGroupKey: UniqueGroupKey?
    ) {
        // Whether the list view is loading decides the entry side sent with the request: "left"
        // while loading, "right" otherwise.
        val innerEntryIndex = if (slideDataCenter?.isLoading() == true) "left" else "right"
        val callId = UUID.randomUUID().toString()
        // currentIndex outside the list bounds, a null list or any exception all give logic
        // position 0.
        val currentLogicIndex =
            kotlin.runCatching { getNonImmGroupList()?.let { if (currentIndex < it.size && currentIndex >= 0) it[currentIndex].slideDataPosition.logicPosition else 0 } ?: 0 }.getOrDefault(0)
        val isAdImage: Boolean = getNonImmGroupList()?.find {
            it.imageId == imageId
        }?.isNewAd() ?: false
        PictorialLog.logInfo(logTag, "getImageList,curPosition=$currentIndex,currentLogicIndex=$currentLogicIndex,nextPosition=$nextLogicPosition,queueList=$queueList")
        // Results are built on the IO dispatcher and delivered on the main thread; errors go to
        // handleLoadError with the same callId so both ends of a request can be matched.
        val disposable = getRealtimeLoadRepo().getImageList3(
            triggerSource,
            currentGroupKey?.groupId ?: "",
            collectOriginGroupIds(),
            deletedGroupIds,
            currentLogicIndex,
            callId,
            nextLogicPosition,
            innerEntryIndex,
            slideDataReqEntryDirection,
            queueList,
            isAdImage
        ).s { list: List<NonImmGroupList> ->
            buildResultList(list, triggerSource, startTime)
        }
            .C(Dispatchers.IO.asScheduler())
            .t(MainThreadSchedulers.getScheduler())
            .A({ list: List<NonImmGroupList> ->
                forwardInterestResult(list, triggerSource, resultData, item)
            }, { error: Throwable ->
                handleLoadError(error, triggerSource, resultData, item, callId, startTime, disLikeGroupKey)
            })
        // Registered so the request can be disposed together with the other subscriptions.
        disposables.c(disposable)
    }

    override fun onPositionChanged(pos: Int) {
        currentPosition = pos
    }

    @VisibleForTesting
    override fun getAdjacentGroupId(position: Int, slideDirection: Int): String? = null
}
