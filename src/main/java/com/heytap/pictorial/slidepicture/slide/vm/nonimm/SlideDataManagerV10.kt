package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import androidx.lifecycle.MutableLiveData
import solranor.SelectContextV10
import solranor.SlideSelectListenerV10
import app.config3.OptionConfig
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.core.SlideTimer
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.vm.SlideImagePrefetcher
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.utils.SlideInfoRecorder
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.struct.webservice.opb.OPbException
import datalist.state.GroupListState
import grouplist.GroupListUtils
import app.songlist.listener.PictorialListView
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import io.reactivex.internal.schedulers.h_2
import io.reactivex.disposables.a_2
import io.reactivex.disposables.b_2
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 轮播数据管理，负责轮播数据的拉取、更新与切页分发 */
@Suppress(
    "TooManyFunctions",
    "NestedBlockDepth",
    "SpreadOperator",
    "MaxLineLength",
)
class SlideDataManagerV10(
    override val item: InterestAreaItem,
    viewModel: SlideUpdateViewModel,
    val slideDataCenter: PictorialListView?,
) : SlideDataSource, SlideInterestViewModel {

    companion object {
        var isEnabled: Boolean = false

        /**
         * Data updates run on threads named "data_update", shared by all instances through the
         * companion.
         */
        private val dataUpdateScheduler = h_2 { runnable ->
            Thread(
                runnable,
                "data_update",
            )
        }
    }

    /**
     * This is the same object as item, kept under a separate private name.
     */
    private val currentItem: InterestAreaItem = this.item

    private val interestId: Long = this.item.itemId

    private val viewModel: SlideUpdateViewModel = viewModel

    private val logTag: String = "SlideDataManagerV10_$interestId"

    /**
     * -1 marks that nothing has been selected or indexed yet.
     */
    private var currentIndex = -1
    private var currentPosition = -1
    private var dataServiceMissing = true

    var taoBaoPicSearchController: TaoBaoPicSearchController? = null

    /**
     * -1 means no version has been received.
     */
    private var currentVersion = -1

    /**
     * 初始时保存分页的大小
     */
    private var pageSize: Int = dataList?.size ?: 0

    private var groupIdSet: HashSet<String> = HashSet()

    private var pendingGroupIds = ArrayList<String>()
    private var lightGroupIds = ArrayList<String>()

    private val slideAutoController: SlideTimer by lazy { SlideTimer() }
    private var autoSlide = false
    private var lightMaxPosition: Int = -1
    private var lastPosition: Int = -1
    private var lastRealIndex = 0
    private var stubIndex = 0
    private var isFirstLoad = false
    private var pendingGroup: NonImmGroupList? = null
    private var lastDisposable: b_2? = null
    private val disposables: a_2 = a_2()
    private val checkInterval: CheckInterval by lazy { CheckInterval() }

    private var dataReady = false
    private var isLoading = false
    private var maxPosition = 0
    private var lastPendingCount = 0
    private var lightEntryInserted = false
    private var loadingSelf = false
    private var firstLoad = true
    private var lightInheritGroupId: String = ""

    private var dataCallback: ServiceLocator.ServiceWrapper<IPictorialDataInterface>? = null
    private var cachedList: List<NonImmGroupList>? = null
    private var autoTesting = false

    private var currentGroup: NonImmGroupList? = null
    private var previousGroup: NonImmGroupList? = null
    private var previousImageId: String? = null
    private var groupId: String? = null
    private var imageKey: UniqueImageKey? = null
    private var groupKey: UniqueGroupKey? = null
    private var lastGroupKey: UniqueGroupKey? = null

    private val adStatHelper = SlideImagePrefetcher()
    private val adService: AdService by lazy { AdService(viewModel) }
    private val repo: Repo by lazy { Repo() }
    private val entrySource: EntrySource by lazy { EntrySource() }
    private val lock = Any()
    /**
     * The wrapper synchronizes single calls only; iterating over it still needs a lock on the
     * list.
     */
    private val adList: MutableList<NonImmGroupList> = Collections.synchronizedList(ArrayList<NonImmGroupList>())
    private val deletedGroupIds = CopyOnWriteArraySet<String>()
    private var firstPull = true

    private val pullListener = object : SlideSelectListenerV10 {
        override fun onSelected(ctx: SelectContextV10) {
            taoBaoPicSearchController?.pageSelectedListener?.onSelected(
                ctx.slideDirection,
                ctx.curPos,
                ctx.curParentPos,
                ctx.curData.mainImage,
                GroupListUtils.mainImages(ctx.curList),
                ctx.slideDataCenter,
            )
        }
    }

    /**
     * Built lazily on first access so the listener objects declared further down are already
     * initialized. The list is fixed from then on: pullListener is added only if the label check
     * passes at that moment, and a taoBaoPicSearchController assigned later is not re-evaluated
     * for inclusion.
     */
    private val selectListeners: List<SlideSelectListenerV10> by lazy {
        // Listeners are kept in this order: pull first, then entry, preload and hybrid.
        val list = mutableListOf<SlideSelectListenerV10>(
            pullImageController,
            entryListener,
            dataObserver,
            hybridListener,
        )

        // A null controller counts as not ignoring frequency control.
        val canIgnoreFrequencyControl = taoBaoPicSearchController
            ?.canIgnoreFrequencyControl(null) == true
        if (TaoBaoPicSearchController.canShowLabel(canIgnoreFrequencyControl).first) {
            list.add(pullListener)
        }

        list
    }

    private val updateLock = ReentrantLock()

    init {
        PictorialLog.logInfo(logTag, "interestName: ${currentItem.name}")
    }

    private val pullImageController = object : SlideSelectListenerV10 {
        private val tag = "pullImage"

        override fun onSelected(ctx: SelectContextV10) {
            PictorialLog.logDebug(logTag, "onSelected,ctx=$ctx")
            val dataChanged = ctx.curData

            val (needAutoPull, trigType) = resolveTriggerSource(ctx, dataChanged)
            PictorialLog.logDebug(
                logTag,
                "[onSelected] needAutoPull = $needAutoPull"
            )
            if (needAutoPull) {
                // The scene is set on the trigger source before loading so the load sees it.
                trigType.slideScene = ctx.isSlideScene
                loadNewData(trigType)
            }

            // The inherit-data notification is launched without waiting on the single-thread
            // dispatcher, so it runs after this callback returns and in submission order with
            // other work on that dispatcher.
            if (!OptionConfig.progressBar && dataChanged.mainImage.isInheritData) {
                CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                    PictorialDataProxy.impl.onInheritDataSelected(dataChanged)
                }
            }
        }
    }

    private val entryListener = object : SlideSelectListenerV10 {
        private val tag = "adAndStub"

        override fun onSelected(ctx: SelectContextV10) {
            // With both options on, this listener does nothing: no slide count, no origin group
            // record and no forward refresh.
            if (OptionConfig.videoPreview && OptionConfig.wideLayout) {
                return
            }

            val newData = ctx.curData
            // Only new ads are counted and have their origin group recorded; a null group or
            // originGroupId skips the record.
            if (newData.isNewAd) {
                SlideInfoRecorder.getInstance().incrementSessionSlideCount()
                newData.mainImage.group?.originGroupId?.let {
                    prefetchController.recordOriginGroup(it)
                }
            }

            forwardRefresh(ctx)
        }
    }

    private val dataObserver = object : SlideSelectListenerV10 {
        private val tag = "preload"

        override fun onSelected(ctx: SelectContextV10) {
            val preDate = ctx.preData
            // preData is null when there was no previous page; only a previous video has its
            // preload released.
            if (preDate != null) {
                val preImage = preDate.mainImage
                if (preImage is VideoData) {
                    preImage.fileUrl?.let {
                        VideoPreloadHelper.releasePreload(it)
                    }
                }
            }

            VideoPreloadHelper.preloadNearby(
                ctx.prePos,
                ctx.curPos,
                GroupListUtils.mainImages(ctx.curList),
                currentItem.itemId == 25L,
            )

            // A negative previous position means there was no real slide yet, so adjacent
            // preloading is skipped.
            if (ctx.prePos >= 0) {
                preloadAdjacentSlides(ctx.slideDirection)
            }
        }
    }

    private val hybridListener = object : SlideSelectListenerV10 {
        private val tag = "hybrid"

        override fun onSelected(ctx: SelectContextV10) {
            val curPosition = ctx.curPos
            val curData = ctx.curData
            SlideInfoRecorder.getInstance()
                .updateSlidePosition(curPosition, ctx.curList.size)
            // && binds tighter than ||, so this reads (A || B) && !realtime || inheritFromSlide.
            // Inherit data from a slide always updates the current image, even before pendingCount
            // or when it is realtime data.
            if (((curPosition >= pendingCount) || OptionConfig.swipeGesture) && !curData.mainImage.isRealtimeData || curData.mainImage.isInheritDataFromSlide) {
                lastPosition = curPosition
                runWithContext("updateCurrentImage") {
                    PictorialDataProxy.impl.updateCurrentImage(
                        curData.mainImage.imageId,
                        curData.mainImage.group?.groupId,
                        ctx.curPos,
                    )
                }
            }
            // This runs for every selection, unlike the guarded current-image update above.
            runWithContext("updateUnlockImage") {
                PictorialDataProxy.impl.updateUnlockImage(curData, curPosition)
            }

            // isFirstLoad is cleared only when filtering yields a state, so a null result retries
            // on the next non-default selection.
            if (!curData.mainImage.isDefault && isFirstLoad) {
                val listEditHelper = ListEditHelperV10()
                val info: GroupListState? = listEditHelper.filterDefaultItems(
                    lightEntryData,
                    curData.imageId,
                    slideDataCenter,
                )
                if (info != null) {
                    PictorialLog.logInfo(
                        logTag,
                        "[onSelected] clear default, imageId: ${curData.imageId}, index: ${info.currentIndex}",
                    )
                    // The index is taken from the filtered state before the data is applied.
                    currentIndex = info.currentIndex
                    updateSlideData(info, "clear default")
                    isFirstLoad = false
                }
            }

            handleMainImage(curData.mainImage)
            // A pure focus article card is removed from the data proxy once it has been shown.
            if (curData.mainImage.isPureFocusArticleCard) {
                PictorialDataProxy.impl.removeGroups(GroupListUtils.collectAllImages(mutableListOf(curData)))
            }

            IRecentRepoService.getInstance()?.insertOrUpdateGroup(
                curData.mainImage.uniqueGroupKey,
                2,
            )
        }
    }

    /**
     * 异常转换为错误码：OPbException 为 1，LogicException 取其 code，其余为 2
     */
    private fun getErrorCode(throwable: Throwable): Int {
        // Errors map to codes: OPbException gives 1, LogicException gives its own code, and
        // anything else gives 2. Since the checks are ordered, a type matching both would give 1.
        if (throwable is OPbException) {
            return 1
        }
        if (throwable is LogicException) {
            return throwable.code
        }
        return 2
    }

    /**
     * 自动播放待拉取时返回对应的拉取来源并清除标记，否则返回 null
     */
    private fun getSlideAutoTriggerSource(): TriggerSource? {
        // The flag is consumed on read, so one request yields at most one auto trigger. An empty
        // or absent list view is not treated alike: a null center gives REALTIME_SLIDE_AUTO, and
        // only a non-null center without data gives the HEAD variant.
        if (viewModel.needSlideAutoPull) {
            viewModel.needSlideAutoPull = false
            val center = slideDataCenter
            if (center != null && !center.hasData()) {
                return TriggerSource.REALTIME_SLIDE_AUTO_HEAD
            }
            return TriggerSource.REALTIME_SLIDE_AUTO
        }
        return null
    }

    private fun updateSlideData(
        dataList: List<NonImmGroupList>,
        slideDataCenter: PictorialListView?,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?,
    ) {
        printList("new data list", dataList)
        // Ads are stripped before processing, so applySlideData only ever sees the list without
        // ads.
        val list = removeAds(slideDataCenter, dataList, triggerSource)
        printList("no ad list", list)
        // applySlideData runs inside processList's callback rather than directly after it.
        processList(list) {
            applySlideData(list, triggerSource, item, slideDataCenter, resultData)
        }
    }

    private fun recordOriginGroupId(originGroupId: String?) {
        // Null or empty ids are ignored. The set drops duplicates and can be read while other
        // threads add to it.
        if (!originGroupId.isNullOrEmpty()) {
            deletedGroupIds.add(originGroupId)
        }
    }
}
