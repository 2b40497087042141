package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.annotation.MainThread
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import app.config3.MainHandler
import app.config3.OptionConfig
import app.imagetab.PictorialDataFactory
import app.keyguard.KeyguardImageId
import app.lightapp.card.PageSwitchListener
import app.pictorial.loader2.SpecificGroupLoader
import app.songlist.listener.PictorialListView
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.reversedList
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import com.heytap.pictorial.common_ui.ext.getStringFormatted
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.LocalWallpaperManager
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.SlideTimer
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.DataExtra
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.InsertInfo
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.bean.SlideDataPositionV10
import com.heytap.pictorial.core.bean.SlideMConfig
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.utils.isMixSortEligible
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.DataParcel
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.RealtimeLoadRepoV10
import com.heytap.pictorial.slidepicture.slide.vm.SlideDataSource
import com.heytap.pictorial.slidepicture.slide.vm.SlideImagePrefetcher
import com.heytap.pictorial.slidepicture.slide.vm.SlideInterestViewModel
import com.heytap.pictorial.slidepicture.slide.vm.SlideUpdateViewModel
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySourceV10
import com.heytap.pictorial.slidepicture.utils.PictorialCardChecker
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.SlideDataFilterHelper
import com.heytap.pictorial.utils.SlideInfoRecorder
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import com.heytap.struct.webservice.opb.OPbException
import com.jeremyliao.liveeventbus.LiveEventBus
import datalist.state.GroupListState
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.schedulers.SingleScheduler
import io.reactivex.Single
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.Lazy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asCoroutineDispatcher
import kotlinx.coroutines.rx2.asScheduler
import kotlinx.coroutines.withContext
import schedulers.MainThreadSchedulers
import solranor.SelectContextV10
import solranor.SlideSelectListenerV10
import com.heytap.pictorial.slidepicture.slide.vm.triggerLightPull

/** 轮播数据管理，负责轮播数据的拉取、更新与切页分发 */
@Suppress(
    "TooManyFunctions",
    "NestedBlockDepth",
    "SpreadOperator",
    "MaxLineLength",
)
/**
 * When slideDataCenter is null the list reads as null, so dataCount is 0, copyGroupList is empty
 * and updateSlideDataTask stores nothing.
 */
class SlideDataManagerV10(
    private val item: InterestAreaItem,
    viewModel: SlideUpdateViewModel,
    val slideDataCenter: PictorialListView?,
) : SlideDataSource, SlideInterestViewModel {

    /**
     * Companion state is shared by every instance, so the auto-pull switch and the data_update
     * thread are process-wide.
     */
    companion object {
        /**
         * loadNewData reads this field directly; when it is true, only REALTIME_SLIDE_AUTO and
         * REALTIME_SLIDE_AUTO_HEAD pulls are dropped and every other trigger still loads.
         */
        var isEnabled: Boolean = false

        /** The debug switch that drops automatic slide pulls (read by loadNewData). */
        @JvmStatic
        fun isSlideAutoDisabled(): Boolean = isEnabled

        /**
         * Only loads whose coroutine has not yet reached the switch check see a new value.
         */
        @JvmStatic
        fun setSlideAutoDisabled(disabled: Boolean) {
            isEnabled = disabled
        }
        /**
         * getEntries waits at most WAIT_TIMES rounds of WAIT_INTERVAL milliseconds for cachedList,
         * so 1 × 1000 ms, before falling back.
         */
        private const val WAIT_TIMES = 1
        private const val WAIT_INTERVAL = 1000L

        /**
         * reportAdShow looks this key up in the ad service's fail map to find the reason for a
         * non-ad item shown at firstAdPosition.
         */
        @VisibleForTesting
        const val FIRST_AD_FAIL_REASON = "first_ad_reason_key"

        /**
         * A SingleScheduler runs its tasks one at a time on one thread, named data_update here;
         * postMainThread subscribes on it, so hops from worker threads to the main thread are
         * queued in the order they were asked for.
         */
        private val dataUpdateScheduler = SingleScheduler { runnable ->
            Thread(
                runnable,
                "data_update",
            )
        }
    }

    private val currentItem: InterestAreaItem = this.item

    /**
     * Drives the log tag and insertTime, is compared with the view model's session id, and the
     * values 0 and -1001 switch several branches below.
     */
    private val interestId: Long = this.item.id

    private val viewModel: SlideUpdateViewModel = viewModel

    internal val logTag: String = "SlideDataManagerV10_$interestId"

    /**
     * Index of the selected group in the data center's list, or -1 before the first selection;
     * loadImageAt, onPositionChanged, deletions and replaceSlideData move it, and most merges cut
     * the list around it.
     */
    private var currentIndex = -1
    /**
     * buildPageState uses this instead of currentIndex whenever it is not -1; reset sets it back
     * to -1.
     */
    private var currentPosition = -1
    private var dataServiceMissing = true

    private var taoBaoPicSearchController: TaoBaoPicSearchController? = null

    /**
     * Bumped once per updateSlideDataTask and exposed as version, so a reader can tell whether the
     * list was handed over since it last looked.
     */
    private var currentVersion = -1

    /**
     * 初始时保存分页的大小
     */
    private var pageSize: Int = slideDataCenter?.getGroupList()?.size ?: 0

    /**
     * Group ids that saveImageShowed has already handled, so each group is considered once;
     * release passes it to pushUnshowedGroups before clearing it.
     */
    private var groupIdSet: HashSet<String> = HashSet()

    /**
     * Distinct group ids of the current list in list order, rebuilt by updateGroupSize on each
     * update; resolveSlideTrigger measures the distance to the list ends in groups through it.
     */
    private var pendingGroupIds = ArrayList<String>()
    /**
     * Ids of groups marked as inherit data by updateGroupSize; entries are only ever added here.
     */
    private var lightGroupIds = ArrayList<String>()

    /**
     * Remembers the last retry time: onLoadNewDataError and initAdRelated set it to now,
     * onImageListLoaded sets it to 0, and loadNewData lets automatic pulls through only when
     * isRetryDue says so.
     */
    private val slideAutoController: SlideTimer by lazy { SlideTimer() }
    private var autoSlide = false
    private var lightMaxPosition: Int = -1
    private var lastPosition: Int = -1
    private var lastRealIndex = 0
    private var stubIndex = 0
    private var isFirstLoad = false
    private var pendingGroup: NonImmGroupList? = null
    private var lastDisposable: Disposable? = null
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Interval used by updateLikeStateSyncServerTime; there the lazy value is first computed on
     * PDispatcher.singleThreadDispatcher, not on the main thread.
     */
    private val checkInterval: Long by lazy(RequestIntervalProvider)

    /**
     * True when the preload or first entry image is an ad; reportAdStatShow passes it as the
     * main-side isFirstPictorialIsAd flag.
     */
    private var dataReady = false
    /**
     * Guard against overlapping loads: set before getImageList, cleared in onImageListLoaded,
     * onLoadNewDataError and clear.
     */
    private var isLoading = false
    /**
     * Highest position seen by loadImageAt; replaceSlideData resets it to 0 and release hands it
     * to pushUnshowedGroups.
     */
    private var maxPosition = 0
    private var lastPendingCount = 0
    private var lightEntryInserted = false
    private var loadingSelf = false
    private var firstLoad = true
    private var lightInheritGroupId: String = ""

    /**
     * Data service handle used by getDataInterface unless directServiceMode is set; getEntries
     * creates it when it is still null.
     */
    private var dataCallback: ServiceLocator.ServiceWrapper<IPictorialDataInterface>? = null
    /**
     * Entry groups from entrySource.genEntries; once non-empty, getEntries returns it without
     * waiting or asking the service again.
     */
    private var cachedList: List<NonImmGroupList>? = null
    private var autoTesting = false

    /**
     * The group selected last; loadImageAt compares its image id to drop a repeated selection of
     * the same page, and it becomes the previous data of the next select context.
     */
    private var currentGroup: NonImmGroupList? = null
    private var previousGroup: NonImmGroupList? = null
    private var previousImageId: String? = null
    private var groupId: String? = null
    /**
     * Key of the image passed to containsId; notifyIfChanged reports an ad show when the current
     * image matches it.
     */
    private var imageKey: UniqueImageKey? = null
    /**
     * Set from the preload or first entry image; its group id goes out with every getImageList
     * request and to pushUnshowedGroups on release.
     */
    private var groupKey: UniqueGroupKey? = null
    private var lastGroupKey: UniqueGroupKey? = null

    private val adStatHelper = SlideImagePrefetcher()
    private val adService: SlideAdManager by lazy(AdServiceProvider(viewModel))
    private val repo: RealtimeLoadRepoV10 by lazy(RepoFactory)
    private val entrySource: EntrySourceV10 by lazy(EntrySourceProvider)
    /**
     * Monitor that getEntries waits on while cachedList is still null.
     */
    private val lock = Any()
    /**
     * Ads received from realtime loads; onImageListLoaded adds on the main thread while
     * collectOriginGroupIds iterates from the loadNewData coroutine, so it is a synchronized list
     * and that iteration holds its monitor.
     */
    private val adList: MutableList<NonImmGroupList> = Collections.synchronizedList(ArrayList<NonImmGroupList>())
    /**
     * Origin group ids of ads that have been selected, sent with every image-list request; a
     * copy-on-write set lets the request read it while selections keep adding.
     */
    private val deletedGroupIds = CopyOnWriteArraySet<String>()
    private var firstPull = true

    /**
     * Forwards each selection, with the main images of the whole list, to the picture-search
     * controller's select handler when one is bound.
     */
    private val pullListener = object : SlideSelectListenerV10 {
        override fun onSelect(ctx: SelectContextV10) {
            taoBaoPicSearchController?.getSelectHandler()?.onSelected(
                ctx.slideDirection,
                ctx.curPos,
                ctx.curParentPos,
                ctx.curData.mainImage,
                PictorialDataFactory.collectMainImages(ctx.curList),
                ctx.slideDataCenter,
            )
        }
    }

    /**
     * Built on the first dispatch and then kept, so listeners run in this order; whether
     * pullListener joins depends on the bound controller and on the first value of
     * checkCanShowLabel at that moment and is not checked again.
     */
    private val selectListeners: List<SlideSelectListenerV10> by lazy {
        val list = mutableListOf<SlideSelectListenerV10>(
            pullImageController,
            entryListener,
            dataObserver,
            hybridListener,
        )

        // A missing controller counts as false.
        val canIgnoreFrequencyControl = taoBaoPicSearchController
            ?.canIgnoreFrequencyControl(null) == true
        if (TaoBaoPicSearchController.checkCanShowLabel(canIgnoreFrequencyControl).first) {
            list.add(pullListener)
        }

        list
    }

    private val updateLock = ReentrantLock()

    init {
        PictorialLog.logInfo(logTag, "interestName: ${currentItem.name}")
    }

    /**
     * Decides on each selection whether more realtime data is needed and starts loadNewData with
     * the chosen trigger source.
     */
    private val pullImageController = object : SlideSelectListenerV10 {
        private val tag = "pullImage"

        override fun onSelect(ctx: SelectContextV10) {
            PictorialLog.logDebug(logTag, "onSelected,ctx=$ctx")
            val dataChanged = ctx.curData

            val (needAutoPull, trigType) = decideTriggerSource(ctx, dataChanged)
            PictorialLog.logDebug(
                logTag,
                "[onSelected] needAutoPull = $needAutoPull"
            )
            if (needAutoPull) {
                // The scene flag is written on the trigger source value before loadNewData stamps
                // its other fields and reads it.
                trigType.isSlideScene = ctx.isSlideScene
                loadNewData(trigType)
            }

            // Inherited data starts a light pull for that image on the single-thread dispatcher
            // while the progress bar option is off, whether or not a realtime pull was started
            // above.
            if (!OptionConfig.progressBar && dataChanged.mainImage.isInheritData) {
                CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
                    triggerLightPull(dataChanged.mainImage)
                }
            }
        }
    }

    /**
     * Counts ad selections in the session and records their origin group, then reports the ad
     * show; the whole listener is skipped when video preview and wide layout are both on.
     */
    private val entryListener = object : SlideSelectListenerV10 {
        private val tag = "adAndStub"

        override fun onSelect(ctx: SelectContextV10) {
            if (OptionConfig.videoPreview && OptionConfig.wideLayout) {
                return
            }

            val newData = ctx.curData
            if (newData.isNewAd()) {
                SlideInfoRecorder.getInstance().incrementSessionSlideCount()
                // Recording the origin group puts it into deletedGroupIds, which later
                // getImageList calls send.
                newData.mainImage.group?.originGroupId?.let {
                    recordOriginGroupId(it)
                }
            }

            // Runs for every item; notifyIfChanged decides whether an ad show is actually
            // reported.
            reportAdStatShow(ctx)
        }
    }

    /**
     * Keeps the video preload queue in step with the selection and prefetches images a few pages
     * away.
     */
    private val dataObserver = object : SlideSelectListenerV10 {
        private val tag = "preload"

        override fun onSelect(ctx: SelectContextV10) {
            val preDate = ctx.preData
            // The previous item's video, if any, leaves the preload cache queue before the new
            // window is queued.
            if (preDate != null) {
                val preImage = preDate.mainImage
                if (preImage is VideoData) {
                    preImage.fileUrl?.let {
                        VideoPreloadHelper.removeUrlFromCacheQueue(it)
                    }
                }
            }

            // The last argument is true only for interest id 25.
            VideoPreloadHelper.preloadSlideVideos(
                ctx.prePos,
                ctx.curPos,
                PictorialDataFactory.collectMainImages(ctx.curList),
                currentItem.id == 25L,
            )

            // prePos is the index before this selection, -1 on the first one, so no neighbour
            // prefetch runs then.
            if (ctx.prePos >= 0) {
                preloadAdjacentSlides(ctx.slideDirection)
            }
        }
    }

    /**
     * Updates current-image state, clears default placeholders once real data is on screen and
     * records the shown group.
     */
    private val hybridListener = object : SlideSelectListenerV10 {
        private val tag = "hybrid"

        override fun onSelect(ctx: SelectContextV10) {
            val curPosition = ctx.curPos
            val curData = ctx.curData
            SlideInfoRecorder.getInstance()
                .updateSlidePosition(curPosition, ctx.curList.size)
            // && binds tighter than ||: the image update runs when the item is not realtime data
            // and either sits at or past pendingCount or swipeGesture is on, or whenever the item
            // is inherited from slide; lastPosition only moves in that case.
            if (((curPosition >= pendingCount) || OptionConfig.swipeGesture) && !curData.mainImage.isRealtimeData || curData.mainImage.isInheritDataFromSlide()) {
                lastPosition = curPosition
                runAsync("updateCurrentImage", CurrentImageUpdater(this@SlideDataManagerV10, ctx, curData))
            }
            // The unlock image and status update runs for every selection, on the data update
            // dispatcher.
            runAsync("updateUnlockImage", UnlockAndStatusUpdater(this@SlideDataManagerV10, curData, curPosition))

            // isFirstLoad is set while the list holds default items; the first non-default
            // selection asks ListEditHelperV10 to drop them, and the flag stays set until it
            // returns a state, so later selections try again.
            if (!curData.mainImage.isDefault && isFirstLoad) {
                val listEditHelper = ListEditHelperV10()
                val info: GroupListState? = listEditHelper.filterDefaultItems(
                    buildPageState(),
                    curData.getImageId(),
                    slideDataCenter,
                )
                if (info != null) {
                    PictorialLog.logInfo(
                        logTag,
                        "[onSelected] clear default, imageId: ${curData.getImageId()}, index: ${info.currentIndex}",
                    )
                    // currentIndex is taken from the filtered state so it still points at the same
                    // image after the default items are removed.
                    currentIndex = info.currentIndex
                    updateSlideData(info, "clear default")
                    isFirstLoad = false
                }
            }

            // Handled once per group id, see saveImageShowed.
            saveImageShowed(curData.mainImage)
            // A pure focus article card is removed from the global repo once it has been shown.
            if (curData.mainImage.isPureFocusArticleCard()) {
                PictorialDataProxy.removeGroups(listOf(curData.mainImage.uniqueGroupKey))
            }

            // Every selection inserts or updates the group in the recent repo, if that service
            // exists, with type 2.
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
        // The code ends up in the LogicException that onLoadNewDataError posts to the view model.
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
        // setFetching(false) runs before the source is picked; the head variant is chosen when a
        // data center exists and is not loading, while no center or a loading one gives
        // REALTIME_SLIDE_AUTO.
        if (viewModel.hasMore()) {
            viewModel.setFetching(false)
            val center = slideDataCenter
            if (center != null && !center.isLoading()) {
                return TriggerSource.REALTIME_SLIDE_AUTO_HEAD
            }
            return TriggerSource.REALTIME_SLIDE_AUTO
        }
        return null
    }

    /**
     * Merge path: builds the merged list first, then places the current image in it through the
     * five-argument onNewData.
     */
    private fun updateSlideDataList(
        dataList: List<NonImmGroupList>,
        slideDataCenter: PictorialListView?,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?,
    ) {
        dumpList("new data list", dataList)
        val list = selectNewList(slideDataCenter, dataList, triggerSource)
        dumpList("no ad list", list)
        onNewData(list, triggerSource, item, slideDataCenter, resultData)
    }

    /**
     * Null or empty ids are ignored.
     */
    private fun recordOriginGroupId(originGroupId: String?) {
        if (!originGroupId.isNullOrEmpty()) {
            deletedGroupIds.add(originGroupId)
        }
    }

    /**
     * Number of reverse-list items in front of reverseStartIndex, counted by updateStartCounts;
     * reportAdStatShow uses it in place of firstAdPosition for items before the head image.
     */
    private var reverseCount = 0
    private var initialized = false
    internal var hasNewData = false
    /**
     * Position of the first ad slot on the main side; reportAdShow compares positions with it and
     * insertedCount exposes it.
     */
    private var firstAdPosition = 0
    /**
     * Creation time, logged by loadNewData to tell instances apart.
     */
    private val timestamp: Long = System.currentTimeMillis()
    /**
     * Once true, getDataInterface looks the service up in ServiceLocator on each call instead of
     * going through dataCallback; getEntries sets it when no interface is reachable.
     */
    private var directServiceMode = false
    /**
     * Image id from containsId; getImageList and saveImageShowed check whether the list entry with
     * this id is an ad, and calculateInitPositions looks it up.
     */
    private var imageId: String? = null
    /**
     * Read by indexOfSlideGroup.
     */
    private var slideGroupList = ArrayList<String>()
    private var released = false
    internal var slideRequesting: Boolean = false
    private var lastGroupId: String? = null
    private var reuseLastLoad = false
    private var pageCount = 0
    /**
     * reportAdStatShow passes requestCount for main-side items and pageCount for reverse-side
     * items as firstInheritNotAdGroupPosition.
     */
    private var requestCount = 0
    private var noMoreData: Boolean = false
    var preloaded: Boolean = false

    private var headGroupKey: UniqueGroupKey? = null
    private var currentGroup2: NonImmGroupList? = null
    /**
     * Reverse-side counterpart of dataReady, passed by reportAdStatShow for items before the head
     * image.
     */
    private var reverseDataReady: Boolean = false
    /**
     * Set by loadImageAt to the selected group; mergeByGroupAnchor, mergeFromIndex and
     * mergeAroundIndex return an empty list while it is null.
     */
    var currentData: NonImmGroupList? = null
    /**
     * hybridListener only updates the current image for positions at or past this count unless
     * swipeGesture is on.
     */
    private var pendingCount = 0
    /**
     * Counts groups, not images; 0 when there is no data center.
     */
    override val dataCount: Int
        get() = getNonImmGroupList()?.size ?: 0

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
        // Returns unless one of these holds: the item is an ad; or the first entry is not an ad
        // and the item sits at firstAdPosition or is the entry image; or the first entry is an ad,
        // the item is at list position 0 and firstInheritNotAdGroupPosition is 1.
        if (!curData.isNewAd() && (isFirstPictorialIsAd || listPosition != firstAdPosition)
            && (!isFirstPictorialIsAd || !curData.uniqueImageKey.isEquals(imageKey) || !curData.isNewAd())
            && (!isFirstPictorialIsAd || listPosition != 0 || firstInheritNotAdGroupPosition != 1)
            && (isFirstPictorialIsAd || !curData.uniqueImageKey.isEquals(imageKey))
        ) {
            return
        }
        reportAdShow(curData, adapterPosition, isForward, dividerIndex)
    }

    /**
     * Builds the first list from the entry groups; containsId treats false as a failed start.
     */
    private fun initData(id: KeyguardImageId): Boolean {
        // Two keys: the image being opened and the preload image, which falls back to the data
        // center's current id when the id carries no preload id.
        val imageKey = createImageKey(id)
        val firstImageKey = createPreloadImageKey(id)
        PictorialLog.logInfo(logTag, "[initData] curImageId = $imageKey")
        if (imageKey == null) {
            PictorialLog.logError(logTag, "[initData] curImageId is null")
        }
        val entries = loadAndProcessInheritEntries(id)
        // null means the reordered entry list was empty.
        if (entries == null) {
            PictorialLog.logError(logTag, "[initData] entry image not found")
            return false
        }
        var curIndex = entries.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(imageKey) }
        val firstIndex = entries.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(firstImageKey) }
        PictorialLog.logInfo(logTag, "[initData] curIndex: $curIndex, firstIndex: $firstIndex")
        val curData = entries.getOrNull(curIndex)
        // Runs before the -1 correction below, so a missing current image passes null and the head
        // group key falls back to the preload image.
        initEntryData(entries, curData, entries.getOrNull(firstIndex))
        val isCurMissing: Boolean
        // When the current image is not among the entries the list opens at 0 and the state is
        // flagged with isCurMissing.
        if (curIndex == -1) {
            curIndex = 0
            isCurMissing = true
        } else {
            isCurMissing = false
        }
        PictorialLog.logError(logTag, "[initData] indexOfCur is $curIndex")
        // The ad flag is false for a single entry or a missing current image; initAdRelated itself
        // only stamps the retry timer with the current time on the main thread, so isRetryDue is
        // judged from that moment.
        initAdRelated(entries, imageKey, curIndex, if (entries.size <= 1 || curData == null) false else curData.isNewAd())
        // Positions must be set before updateSlideData, whose final pass only overrides items that
        // carry a slide location.
        calculateInitPositions(entries)
        currentIndex = curIndex
        // Type 1 makes updateGroupSize mark every entry as inherit data, and sync is passed on to
        // the view model.
        updateSlideData(GroupListState(entries, curIndex, isCurMissing), "light entry data", 1, true)
        // One second later an ENTER_SLIDE pull starts if the list is still empty or holds default
        // data.
        scheduleEnterSlidePull()
        return true
    }

    /**
     * While the data center refreshes, new groups are merged by trigger source; otherwise they are
     * appended the old left-swipe way.
     */
    private fun selectNewList(slideDataCenter: PictorialListView?, newList: List<NonImmGroupList>, triggerSource: TriggerSource): List<NonImmGroupList> {
        return if (slideDataCenter != null && slideDataCenter.isRefreshing()) onNewData(newList, triggerSource) else addWithOldLeftSwipe(newList, triggerSource)
    }

    // Counts the items in front of each start index.
    private fun updateStartCounts(forwardList: List<NonImmGroupList>, forwardStartIndex: Int, reverseList: List<NonImmGroupList>, reverseStartIndex: Int) {
        // The counters grow from their current values instead of being reset and stop at the list
        // size: starting from 0, a forward start index 3 on a list of 5 adds 3, on a list of 2
        // adds 2; a start index 0 sets the counter to 0.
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

    /**
     * An empty or absent list never counts as being at the first position.
     */
    private fun isFirstPosition(cur: Int): Boolean {
        val size = getNonImmGroupList()?.size ?: 0
        return size > 0 && cur == 0
    }

    /**
     * With 5 groups only index 4 qualifies; an empty list never does.
     */
    private fun isLastPosition(cur: Int): Boolean {
        val size = getNonImmGroupList()?.size ?: 0
        return size > 0 && cur >= 0 && cur == size - 1
    }

    /**
     * Returns true when the caller must stop: children mode gets an empty state pushed through
     * updateSlideData, other triggers post an empty result with code 0; a non-empty list, and
     * INTEREST_CHANNEL_PULL even when empty, go on.
     */
    private fun handleEmptyData(dataList: List<NonImmGroupList>, triggerSource: TriggerSource, item: InterestAreaItem, resultData: MutableLiveData<InterestAreaListResult>?): Boolean {
        return if (!dataList.isEmpty()) {
            false
        } else if (triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
            updateSlideData(GroupListState(dataList, -1, false, triggerSource), "children mode empty data")
            true
        } else if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL) {
            false
        } else {
            // Code 0 here, while loadNewData posts 1 when a load is already running and 2 when the
            // download pre-check fails.
            resultData?.postValue(InterestAreaListResult(emptyList(), 0))
            true
        }
    }

    // Finds where the current image lands in the new list; the flag tells whether it was moved at a list edge.
    private fun calculateCurrentPosition(triggerSource: TriggerSource, newList: List<NonImmGroupList>): Pair<Int, Boolean> {
        // getData wraps the index with floorMod, so a currentIndex of -1 on 5 groups reads the
        // last group.
        val curData = getData(currentIndex)
        if (curData == null) {
            PictorialLog.logInfo(logTag, "[calculateCurrentPosition] curData is null")
            return Pair(currentIndex, false)
        }
        PictorialLog.logInfo(logTag, "[calculateCurrentPosition] curImageId: " + curData.imageId + ", curPosition: " + currentIndex)
        val isHeadTrigger = triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL || triggerSource == TriggerSource.REALTIME_SLIDE_HEAD
        val isTailTrigger = triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD || triggerSource == TriggerSource.REALTIME_SLIDE_TAIL
        var newCur: Int
        var movedAtEdge = true
        // A head pull at the first position moves to the group just before the current image in
        // the new list: with the current image now at 3 after three groups were prepended, the
        // result is 2; an absent image gives -2, clamped to 0.
        if (isHeadTrigger && isFirstPosition(currentIndex)) {
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) } - 1
            if (newCur < 0) {
                newCur = 0
            }
        } else if (isTailTrigger && isLastPosition(currentIndex)) {
            // A tail pull at the last position moves one past the current image, clamped to the
            // last index; an absent image gives 0.
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) } + 1
            if (newCur >= newList.size) {
                newCur = newList.size - 1
            }
        } else {
            // Elsewhere the current image keeps its new place, or the old index if it is gone, and
            // the edge flag is false.
            newCur = newList.indexOfFirst { it.mainImage.uniqueImageKey.isEquals(curData.uniqueImageKey) }
            if (newCur < 0) {
                newCur = currentIndex
            }
            movedAtEdge = false
        }
        PictorialLog.logInfo(logTag, "[calculateCurrentPosition] curImageId: " + curData.imageId + ", curPosition: " + currentIndex + ", newCur: " + newCur)
        // The only caller in this class ignores the flag.
        return Pair(newCur, movedAtEdge)
    }

    private fun handleRealtimeTrigger(triggerSource: TriggerSource): Boolean {
        // True means the new list replaces the old one instead of being merged; a head pull only
        // qualifies while the data center is not refreshing.
        return triggerSource == TriggerSource.REALTIME_SLIDE_HEAD && (slideDataCenter == null || !slideDataCenter.isRefreshing())
                || triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST
                || triggerSource == TriggerSource.INTEREST_CHANNEL_PULL
                || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL
    }

    /**
     * Insertion around the current item needs all three: interest id 0, a
     * REALTIME_SETTING_INTEREST or INTEREST_PULL trigger, and the server switch
     * open_interest_pull_insert set to "1", which defaults to "0".
     */
    private fun isSupportInterestDataInsert(triggerSource: TriggerSource): Boolean {
        return if (currentItem.id != 0L) {
            PictorialLog.logError(logTag, "[isSupportInterestDataInsert],id =" + currentItem?.id.toString())
            false
        } else if (triggerSource != TriggerSource.REALTIME_SETTING_INTEREST && triggerSource != TriggerSource.INTEREST_PULL) {
            PictorialLog.logInfo(logTag, "[isSupportInterestDataInsert],trigger =$triggerSource.")
            false
        } else if ("1" != UIServerConfig.getConfigValueWithDefault("open_interest_pull_insert", "0")) {
            PictorialLog.logInfo(logTag, "[handlerInterestDataInsertLogic],config not support interest data insert.")
            false
        } else {
            PictorialLog.logInfo(logTag, "[isSupportInterestDataInsert],support insert.")
            true
        }
    }

    /**
     * A missing group or end time counts as available; otherwise the end time must be positive and
     * still in the future, so an end time of 0 makes the group unavailable.
     */
    private fun isGroupAvailable(group: GroupData?): Boolean {
        return group?.endTime?.let { 0L < it && it > System.currentTimeMillis() } ?: true
    }

    /**
     * Removes every image that the global repo lists, on the single-thread dispatcher, with
     * failures logged by the exception handler.
     */
    private fun clearDataFromGlobalImageRepo() {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(CoroutineExceptionHandler { _, throwable -> PictorialLog.logException(logTag, "clearDataFromGlobalImageRepo", throwable) }) {
            val imageKeyList = PictorialDataProxy.impl.getAllImages().map { i -> UniqueImageKey.createImageKey(i) }
            PictorialDataProxy.removeImages(imageKeyList)
            PictorialLog.logInfo(logTag, "[clearDataFromGlobalImageRepoAsync] success")
        }
    }

    // Counts groups in the list, split into self-screen groups and the others.
    private fun countGroups(dataList: List<BasePictorialData>): RealtimeUpdateViewModel.DownloadStatInfo {
        var lastGroupId: String? = null
        var normalCount = 0
        var selfScreenCount = 0
        // Only consecutive items are merged, so groups A, A, B, A count as three; the result
        // repeats each count in two slots and puts 0 in the other two.
        for (data in dataList) {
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
        return RealtimeUpdateViewModel.DownloadStatInfo(normalCount, normalCount, 0, 0, selfScreenCount, selfScreenCount)
    }

    /**
     * Entry point for the results of a realtime load, on success and on some failures.
     */
    private fun onNewData(dataList: List<NonImmGroupList>, triggerSource: TriggerSource, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem) {
        PictorialLog.logInfo(logTag, "[onNewData] triggerSource = $triggerSource, size = ${dataList.size}, interest area = $item")
        if (handleEmptyData(dataList, triggerSource, item, resultData)) {
            return
        }
        // Set before the list is applied.
        hasNewData = true
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
        }
        // Replace path or merge path, see handleRealtimeTrigger.
        if (handleRealtimeTrigger(triggerSource)) {
            replaceSlideData(dataList, item, triggerSource, resultData)
        } else {
            updateSlideDataList(dataList, slideDataCenter, triggerSource, item, resultData)
        }
        // The picture-search controller hears of the refresh with currentIndex as it stands once
        // the update call returns.
        taoBaoPicSearchController?.onSlideQueueRefresh(triggerSource, currentIndex)
    }

    /**
     * 获取已插入广告所属的原始groupId。
     */
    private fun collectOriginGroupIds(): Set<String> {
        // The list's monitor is held for the whole walk, which a synchronized list needs for
        // iteration; expired ads are skipped.
        val imageIds = HashSet<String>()
        synchronized(adList) {
        adList.forEach {
            val group = it.mainImage.group
            if (group != null && isGroupAvailable(it.mainImage.group)) {
                val imageId = group.originGroupId
                if (!imageId.isNullOrEmpty()) {
                    imageIds.add(imageId.toString())
                }
            }
        }
        }
        return imageIds
    }

    /**
     * Posts to the main looper through a new Handler; a delay of 0 still waits for the next loop
     * turn.
     */
    private fun postOnMainDelayed(delayWhenMillis: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delayWhenMillis)
    }

    // 返回广告在正向或反向列表中的位置，找不到返回-1
    private fun getAdPitNum(adImageId: String, isForward: Boolean, dividerIndex: Int): Int {
        // Works on a copy; an unknown id, a non-ad or an ad at index 0 gives -1.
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
        // The list is split around the data center's divider and the ad's index within the chosen
        // half is returned, -1 if it is not there.
        val pair = PictorialDataFactory.splitNonImmGroupListByCenter(list, slideDataCenter)
        val targetList = if (isForward) pair.first else pair.second
        return targetList.indexOfFirst { it.getImageId() == adImageId }
    }

    /**
     * Only the item two pages away in the slide direction goes to preloadList, and forward moves
     * also prefetch three and four pages away; currentIndex already holds the new position, since
     * listeners are posted after loadImageAt sets it. Positions must be below size − 1: with
     * currentIndex 5, direction 1 and 9 groups, 7 is preloaded while 8 and 9 are skipped.
     */
    private fun preloadAdjacentSlides(direction: Int) {
        val adjacentPictorialData = ArrayList<BasePictorialData>()
        for (i in 2..2) {
            val offset = i * direction
            val newPosition = currentIndex + offset
            val size = getNonImmGroupList()?.size ?: 0
            val data = if (newPosition >= 0 && newPosition < size - 1) {
                getNonImmGroupList()?.get(newPosition)?.mainImage
            } else {
                null
            }
            if (data != null) {
                adjacentPictorialData.add(data)
            }
        }
        adStatHelper.preloadList(adjacentPictorialData, direction)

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
            adStatHelper.prefetchAll(prefetchImages)
        }
    }

    /**
     * Linear search; -1 when absent.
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
        // Nothing is logged unless the debug dump switch is on.
        if (CommonMMKV.isDebugDumpEnabled()) {
            PictorialLog.logInfo(logTag, "--------" + title + ", size: " + dataList.size + "--------")
            dataList.forEachIndexed { index, item ->
                PictorialLog.logInfo(logTag, "[dumpList] index=" + index + "; " + item.mainImage.toMinString())
            }
            PictorialLog.logInfo(logTag, "----------------")
        }
    }

    /**
     * Replaces the whole list, used for head refreshes, interest switches and children mode.
     */
    private fun replaceSlideData(
        pendingList: List<NonImmGroupList>,
        newAreaItem: InterestAreaItem,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        // Failures while counting discarded items are only logged, so the replace still goes
        // ahead.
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

        // AB and ABC state restart with each replaced list.
        ABInfoManager.getInstance().reset()
        ABCInfoManager.getInstance().setCurInfoNew()
        var iniIndex = 0
        // maxPosition restarts for the new list.
        maxPosition = 0
        var adjustedDataList = pendingList
        // For these three triggers, unless the interest id is -1001, the list is reversed while
        // the center is not loading and shown from its last item: groups a to e become e to a with
        // index 4, so group a is on screen. While loading the order is kept and the index is 0.
        if (newAreaItem.id != -1001L
            && (triggerSource === TriggerSource.REALTIME_SLIDE_INTEREST
                || triggerSource === TriggerSource.INTEREST_CHANNEL_PULL
                || triggerSource === TriggerSource.CHILDREN_MODE_SLIDE_PULL)
        ) {
            adjustedDataList = if (slideDataCenter != null && slideDataCenter.isLoading()) {
                pendingList
            } else {
                ListUtils.reverse(pendingList)
            }
            // 倒序后从最后一位开始
            iniIndex = if ((slideDataCenter == null || !slideDataCenter.isLoading()) && adjustedDataList.isNotEmpty()) {
                adjustedDataList.size - 1
            } else {
                0
            }
        }
        val finalDataList = adjustedDataList
        val startPosition = iniIndex
        // currentIndex is set inside the callback so it changes together with the list; on the
        // main thread the callback runs at once.
        postMainThread(finalDataList) { replaceData ->
            currentIndex = startPosition
            applyReplacedList(replaceData, triggerSource, resultData, newAreaItem)
        }
    }

    /**
     * Each call launches in a fresh scope on the data update scheduler; an exception is logged
     * with contextStr instead of escaping.
     */
    private fun runAsync(contextStr: String, action: () -> Unit) {
        CoroutineScope(PDispatcher.dataUpdateScheduler().asCoroutineDispatcher()).launch(
            FallbackExceptionLogHandler(logTag, contextStr)
        ) {
            action()
        }
    }

    /**
     * directServiceMode decides between a fresh ServiceLocator lookup and the cached wrapper.
     */
    internal fun getDataInterface(): IPictorialDataInterface? =
        if (directServiceMode) {
            ServiceLocator.getService(IPictorialDataInterface::class.java)
        } else {
            dataCallback?.get()
        }

    /**
     * The group id is recorded first, so a group is considered only once even when it is skipped
     * as realtime data.
     */
    private fun saveImageShowed(item: BasePictorialData) {
        if (!groupIdSet.contains(item.groupId)) {
            groupIdSet.add(item.groupId)

            // 上屏后记录已展示内容
            if (!item.isRealtimeData || item.isOpSlidePit()) {
                // Realtime items are only saved when they are op slide pits; the rest runs on the
                // data update dispatcher.
                val logicPosition = item.slideDataPosition.logicPosition
                this.runAsync("saveShowed") {
                    val slideDataCenter = this.getDataSource()
                    // "left" while the data center is loading, else "right", as in getImageList.
                    val startCondition = if (slideDataCenter != null && slideDataCenter.isLoading()) "left" else "right"
                    val pictorialDataList = this.getNonImmGroupList()
                    // isAd tells whether the entry image, found by imageId, is an ad, not the item
                    // being saved.
                    val nonImmGroupList = pictorialDataList?.firstOrNull { it.getImageId() == this.imageId }
                    val isAd = nonImmGroupList?.isNewAd() ?: false
                    val sliceNum = SlideMConfig.config.slideNum
                    // Logic position of the current group, 0 when the index is out of range or
                    // reading fails.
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
                    // near runs from the current index to sliceNum + 1, both clamped to the last
                    // index: with 10 groups, currentIndex 2 and sliceNum 3 it is subList(2, 4);
                    // with currentIndex 6 the start passes the end and near stays empty.
                    var near: List<NonImmGroupList> = emptyList()
                    this.getNonImmGroupList()?.let {
                        val startIndex = if (currentIndex < it.size) {
                            currentIndex
                        } else {
                            if ((it.size - 1) >= 0) it.size - 1 else 0
                        }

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
                    // Nothing is saved when no data interface is reachable.
                    this.getDataInterface()?.saveShowed(item.imageId, item.groupId, DataParcel(paramExtra))
                    val group = item.group
                    // Weather cards also get their show time saved.
                    if (null != group && group.isWeatherCard) {
                        this.getDataInterface()?.saveShowedTime(item.groupId)
                    }
                }
            }
        }
    }

    private fun createDataServiceWrapper(): ServiceLocator.ServiceWrapper<IPictorialDataInterface>? {
        return ServiceLocator.getServiceWrapper(IPictorialDataInterface::class.java)
    }

    /**
     * Merge path result: finds the current image's new index and, for a non-zero interest whose
     * data center has no current id yet, seeds it with the first image while loading or the last
     * otherwise.
     */
    fun onNewData(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        slideDataCenter: PictorialListView?,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        val (pos, _) = calculateCurrentPosition(triggerSource, newList)
        val listState = GroupListState(
            newList, pos, false, triggerSource
        )
        if (listState.groups.isNotEmpty()) {
            if (item.id != 0L) {
                val currentId = slideDataCenter?.getCurrentId()
                if (currentId == null || currentId.isEmpty()) {
                    val imageId = if (slideDataCenter?.isLoading() == true) {
                        listState.groups.first().getImageId()
                    } else {
                        listState.groups.last().getImageId()
                    }
                    slideDataCenter?.setImageData(item.id, imageId)
                }
            }
        }
        // resultData is passed along as the update's data argument.
        updateSlideData(listState, "on new data", data = resultData)
    }

    /**
     * Republishes the existing list with replaceMode set straight through the view model, so the
     * filters and position pass of updateSlideData do not run; an empty list is left alone.
     */
    override fun reset() {
        PictorialLog.logInfo(logTag, "[reloadDatas]")
        currentPosition = -1
        copyGroupList().apply {
            if (isNotEmpty()) {
                val listState = buildPageState().copy(replaceMode = true)
                viewModel.updateSlideData(listState, "reloadDatas", sync = true) { }
            }
        }
    }

    /**
     * Type 1 marks every item as inherit data; otherwise only items up to the entry source's last
     * main image are marked. pendingGroupIds is rebuilt in order without repeats, while
     * lightGroupIds keeps growing.
     */
    private fun updateGroupSize(datas: List<BasePictorialData>, updateSlideDataType: Int) {
        val lastMainData = entrySource.getLastMainImage()
        val lastInheritIndex = lastMainData?.let { datas.indexOf(it) } ?: -1
        val firstInheritSlideIndex =
            datas.indexOfFirst { it.downType == ImageNodeType.SLIDE_SOURCE }
        PictorialLog.logInfo(
            logTag,
            "[upDateGroupSize] lastInheritIndex = $lastInheritIndex, firstInheritSlideIndex: $firstInheritSlideIndex"
        )
        pendingGroupIds.clear()
        // With lastInheritIndex 2 and type 0, items 0 to 2 are marked inherit and every item's
        // group joins pendingGroupIds once.
        datas.forEachIndexed { index, pictorialData ->
            if (updateSlideDataType == 1 || (lastInheritIndex != -1 && index <= lastInheritIndex)) {
                if (!lightGroupIds.contains(pictorialData.groupId)) {
                    lightGroupIds.add(pictorialData.groupId)
                }
                pictorialData.isInheritData = true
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

    /**
     * Returns cached entries, else waits briefly, makes sure a data interface is reachable and
     * asks the entry source once the core is ready; every other case falls back to default images.
     */
    private fun getEntries(id: KeyguardImageId?): List<NonImmGroupList> {
        val loaded = cachedList
        if (!loaded.isNullOrEmpty()) {
            return loaded
        }

        // The fallback takes the first two default images, each as its own group, and is empty
        // when fewer than two exist.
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
            // Object.wait needs the lock's monitor, hence the block; at most WAIT_TIMES waits of
            // WAIT_INTERVAL run while cachedList stays null.
            var timeoutCount = 0
            while (cachedList == null && timeoutCount++ < WAIT_TIMES) {
                (lock as Object).wait(WAIT_INTERVAL)
            }
        }
        // With no interface, direct mode is switched on and, if the direct lookup succeeds, a
        // wrapper is created when none exists.
        if (getDataInterface() == null) {
            PictorialLog.logInfo(
                logTag, "[getEntries] one dataServiceWrapper: ${dataCallback != null}, dataService: ${
                    dataCallback?.getService() != null
                }"
            )
            directServiceMode = true
            getDataInterface()?.let {
                dataCallback = dataCallback ?: createDataServiceWrapper()
            }
            PictorialLog.logInfo(
                logTag, "[getEntries] two dataServiceWrapper: ${dataCallback != null}, dataService: ${
                    dataCallback?.getService() != null
                }"
            )
        }
        // A failing isCoreInited call counts as not ready.
        val isCoreInited = kotlin.runCatching {
            getDataInterface()?.isCoreInited ?: false
        }.getOrDefault(false)
        return if (isCoreInited) {
            // genEntries runs only while cachedList is null; a failure stores an empty list, which
            // is kept, so later calls go to the default list without asking again.
            if (cachedList == null) {
                cachedList = kotlin.runCatching {
                    entrySource.genEntries(id)
                }.getOrDefault(emptyList())
            }
            val result = cachedList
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
            // cachedList stays null here, so a later call tries the entry source again.
            getDefaultList(1)
        }
    }

    /**
     * Works out picType and the failure reason for the ad_show event; ads report reason 0 and
     * their slot number.
     */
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
        if (info.isNewAd()) {
            adReason = 0
            PictorialLog.logDebug(logTag, "statAdShow is ad reason = $adReason")
        } else {
            // picType is 1 for op stubs, otherwise 0.
            picType = if (info.isOpStub()) 1 else 0
            val failMap = adService.getAdGroupFailMap()
            PictorialLog.logDebug(logTag, "statAdShow failMap size = ${failMap.size}")
            // A non-ad at firstAdPosition, while the slide group rule mode is at most 2, takes the
            // reason stored under FIRST_AD_FAIL_REASON, else the locally recorded first-ad reason,
            // defaulting to 9.
            if (position == firstAdPosition && AdRuleManager.getSlideGroupRule().mode <= 2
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
                // Other non-ads use the reason stored under their image id; with none, the reason
                // stays 0.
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
            if (info.isNewAd()) {
                // Only ads get a slot number, -1 when getAdPitNum cannot place them.
                adPitNum = getAdPitNum(info.imageId, isForward, dividerIndex)
            }
            reason = adReason
            listPosition = info.pullScene
            // Both mix sort fields are -1 when the group carries no mix sort info.
            imageSort = info.group?.jsonData?.mixSortInfo?.mixIndex ?: -1
            displayIndex = info.group?.jsonData?.mixSortInfo?.listPos ?: -1
        })
    }

    /**
     * Builds the request from the current list state and subscribes; the result and the error both
     * come back on the main thread.
     */
    fun getImageList(
        triggerSource: TriggerSource,
        startTime: Long,
        resultData: MutableLiveData<InterestAreaListResult>?,
        item: InterestAreaItem,
        nextLogicPosition: Int,
        slideDataReqEntryDirection: Int,
        queueList: List<NonImmGroupList>?,
        disLikeGroupKey: UniqueGroupKey?
    ) {
        // "left" while the data center is loading, else "right".
        val innerEntryIndex = if (slideDataCenter?.isLoading() == true) "left" else "right"
        // A fresh id per call links the request to its failure trace.
        val callId = UUID.randomUUID().toString()
        // Logic position of the current group, 0 when out of range or unreadable.
        val currentLogicIndex =
            kotlin.runCatching { getNonImmGroupList()?.let { if (currentIndex < it.size && currentIndex >= 0) it[currentIndex].slideDataPosition.logicPosition else 0 } ?: 0 }.getOrDefault(0)
        // True when the entry image, found by imageId, is an ad.
        val isAdImage: Boolean = getNonImmGroupList()?.find {
            it.getImageId() == imageId
        }?.isNewAd() ?: false
        PictorialLog.logInfo(logTag, "getImageList,curPosition=$currentIndex,currentLogicIndex=$currentLogicIndex,nextPosition=$nextLogicPosition,queueList=$queueList")
        // The request carries the entry group id (empty when unknown), the origin ids of live ads
        // and of selected ads, and the queue from getNextPosition; filterRealtimeData runs inside
        // map on the IO scheduler, so an empty filtered result takes the error callback.
        val disposable = getRealtimeLoadRepo().getImageList(
            triggerSource,
            groupKey?.groupId ?: "",
            collectOriginGroupIds(),
            deletedGroupIds,
            currentLogicIndex,
            callId,
            nextLogicPosition,
            innerEntryIndex,
            slideDataReqEntryDirection,
            queueList ?: emptyList(),
            isAdImage
        ).map { list: List<NonImmGroupList> ->
            filterRealtimeData(list, triggerSource, startTime)
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ list: List<NonImmGroupList> ->
                onImageListLoaded(list, triggerSource, resultData, item)
            }, { error: Throwable ->
                onLoadNewDataError(error, triggerSource, resultData, item, callId, startTime, disLikeGroupKey)
            })
        // Tracked so clear and release dispose it before a result arrives.
        disposables.add(disposable)
    }

    /**
     * Moves the index without dispatching to the select listeners.
     */
    override fun onPositionChanged(pos: Int) {
        currentIndex = pos
    }

    @VisibleForTesting
    override fun getAdjacentGroupId(position: Int, slideDirection: Int): String? = null

    @MainThread
    fun updateSlideData(
        info: GroupListState,
        callContext: String,
        updateSlideDataType: Int = 0,
        sync:Boolean = false,
        data:MutableLiveData<InterestAreaListResult>? = null
    ) {
        // The age filters are exclusive: a minor user loses game cards, else an enabled
        // RalraRenSwitch drops the cards that isAllowedAdCard accepts.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logError(logTag, "[updateSlideData] there is minor user, filter list")
            val list = info.groups.filterNot { PictorialCardChecker.isGameCard(it.mainImage) }
            info.groups = list
        } else if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logError(logTag, "[updateSlideData] there is minor mode, filter list")
            val list =
                info.groups.filterNot { PictorialCardChecker.isAllowedAdCard(it.mainImage) }
            info.groups = list
        }
        // The V10 rule filter runs after the age filters and before calculateSlideDataPositionForFinalList, so
        // calculateSlideDataPositionForFinalList and every later step see the fully filtered list.
        val list = SlideDataFilterHelper.filterDataWithRulesV10(info.groups.toMutableList())
        info.groups = list
        // Items with a slide location get their positions here; the others keep those set earlier.
        calculateSlideDataPositionForFinalList(info, updateSlideDataType, callContext)

        var infoToPost = info

        // Children mode for interest -1001 keeps an empty list; every other empty list is replaced
        // by the default images.
        if (infoToPost.triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL && infoToPost.groups.isEmpty() && interestId == -1001L) {
            PictorialLog.logError(logTag, "[updateSlideData] list size = 0, change to empty")
        } else {
            // isFirstLoad makes hybridListener drop the default items once real data is selected;
            // with no data interface the default list is empty too.
            if (infoToPost.groups.isEmpty()) {
                PictorialLog.logError(logTag, "[updateSlideData] list size = 0, change to default")
                isFirstLoad = true
                val defaultImageList = getDataInterface()?.defaultImageList
                val mainImages = defaultImageList?.allData ?: emptyList()
                updateGroupSize(mainImages, updateSlideDataType)
                infoToPost = GroupListState(
                    NonImmGroupList.createDefaultList(mainImages),
                    0,
                    triggerSource = infoToPost.triggerSource
                )
            } else {
                val id = infoToPost.currentImageId
                PictorialLog.logInfo(logTag, "[updateSlideData] callContext: $callContext, curImageId = $id , updateSlideDataType = $updateSlideDataType")

                // When weather cards are enabled and the package check passes, a default weather
                // card goes to the head unless the list already holds a weather card with that
                // literal image id.
                if (CommonMMKV.isAddWeatherCard() && PackageUtils.isPackageEnabled(BaseApplication.getInstance())) {
                    val weatherCard = infoToPost.groups.find {
                        val group = it.mainImage.group
                        group != null && group.isWeatherCard
                                && it.mainImage.imageId =="123456789"
                    }
                    // Put a weather card at the head when the list has none yet
                    weatherCard ?: let {
                        infoToPost.groups = infoToPost.groups.toMutableList().apply {
                            add(0, NonImmGroupList.createList(WeatherCardRenderer.createDefaultCards()))
                        }
                    }
                }
                // Group bookkeeping runs on the final list, after any weather card is added.
                updateGroupSize(infoToPost.mainImages, updateSlideDataType)
                PictorialLog.logDebug(logTag, "replaceMode = ${infoToPost.replaceMode}")
            }
        }

        PictorialLog.logDebug(logTag, "[updateSlideData] load data finish2")
        // The list lands in the data center only on a later main loop turn, even when called on
        // the main thread, so getNonImmGroupList returns the old list until then.
        MainHandler.post {
            updateSlideDataTask(infoToPost, callContext, updateSlideDataType,sync)
        }
    }

    override fun loadInterestArea(
        interestAreaData: MutableLiveData<InterestAreaListResult>,
        currentDataOnly: Boolean,
        item: InterestAreaItem,
        setCurrent: Boolean
    ) {
        super.loadInterestArea(
            interestAreaData,
            currentDataOnly,
            item,
            setCurrent
        )
    }

    override fun getInterestAreaResult(
        loadPersonalizedData: Boolean,
        defaultInterestArea: InterestAreaItem
    ): InterestAreaListResult? {
        return super.getInterestAreaResult(
            loadPersonalizedData,
            defaultInterestArea
        )
    }

    /**
     * Runs its checks in order on the single-thread dispatcher and stops at the first failing one:
     * intercept message, running load, auto-pull switch, retry timer, download pre-check.
     */
    override fun loadNewData(
        triggerSource: TriggerSource,
        interestAreaData: MutableLiveData<InterestAreaListResult>?,
        disLikeGroupKey: UniqueGroupKey?,
        interceptBlock: (() -> String?)?
    ) {
        // With swipeGesture on, no load starts at all.
        if (OptionConfig.swipeGesture){
            return
        }
        if (triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST) {
            // reuseLastLoad is cleared for interest switches.
            reuseLastLoad = false
        }
        // The interest id and first-request flag are written on the trigger source before the
        // request uses it.
        triggerSource.interestId = interestId
        triggerSource.isFollowFirstRequest = getItem().isFirstRequest
        val scope = CoroutineScope(PDispatcher.singleThreadDispatcher)
        scope.launch {

            val startInvokeTime = SystemClock.elapsedRealtime()

            PictorialLog.logInfo(
                logTag,
                "[loadNewData] triggerSource = ${triggerSource}, id: ${timestamp}"
            )

            // A non-empty message from interceptBlock stops the load without posting a result.
            val toast = interceptBlock?.invoke()
            if (toast != null && toast.isNotEmpty()) {
                PictorialLog.logInfo(logTag, "[loadNewData] fnCheck failed msg = $toast")
                return@launch
            }

            // A running load wins; the caller gets an empty result with code 1.
            if (isLoading) {
                PictorialLog.logInfo(logTag, "[loadNewData] have task is running")
                interestAreaData?.postValue(InterestAreaListResult(emptyList(), 1))
                return@launch
            }
            val autoSlideDisable =
                isEnabled && (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD)
            if (autoSlideDisable) {
                PictorialLog.logInfo(logTag, "[loadNewData] slideAutoDisabled")
                return@launch
            }
            // Automatic triggers go on only when the retry timer says a retry is due; otherwise
            // the error LiveData gets status -1.
            if (!(triggerSource != TriggerSource.REALTIME_SLIDE_AUTO && triggerSource != TriggerSource.REALTIME_SLIDE_AUTO_HEAD || slideAutoController.isRetryDue())) {
                PictorialLog.logError(logTag, "[loadNewData] cannot query now!!!")
                viewModel.getError()
                    .postValue(RealPullImageStatus(triggerSource, -1, null))
                return@launch
            }
            // A missing detect service counts as status 0, which lets the load go on; any other
            // status is posted as an error together with an empty result with code 2.
            val status = ServiceLocator.getService(IDownloadDetect::class.java)
                ?.check(ImageSourceType.REALTIME.name, triggerSource.name)
                ?: 0
            if (status != 0) {
                PictorialLog.logInfo(
                    logTag,
                    "[loadNewData] condition error: ${DownloadPreDetect.describeStatus(status)}"
                )
                DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)

                viewModel.getError()
                    .postValue(RealPullImageStatus(triggerSource, status, null))
                interestAreaData?.postValue(InterestAreaListResult(emptyList(), 2))
                return@launch
            }
            // Set before the request is built, so a later loadNewData coroutine checking the flag
            // sees it.
            isLoading = true
            // The triple is logic position, request direction and the queue of current groups.
            val triple = getNextPosition(triggerSource)
            getImageList(
                triggerSource,
                startInvokeTime,
                interestAreaData,
                getItem(),
                triple.first,
                triple.second,
                triple.third,
                disLikeGroupKey
            )

        }
    }

    override fun getCurrentPosition(): Int {
        return currentIndex
    }

    override fun getTaoBaoPicSearchController(): TaoBaoPicSearchController? = taoBaoPicSearchController

    /**
     * Back-dates every group's like-state sync time to now − interval − 10 ms: with a 60000 ms
     * interval the stamp is 60010 ms old, just past the interval; the list is written on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    fun updateLikeStateSyncServerTime() {
        CoroutineScope(Dispatchers.Main).launch {
            val interval = withContext(PDispatcher.singleThreadDispatcher) {
                checkInterval
            }
            val time = System.currentTimeMillis()
            getNonImmGroupList()?.forEach {
                it.mainImage.lastLikeStateSyncTime = time - interval - 10L
            }

        }
    }

    /**
     * Works out the logic position to request next, the direction (1, or 0 for requests toward the
     * head) and the current groups sent as the queue; a missing data center counts as
     * auto-refreshing. For REALTIME_SLIDE_TAIL with logic positions 1 to 5 and currentIndex 3, it
     * requests 6 with groups 3 and 4 as the queue.
     */
    fun getNextPosition(triggerSource: TriggerSource): Triple<Int, Int, List<NonImmGroupList>> {
        var logicPosition = 0

        var dataReqDirection: Int = 1

        val allData = getNonImmGroupList()?.toMutableList()
        val isAutoRefreshing = slideDataCenter?.isLoading() ?: true

        val realtimeQueue = ArrayList<NonImmGroupList>()
        when (triggerSource) {
            // ENTER_SLIDE asks past the last logic position with the groups from currentIndex on,
            // or before the first with the groups up to and including currentIndex; that second
            // queue stays empty while currentIndex is 0 or less.
            TriggerSource.ENTER_SLIDE -> {
                (if (isAutoRefreshing) {
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(currentIndex, allData.size)
                        } else null
                    } else null
                } else {
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex > 0) {
                            allData.subList(0, currentIndex + 1)
                        } else null
                    } else null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // Direction 0, one below the last logic position, with the groups from currentIndex
            // on.
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD -> {
                dataReqDirection = 0
                logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                (if (allData?.isNotEmpty() == true) {
                    if (currentIndex < allData.size) {
                        allData.subList(currentIndex, allData.size)
                    } else null
                } else null)?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // One above the first logic position, with groups 0 to currentIndex when that range
            // fits.
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL -> {
                logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = Pair<Int, Int>(0, currentIndex + 1)
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // Like REALTIME_SLIDE_TAIL while auto-refreshing; otherwise direction 0, one below the
            // last logic position, with the groups from currentIndex on.
            TriggerSource.REALTIME_SLIDE_AUTO -> {
                (if (isAutoRefreshing) {
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    allData?.let { list ->
                        val (start, end) = Pair<Int, Int>(currentIndex, list.size)
                        list.takeIf {
                            it.isNotEmpty() && start in 0..end && end <= it.size
                        }?.subList(start, end)
                    }
                } else {
                    dataReqDirection = 0
                    logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(currentIndex, allData.size)
                        } else null
                    } else null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // The queue is empty when currentIndex is -1 or past the end of the list.
            TriggerSource.REALTIME_SLIDE_TAIL -> {
                logicPosition = (allData?.lastOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = Pair<Int, Int>(currentIndex, list.size)
                    list.takeIf {
                        it.isNotEmpty() && start in 0..end && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // Only while the data center refreshes: direction 0, one below the first logic
            // position, with the groups before currentIndex; otherwise the logic position stays 0
            // and the queue empty.
            TriggerSource.REALTIME_SLIDE_HEAD -> {
                (if (slideDataCenter?.isRefreshing() == true) {
                    dataReqDirection = 0
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(0, currentIndex)
                        } else null
                    } else null
                } else {
                    null
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // While auto-refreshing: direction 0, one below the first logic position, with the
            // groups before currentIndex; otherwise one above the first, with groups 0 to
            // currentIndex.
            TriggerSource.REALTIME_SLIDE_AUTO_HEAD -> {
                (if (isAutoRefreshing) {
                    dataReqDirection = 0
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) - 1
                    if (allData?.isNotEmpty() == true) {
                        if (currentIndex < allData.size) {
                            allData.subList(0, currentIndex)
                        } else null
                    } else null
                } else {
                    logicPosition = (allData?.firstOrNull()?.slideDataPosition?.logicPosition ?: 0) + 1
                    allData?.let { list ->
                        val (start, end) = Pair<Int, Int>(0, currentIndex + 1)
                        list.takeIf {
                            it.isNotEmpty() && end <= it.size
                        }?.subList(start, end)
                    }
                })?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // Dislikes from the V10 slide ask one past the current group's logic position, other
            // dislikes ask at it; the queue is the tail from currentIndex while auto-refreshing,
            // else groups 0 to currentIndex.
            TriggerSource.DISLIKE_PULL -> {
                logicPosition = if (triggerSource.isFromV10SlideDislike) {
                    (allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0) + 1
                } else {
                    allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0
                }
                allData?.let { list ->
                    val (start, end) = if (isAutoRefreshing) {
                        Pair<Int, Int>(currentIndex, list.size)
                    } else {
                        Pair<Int, Int>(0, currentIndex + 1)
                    }
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            // One past the current group's logic position, with the same queue rule as
            // DISLIKE_PULL.
            TriggerSource.REALTIME_SETTING_INTEREST -> {
                logicPosition = (allData?.getOrNull(currentIndex)?.slideDataPosition?.logicPosition ?: 0) + 1
                allData?.let { list ->
                    val (start, end) = if (isAutoRefreshing) {
                        Pair<Int, Int>(currentIndex, list.size)
                    } else {
                        Pair<Int, Int>(0, currentIndex + 1)
                    }
                    list.takeIf {
                        it.isNotEmpty() && end <= it.size
                    }?.subList(start, end)
                }?.let {
                    realtimeQueue.addAll(it)
                }
            }
            else -> {
                // Any other trigger asks at logic position 0 with an empty queue and direction 1.
                logicPosition = 0
                null
            }
        }

        PictorialLog.logInfo(logTag,
            "[getNextPosition]" +
                    ",logicPosition:$logicPosition," +
                    "dataReqDirection:$dataReqDirection," +
                    "queueList:${realtimeQueue.size}," +
                    "triggerSource=$triggerSource"
        )
        return Triple(logicPosition, dataReqDirection, realtimeQueue)
    }

    /**
     * Clears noMoreData before asking for a load with the given trigger.
     */
    override fun refreshGroups(triggerSource: TriggerSource) {
        noMoreData = false
        loadNewData(triggerSource)
    }

    fun getRealtimeLoadRepo(): RealtimeLoadRepoV10 {
        return repo
    }

    /**
     * The data center owns the list; null means there is no data center.
     */
    override fun getNonImmGroupList(): List<NonImmGroupList>? = slideDataCenter?.getGroupList()

    fun getDataSource() = slideDataCenter

    @Deprecated("只用于自动化测试调用，请勿主动调用")
    @SuppressLint("CheckResult")
    override fun removeGroup(groupId: String?) {
        // Fetches one group through the repo, lets SpecificGroupLoader place it in the current
        // page state and moves currentIndex to the position it returns; errors are only logged.
        PictorialLog.logInfo(logTag, "[loadSpecificGroup] imageGroupIds: $groupId")
        getRealtimeLoadRepo().loadSpecificGroup(groupId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(
                { baseResult ->
                    if (baseResult.first.isSuccessful) {
                        baseResult.second?.let {
                            val (position, nonImmGroupList) =
                                SpecificGroupLoader().loadSpecificNonImmGroup(
                                    it, buildPageState(), groupId
                                )
                            if (currentIndex != position) {
                                currentIndex = position
                            }
                            updateSlideData(
                                GroupListState(
                                    nonImmGroupList,
                                    currentIndex,
                                ),
                                "loadSpecificGroup for auto test",
                                sync = true
                            )
                        }
                    }
                },
                {
                    PictorialLog.logVerbose(logTag, "[loadGroupContent] error = ${it.message}")
                }
            )
    }

    override fun bindTaoBaoPicSearch(taoBaoPicSearchController: TaoBaoPicSearchController) {
        this.taoBaoPicSearchController = taoBaoPicSearchController
    }

    /**
     * Only warms cachedList on an IO thread, which may block for the getEntries wait; the entries
     * are dropped here and initData reads them later from the cache.
     */
    override fun setCurrentId(id: KeyguardImageId?) {
        // 在 IO 线程预加载轻量数据，结果回到主线程
        Single.fromCallable {
            getEntries(id)
            Unit
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler).subscribe(
                LoggingSingleObserver(
                    logTag, "[preLoadLightDataAsync]"
                )
            )
    }

    /**
     * Collects neighbour ids and side-specific counters on the single-thread dispatcher and hands
     * them to notifyIfChanged; any failure is only logged.
     */
    private fun reportAdStatShow(ctx: SelectContextV10) {
        val curImage = ctx.curData
        val curListId = ctx.curPos
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            runCatching {
                // isError is true while the data center is loading or when there is none.
                val isError = slideDataCenter?.isLoading() ?: true
                val headImageId = slideDataCenter?.getCurrentId()
                val localList = ctx.curList.toMutableList()
                // Index of the data center's current image in the list, 0 when unknown or not
                // found.
                val headIndex = headImageId?.let {
                    localList.indexOfFirst { item -> item.getImageId() == it }.takeIf { it >= 0 } ?: 0
                } ?: 0
                // Main images are split around the data center's divider; items at or after
                // headIndex are looked up in the first half, the rest in the second.
                val (mainList, adList) = PictorialDataFactory.splitBasePictorialDataByCenter(
                    PictorialDataFactory.collectMainImages(localList), slideDataCenter
                )
                val useMainList = curListId >= headIndex
                val sourceList = if (useMainList) mainList else adList
                val index = sourceList.indexOfFirst { it.imageId == curImage.getImageId() }
                // Missing neighbours become empty strings; for a non-ad the next id is its own id.
                val prevImageId = if (index - 1 >= 0) sourceList[index - 1].imageId else ""
                val nextImageId = if (curImage.isNewAd()) {
                    if (index + 1 < sourceList.size) sourceList[index + 1].imageId else ""
                } else {
                    curImage.getImageId()
                }
                // The order of the neighbouring ids depends on the slide direction and on
                // which side of the head image the current one lies.
                val requestToPrev = if (isError == useMainList) prevImageId else nextImageId
                val requestToNext = if (isError == useMainList) nextImageId else prevImageId
                // Each side passes its own counters: firstAdPosition, requestCount and dataReady
                // for the main side, reverseCount, pageCount and reverseDataReady for the other.
                notifyIfChanged(
                    curImage.mainImage,
                    requestToPrev,
                    requestToNext,
                    curListId,
                    index,
                    if (useMainList) firstAdPosition else reverseCount,
                    if (useMainList) requestCount else pageCount,
                    if (useMainList) dataReady else reverseDataReady,
                    useMainList, headIndex
                )
            }.onFailure {
                PictorialLog.logVerbose(logTag, "[handleAdStatShow] error: ${it.message}")
            }
        }
    }

    /**
     * Removes the group's ads, runs the dislike actions for reason 1 and then deletes the group
     * from the shown list whatever the reason.
     */
    override fun dismissGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int) {
        val groupId = groupKey.groupId ?: ""
        PictorialLog.logInfo(logTag, "[deleteGroup] groupId = $groupId, businessType = $businessType, reason = $reason")

        adList.removeIf { it.getGroupId() == groupId }

        // Reason 1 triggers dislike handling unless the group is screen-text eligible; when it is
        // the entry source's last group the data service is also told.
        if (reason == 1
            && !LightWallpaperVM.isGroupScreenTextEligible(groupId)
        ) {
            if (entrySource.isLastGroup(groupId)) {
                runAsync("dislike group") {
                    getDataInterface()?.notifyDislikeMaxLight(groupId)
                }
            }

            runAsync("dislike group", DeleteGroupAction(groupId, this, groupKey, businessType))
        }

        // The delete works on the live list and currentIndex; a -1 index in the result leaves
        // currentIndex as it was, and a null result updates nothing.
        getNonImmGroupList()?.takeIf { it.isNotEmpty() }?.let {
            ListEditHelperV10().deleteGroup(GroupListState(it, currentIndex), groupId, slideDataCenter)?.let { result ->
                if (result.currentIndex != -1) {
                    currentIndex = result.currentIndex
                }
                updateSlideData(result, "delete group $groupId")
            }
        }
    }

    /**
     * Resets the load guard, stamps the retry timer, reports the failure and, for two triggers,
     * finishes the caller's flow with an empty list.
     */
    private fun onLoadNewDataError(
        error: Throwable,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?,
        item: InterestAreaItem,
        reqId: String,
        startTime: Long,
        disLikeGroupKey: UniqueGroupKey?
    ) {
        PictorialLog.logInfo(logTag, "[loadNewData] error! msg = ${error.message}")
        // Cleared first so another load can start.
        isLoading = false
        // Automatic pulls are judged by isRetryDue from this moment.
        slideAutoController.setLastRetryTime(SystemClock.elapsedRealtime())
        // The error goes to the view model only when this interest is its current session.
        if (interestId == viewModel.getSessionId()) {
            viewModel.getError().postValue(RealPullImageStatus(triggerSource, 0, LogicException(getErrorCode(error), error)))
        }
        // An empty children-mode list is pushed as an empty state, and an empty
        // INTEREST_CHANNEL_PULL passes handleEmptyData, goes through replaceSlideData and ends as
        // the default list in updateSlideData.
        if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
            onNewData(emptyList(), triggerSource, resultData, item)
        }

        DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, triggerSource, error)
        // Mix-sort-eligible triggers also report a skip and a request failure trace with this
        // call's id.
        if (triggerSource.isMixSortEligible()) {
            AdStatReporter2.reportSkip(null, currentIndex, AdUtils.mapErrorCode(error = error), 1, 0, "2")
            AdTraceTracker.observeRequestFailure(error, 1, reqId, startTime, "REQ_AD_V6_REAL_LIST")
        }
        // A failed dislike pull posts a feedback event carrying the dislike toast text.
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

    /**
     * Runs on the main thread: clears the guard, keeps the new ads, applies the list, then resets
     * the retry timer to 0 and reports success.
     */
    private fun onImageListLoaded(
        list: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?,
        item: InterestAreaItem
    ) {
        isLoading = false
        PictorialLog.logDebug(logTag, "[getImageList] load data finish")
        // Every ad in the result is appended, with no check for ones already held.
        list.forEach { if (it.mainImage.isNewAd()) adList.add(it) }
        CommonUtils.logCollection(logTag, "new adList", adList, PictorialLog.getNormalLogger())
        onNewData(list, triggerSource, resultData, item)
        initialized = false

        slideAutoController.setLastRetryTime(0)
        DownloadStatUtil.reportDownloadStats(true, ImageSourceType.REALTIME, triggerSource)
    }

    /**
     * isSwipeLeft picks buildListKeepingCurrent, otherwise buildListAfterCurrent.
     */
    private fun mergeSwipeResult(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        isSwipeLeft: Boolean
    ): List<NonImmGroupList> {
        return if (isSwipeLeft) buildListKeepingCurrent(newList, triggerSource)
        else buildListAfterCurrent(newList, triggerSource)
    }

    private fun initAdRelated(
        inheritEntries: List<NonImmGroupList>,
        imageKey: UniqueImageKey?,
        indexOfCur: Int,
        isPage2Ad: Boolean
    ) = postOnMainDelayed(0L) {
        SystemClock.elapsedRealtime().also { slideAutoController.setLastRetryTime(it) }
    }

    /**
     * With insertion support the groups up to and including the current one stay and the new ones
     * follow: 6 groups and currentIndex 2 give groups 0 to 2 plus the new list; without it the new
     * groups are appended to the whole list.
     */
    private fun buildListKeepingCurrent(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource
    ): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { list ->
            if (isSupportInterestDataInsert(triggerSource)) {
                getNonImmGroupList()?.let {
                    list.addAll(it.subList(0, if (currentIndex + 1 < it.size) currentIndex + 1 else it.size))
                }
                list.addAll(newList)
            } else {
                getNonImmGroupList()?.let { list.addAll(it) }
                list.addAll(newList)
            }
        }
    }

    /**
     * The new groups go in front in reverse order; with insertion support only the groups from
     * currentIndex on follow, so new [a, b], old [x, y, z] and currentIndex 1 give [b, a, y, z]. A
     * currentIndex past the end leaves just the reversed new groups.
     */
    private fun buildListAfterCurrent(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource
    ): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { list ->
            if (isSupportInterestDataInsert(triggerSource)) {
                list.addAll(newList.reversedList())
                getNonImmGroupList()?.also {
                    if (currentIndex < it.size) {
                        list.addAll(it.subList(currentIndex, it.size))
                    } else {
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
     * New groups go in front in reverse order: new [a, b, c] before old [x] give [c, b, a, x].
     */
    private fun appendToExisting(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        return mutableListOf<NonImmGroupList>().also { result ->
            result.addAll(newList.reversedList())
            getNonImmGroupList()?.let { result.addAll(it) }
        }
    }

    /**
     * Derives the ad flags, keys and head data from the entry list; entries must not be empty,
     * which loadAndProcessInheritEntries makes sure of for initData.
     */
    fun initEntryData(entries: List<NonImmGroupList>, curData: NonImmGroupList?, firstData: NonImmGroupList?) {
        headGroupKey = curData?.mainImage?.uniqueGroupKey
            ?: firstData?.mainImage?.uniqueGroupKey
        groupKey = firstData?.mainImage?.uniqueGroupKey
        dataReady = firstData?.mainImage?.isNewAd() ?: false
        autoTesting = if (entries.size > 1 && curData?.mainImage?.isNewAd() == true) {
            true
        } else {
            dataReady
        }
        lightInheritGroupId = entries[entries.lastIndex].mainImage!!.groupId
        var isFirstPictorialIsAd = false
        // isFirstLoad becomes true when any entry is a default image, so hybridListener later
        // clears them; the local flag holds that default check, not an ad check.
        for (group in entries) {
            if (group.mainImage!!.isDefault) {
                isFirstPictorialIsAd = true
                break
            }
        }
        isFirstLoad = isFirstPictorialIsAd
        PictorialLog.logInfo(
            logTag,
            "[initData] lightInheritLastGroupId = $lightInheritGroupId, isFirstPictorialIsAd = $dataReady",
        )
    }

    /**
     * Picks the merge by trigger source in this order: head, tail, realtime recommend, V10
     * dislike, other dislike, then the swipe merge; a missing data center counts as a left swipe.
     */
    fun onNewData(newList: List<NonImmGroupList>, triggerSource: TriggerSource): List<NonImmGroupList> {
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true
        PictorialLog.logInfo(logTag, "[onNewData] isSwipeLeft: $isSwipeLeft, newList: ${newList.size}")
        if (isHeadTrigger(triggerSource)) {
            return appendToExisting(newList)
        }
        if (isTailTrigger(triggerSource)) {
            return appendToTail(newList)
        }
        return when {
            isRealtimeRecommend(triggerSource) -> mergeByGroupAnchor(newList)
            isV10DislikeTrigger(triggerSource) -> mergeFromIndex(newList)
            isDislikeTailTrigger(triggerSource) -> mergeAroundIndex(newList)
            else -> mergeSwipeResult(newList, triggerSource, isSwipeLeft)
        }
    }

    /**
     * Without insertion support the new groups are appended to the whole list; with it only the
     * groups before currentIndex stay, so currentIndex 2 keeps groups 0 and 1 and the current
     * group is replaced.
     */
    fun addWithOldLeftSwipe(
        newList: List<NonImmGroupList>,
        triggerSource: TriggerSource,
    ): List<NonImmGroupList> {
        PictorialLog.logInfo(logTag, "[onNewData],add new data with old left swipe logic.")
        val result = ArrayList<NonImmGroupList>()
        if (!isSupportInterestDataInsert(triggerSource)) {
            val oldGroups = getNonImmGroupList()
            if (oldGroups != null) {
                result.addAll(oldGroups)
            }
            result.addAll(newList)
        } else {
            val oldGroups = getNonImmGroupList()
            if (oldGroups != null) {
                result.addAll(oldGroups.subList(0, currentIndex))
            }
            result.addAll(newList)
        }
        return result
    }

    /**
     * Keeps the whole list and appends the new groups unchanged.
     */
    fun appendToTail(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        val oldGroups = getNonImmGroupList()
        if (oldGroups != null) {
            result.addAll(oldGroups)
        }
        result.addAll(newList)
        return result
    }

    /**
     * Inserts the new groups right after the last item of the current group, unless the first new
     * group is already in the list: old [A1, A2, B], current group A and new [C] give [A1, A2, C,
     * B]. A missing currentData or list gives an empty result, and newList must not be empty.
     */
    fun mergeByGroupAnchor(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        val current = currentData ?: return result
        val oldGroups = getNonImmGroupList() ?: return result
        // Last position of the current group in the existing list
        val currentGroupIndex = oldGroups.indexOfLast {
            current.mainImage!!.groupId == it.mainImage!!.groupId
        }

        // The new groups are only inserted when the first of them is not in the list yet
        val isNewGroupDuplicate = oldGroups.any {
            it.mainImage!!.groupId == newList[0].mainImage!!.groupId
        }

        val mutableOldGroups = ArrayList<NonImmGroupList>()
        mutableOldGroups.addAll(oldGroups)

        if (currentGroupIndex != -1 && !isNewGroupDuplicate) {
            mutableOldGroups.addAll(currentGroupIndex + 1, newList)
        }
        result.addAll(mutableOldGroups)
        return result
    }

    /**
     * While the data center is loading, or there is none, groups up to and including the current
     * one stay and the new ones follow; otherwise the reversed new groups come first, then the
     * groups from currentIndex on. Old [x, y, z], currentIndex 1 and new [a, b] give [x, y, a, b]
     * when loading and [b, a, y, z] when not.
     */
    fun mergeFromIndex(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        if (currentData != null && getNonImmGroupList() != null) {
            if (slideDataCenter?.isLoading() ?: true) {
                // Keep the groups up to and including the current one, then append the new ones
                val generationalGroups = getNonImmGroupList()
                if (generationalGroups != null) {
                    val subIdx = if (currentIndex + 1 < generationalGroups.size) {
                        currentIndex + 1
                    } else {
                        generationalGroups.size
                    }
                    val subList = generationalGroups.subList(0, subIdx)
                    result.addAll(subList)
                }
                result.addAll(newList)
                return result
            }
            val reversedNewList = ListUtils.reversedList(newList)
            result.addAll(reversedNewList)
            val generationalGroups = getNonImmGroupList()
            if (generationalGroups != null && currentIndex < generationalGroups.size) {
                result.addAll(generationalGroups.subList(currentIndex, generationalGroups.size))
            }
        }
        return result
    }

    /**
     * Like mergeFromIndex but the current group itself is dropped: old [x, y, z], currentIndex 1
     * and new [a] give [x, a] when loading and [a, z] when not.
     */
    fun mergeAroundIndex(newList: List<NonImmGroupList>): List<NonImmGroupList> {
        val result = ArrayList<NonImmGroupList>()
        if (currentData != null && getNonImmGroupList() != null) {
            if (slideDataCenter?.isLoading() ?: true) {
                // Keep the groups before the current one, then append the new ones
                val generationalGroups = getNonImmGroupList()
                if (generationalGroups != null) {
                    val subIdx = if (currentIndex < generationalGroups.size) {
                        currentIndex
                    } else {
                        generationalGroups.size
                    }
                    val subList = generationalGroups.subList(0, subIdx)
                    result.addAll(subList)
                }
                result.addAll(newList)
                return result
            }
            val reversedNewList = ListUtils.reversedList(newList)
            result.addAll(reversedNewList)
            val generationalGroups = getNonImmGroupList()
            if (generationalGroups != null && currentIndex + 1 < generationalGroups.size) {
                result.addAll(generationalGroups.subList(currentIndex + 1, generationalGroups.size))
            }
        }
        return result
    }

    /**
     * Same value as firstAdPosition.
     */
    override val insertedCount: Int
        get() = firstAdPosition

    /**
     * Returns 0 for any id.
     */
    override fun getGroupPosition(groupId: String): Int {
        return 0
    }

    /**
     * Returns the interest id; release compares it with 0.
     */
    override val insertTime: Long
        get() = interestId

    override fun getGroupId13(): String? {
        return groupId
    }

    /**
     * Reasons other than 3 only log a warning and go on; an empty list returns before adList is
     * touched.
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int) {
        if (reason != 3) {
            PictorialLog.logError(logTag, "请校验是否需要做业务相关的特殊逻辑")
        }
        val oldGroups = getNonImmGroupList()
        if (oldGroups.isNullOrEmpty()) {
            return
        }
        // Ads of each deleted group leave adList.
        groupKeys.forEach { key -> adList.removeIf { group -> group.mainImage?.uniqueGroupKey == key } }

        val editHelper = ListEditHelperV10()
        val mockState = GroupListState(oldGroups, currentIndex)
        val ids = groupKeys.mapNotNull { it.groupId }
        // null means nothing was deleted, and then no update runs.
        val afterDeletion = editHelper.deleteGroups(mockState, ids, slideDataCenter)

        if (afterDeletion != null) {
            if (afterDeletion.currentIndex != -1) {
                currentIndex = afterDeletion.currentIndex
            }
            val idStr = groupKeys.mapNotNull { it.groupId }
            updateSlideData(afterDeletion, "delete groups $idStr")
        }
    }

    @MainThread
    override fun insertData(info: InsertInfo, duplicateEnable: Boolean) {
        PictorialLog.logInfo(logTag, "[onInsert] info = $info")
    }

    /**
     * For interest id 0 the unshown groups are handed back to the entry source before groupIdSet
     * is cleared below; then pending loads and main-thread hops are disposed and the global repo
     * is cleared.
     */
    override fun release() {
        if (insertTime == 0L) {
            val entrySourceV10 = entrySource
            val oldGroups = copyGroupList()
            val newIds = groupIdSet
            val oldIndex = maxPosition
            val dataKey = groupKey
            entrySourceV10.pushUnshowedGroups(
                oldGroups,
                newIds,
                oldIndex,
                dataKey?.groupId,
            )
        }
        disposables.clear()
        groupIdSet.clear()
        deletedGroupIds.clear()
        PictorialLog.logInfo(logTag, "onCleared interestId:$interestId")
        clearDataFromGlobalImageRepo()
    }

    /**
     * Gives each entry its slide position from where the preload image (groupId) and the opened
     * image (imageId) sit. When both are found, a group's own slide location wins, else its offset
     * from the preload image, negated for right swipes: with the preload image at 2, item 0 gets
     * −2 on a left swipe and 2 otherwise.
     */
    fun calculateInitPositions(newList: List<NonImmGroupList>) {
        val lightImageIndex = newList.indexOfFirst {
            it.mainImage!!.imageId == groupId
        }
        val oneSlideImageIndex = newList.indexOfFirst {
            it.mainImage!!.imageId == imageId
        }
        PictorialLog.logInfo(
            logTag,
            "[calculateSlidePositionForInitData], lightImageIndex:$lightImageIndex, oneSlideImageIndex:$oneSlideImageIndex",
        )
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true

        if (lightImageIndex != -1 && oneSlideImageIndex != -1) {
            newList.forEachIndexed { i, lyricSetting ->
                val toInt = if (isSwipeLeft) {
                    lyricSetting.getSlideLocation() ?: (i - lightImageIndex)
                } else {
                    lyricSetting.getSlideLocation() ?: (lightImageIndex - i)
                }
                lyricSetting.setSlideDataPosition(i, toInt)
            }
        } else if (oneSlideImageIndex != -1 && lightImageIndex == -1) {
            // Only the opened image found: the left half of the split gets logic positions 1, 2, …
            // and the right half −1, 0, 1, …, and every item gets its list index as one-dimension
            // position.
            val (leftList, rightList) = PictorialDataFactory.splitNonImmGroupListByCenter(
                newList,
                slideDataCenter,
            )

            leftList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setLogicPosition(i + 1)
            }
            rightList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setLogicPosition(i - 1)
            }

            newList.forEachIndexed { i, lyricSetting ->
                lyricSetting.setOneDimensionPosition(i)
            }
        } else {
            // Neither image found, or only the preload one: positions count 1 to n on a left swipe
            // and n down to 1 otherwise, so 4 items get 1, 2, 3, 4 or 4, 3, 2, 1.
            newList.forEachIndexed { i, lyricSetting ->
                val toInt = if (isSwipeLeft) {
                    i + 1
                } else {
                    newList.size - i
                }
                lyricSetting.setSlideDataPosition(i, toInt)
            }
        }

        logDataLocations(newList, "calculateSlidePositionForInitData")
    }

    /**
     * Only items with a slide location are repositioned; the others keep the positions set before.
     */
    fun calculateSlideDataPositionForFinalList(
        info: GroupListState,
        updateSlideDataType: Int,
        callContext: String,
    ) {
        info.groups.forEachIndexed { index, e ->
            val slideLocation = e.getSlideLocation()
            if (slideLocation != null) {
                e.setSlideDataPosition(index, slideLocation.toInt())
            } else {
                // The fallback is only built here, it is never run
                val fallback = {
                    PictorialLog.logInfo(
                        logTag,
                        "[calculateSlideDataPositionForFinalList] no slide location, index:$index, groupId:${e.getGroupId()}",
                    )
                }
            }
        }
        logDataLocations(info.groups, "calculateSlideDataPositionForFinalList")
    }

    /**
     * Dislikes split by isFromV10SlideDislike between mergeFromIndex and mergeAroundIndex.
     */
    fun isV10DislikeTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.DISLIKE_PULL && triggerSource.isFromV10SlideDislike

    fun isDislikeTailTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.DISLIKE_PULL && !triggerSource.isFromV10SlideDislike

    fun isRealtimeRecommend(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.REALTIME_RECOMMEND

    /**
     * Includes REALTIME_SLIDE_AUTO_HEAD, which the head check in calculateCurrentPosition leaves
     * out; the tail set mirrors this with REALTIME_SLIDE_AUTO.
     */
    fun isHeadTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
            triggerSource == TriggerSource.REALTIME_SLIDE_HEAD ||
            triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD

    fun isTailTrigger(triggerSource: TriggerSource) =
        triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD ||
            triggerSource == TriggerSource.REALTIME_SLIDE_TAIL ||
            triggerSource == TriggerSource.REALTIME_SLIDE_AUTO

    /**
     * Decides whether the selected item is close enough to the end of the list, in the
     * slide direction, to request more realtime data, and with which trigger source.
     */
    fun resolveRealtimeTrigger(
        ctx: SelectContextV10,
        curData: NonImmGroupList,
        defaultTriggerSource: TriggerSource,
    ): Pair<Boolean, TriggerSource> {
        // Counted in items: with 10 items and leavePos at its default 3, a forward slide pulls
        // from index 6 (9 − 6 = 3) but not from 5, a backward slide from index 3 down.
        // getSlideAutoTriggerSource runs whenever the item is found, pull or not.
        val nonImmGroupEntries = getNonImmGroupList() ?: return Pair(false, defaultTriggerSource)
        val count = nonImmGroupEntries.size
        val index = nonImmGroupEntries.indexOfFirst { e -> e.getImageId() == curData.getImageId() }
        val leavePos = UIServerConfig.getIntValue2(
            "slide_realtime_request_count_left",
            3,
        )
        PictorialLog.logInfo(
            logTag,
            "[onSelected] dataListSize = $count, curDataIndex = $index, configPos = $leavePos, isRealtimeData = ${curData.mainImage!!.isRealtimeData}",
        )
        if (count > 0 && index != -1) {
            return if (ctx.slideDirection == 1) {
                Pair(
                    (count - 1) - index <= leavePos,
                    getSlideAutoTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO,
                )
            } else {
                Pair(
                    index <= leavePos,
                    getSlideAutoTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO_HEAD,
                )
            }
        }
        return Pair(false, defaultTriggerSource)
    }

    /**
     * Same test counted in distinct groups through pendingGroupIds, with the threshold from
     * InterestControlOptions; backward slides do not pull for interest -1001.
     */
    fun resolveSlideTrigger(ctx: SelectContextV10, curData: NonImmGroupList, defaultTriggerSource: TriggerSource): Pair<Boolean, TriggerSource> {
        val groupsCount = pendingGroupIds.size
        val index = pendingGroupIds.indexOf(curData.getGroupId())
        val leavePos = InterestControlOptions.getConfig().slideLoadPos
        PictorialLog.logInfo(
            logTag,
            "[onSelected] groupsSize = $groupsCount, curGroupsIndex = $index, LoadPos = $leavePos, isRealtimeData = ${curData.mainImage!!.isRealtimeData}",
        )
        if (groupsCount > 0 && index != -1) {
            return if (ctx.slideDirection == 1) {
                Pair((groupsCount - 1) - index <= leavePos, TriggerSource.REALTIME_SLIDE_AUTO)
            } else {
                if (interestId != -1001L) {
                    Pair(index <= leavePos, TriggerSource.REALTIME_SLIDE_AUTO_HEAD)
                } else {
                    Pair(false, defaultTriggerSource)
                }
            }
        }
        return Pair(false, defaultTriggerSource)
    }

    /**
     * Reorders the entries around the data center's divider, sets them as slide wallpapers and
     * adds all their images to the global repo in the background; null when nothing is left.
     */
    fun loadAndProcessInheritEntries(id: KeyguardImageId): List<NonImmGroupList>? {
        val commonUtils = CommonUtils

        val nonImmGroupEntries = getEntries(id)

        val entryList =
            PictorialDataFactory.reorderGroupListByCenter(nonImmGroupEntries, slideDataCenter)
        if (entryList.isNullOrEmpty()) {
            return null
        }

        LocalWallpaperManager.setSlideWallpapers(PictorialDataFactory.collectMainImages(entryList))
        runAsync("add to global repo") { PictorialDataProxy.insertImages(PictorialDataFactory.collectAllImages(entryList)) }
        return entryList
    }

    /**
     * Handles a page selection: drops a repeat of the current page, builds the select context from
     * the old state, updates the state and posts the context to the listeners.
     */
    override fun loadImageAt(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean
    ) {
        val listOfData: MutableList<NonImmGroupList>? = getNonImmGroupList()?.toMutableList()
        if (listOfData != null && !listOfData.isEmpty()) {
            if (position > this.maxPosition) {
                this.maxPosition = position
            }

            // The position is wrapped onto the list, so 7 on 5 groups reads group 2, while
            // currentIndex later stores the raw position.
            val index = position % listOfData.size
            this.currentData = listOfData[index]

            // A selection with the same position and image as the current group is dropped before
            // any listener runs.
            if (position == this.currentIndex && this.currentData!!.mainImage.imageId == this.currentGroup?.mainImage?.imageId) {
                PictorialLog.logInfo(
                    this.logTag,
                    "[onPageSelected] position = " + position + ", imageId not change, return!"
                )
                return
            } else {
                PictorialLog.logInfo(
                    this.logTag,
                    "[onPageSelected] position = " + position + ", curData = " + this.currentData!!
                        .mainImage.toSimpleString()
                )
                // 1 when moving forward (or on the first selection unless the list view says otherwise), else -1
                var direction = -1
                if (position >= this.currentIndex) {
                    if (this.currentIndex == -1) {
                        if (this.slideDataCenter?.isLoading() ?: true) {
                            direction = 1
                        }
                    } else {
                        direction = 1
                    }
                }
                // Built before the fields change, so the context carries the old currentIndex and
                // group as the previous ones.
                val ctx = SelectContextV10(
                    direction,
                    position,
                    parentPosition,
                    this.currentIndex,
                    this.currentData!!,
                    this.currentGroup,
                    this.copyGroupList(),
                    this.slideDataCenter,
                    isSlideScene
                )
                // The page switch listener gets the old and new positions with the main images of
                // a list snapshot.
                lightDownZipManager.onPageSwitched(
                    this.currentIndex,
                    position,
                    PictorialDataFactory.collectMainImages(this.copyGroupList())
                )

                var dataIsLightApp = this.currentData!!.mainImage.isLightAppSmallCard()
                LightAppUtil.setupLightAppVisible(dataIsLightApp)
                this.currentIndex = position
                this.currentGroup = this.currentData
                val index2 = position + 1
                // The next group, or null at the end.
                this.currentGroup2 = if (index2 <= listOfData.lastIndex) listOfData[index2] else null
                // An ad selection records its origin group here too, before the entry listener
                // does the same.
                if (this.currentData!!.isNewAd()) {
                    val group = this.currentData!!.mainImage.group
                    if (group != null) {
                        val originGroupId = group.originGroupId
                        if (originGroupId != null) {
                            this.recordOriginGroupId(originGroupId)
                        }
                    }
                }

                // Listeners run later on the main thread, after the fields above are set.
                dispatchToListeners(ctx)
            }
        } else {
            PictorialLog.logError(
                this.logTag,
                "[onPageSelected] position = " + position + ", but listOfData is null or empty, return!"
            )
        }
    }

    /**
     * A snapshot, so later list replacements do not change what a holder sees.
     */
    fun copyGroupList(): List<NonImmGroupList> {
        val list = getNonImmGroupList()
        return if (list != null) ArrayList(list) else emptyList()
    }

    /**
     * Pulls are considered only while cornerCrop is off and the view model is at slide position 0;
     * interest 0 counts in items, other interests in groups, and otherwise no pull is asked for.
     */
    fun decideTriggerSource(
        ctx: SelectContextV10,
        curData: NonImmGroupList
    ): Pair<Boolean, TriggerSource> {
        val defaultTriggerSource = TriggerSource.REALTIME_SLIDE_AUTO
        var triggerSource: TriggerSource = defaultTriggerSource
        var preLoadGroupExists = false

        if (!OptionConfig.cornerCrop && this.viewModel.getSlidePosition() == 0) {
            if (this.interestId != 0L) {
                return resolveSlideTrigger(ctx, curData, defaultTriggerSource)
            } else {
                return resolveRealtimeTrigger(ctx, curData, defaultTriggerSource)
            }
        } else {
            return Pair(preLoadGroupExists, triggerSource)
        }
    }

    /**
     * Records the opened image key, the preload id and the image id, then runs initData; a null id
     * or a failed init returns false.
     */
    override fun containsId(id: KeyguardImageId?): Boolean {
        var imageId = id?.imageId
        this.imageKey =
            if (id != null && imageId != null) this.createImageKey(id) else null
        this.groupId = id?.preImageId
        imageId = id?.imageId
        this.imageId = imageId

        if (id == null || !this.initData(id)) {
            PictorialLog.logError(this.logTag, "[init] failed!")
            return false
        }

        return true
    }

    /**
     * The pull scene and group type come from the id's ps and gt fields; null when there is no
     * image id.
     */
    fun createImageKey(id: KeyguardImageId?): UniqueImageKey? {
        val imageId = id?.imageId
        return if (id != null && imageId != null) {
            UniqueImageKey.createImageKey(
                imageId, KeyguardImageId.getPullScene(id, "ps"), KeyguardImageId.getGroupType(id, "gt")
            )
        } else {
            null
        }
    }

    /**
     * Uses the preload id, else the data center's current id, with the prps and prgt fields.
     */
    fun createPreloadImageKey(id: KeyguardImageId?): UniqueImageKey? {
        val imageId: String? = id?.preImageId ?: slideDataCenter?.getCurrentId()
        return if (imageId != null) {
            UniqueImageKey.createImageKey(
                imageId, KeyguardImageId.getPullScene(id, "prps"), KeyguardImageId.getGroupType(id, "prgt")
            )
        } else {
            null
        }
    }

    /**
     * Uses currentPosition when it is not -1, else currentIndex, with an empty list when there is
     * no data center.
     */
    fun buildPageState(): GroupListState {
        val list = getNonImmGroupList() ?: emptyList()
        var cur = this.currentPosition
        if (cur != -1) {
            PictorialLog.logError(this.logTag, "use pending pos $cur")
        } else {
            cur = this.currentIndex
        }

        return GroupListState(list, cur)
    }

    /**
     * One log line per item with its slide location and position.
     */
    fun logDataLocations(newList: List<NonImmGroupList>, from: String) {
        for ((index, data) in newList.withIndex()) {
            val imageId: String = data.mainImage.toMinString()
            val slideLocation: Int? = data.getSlideLocation()
            val slideDataPosition: SlideDataPositionV10? = data.mainImage.slideDataPosition
            var contentToPrint =
                "dumpDataAndLocation,index:" + index + ", groupId:" + imageId + ",slideLocation=" + slideLocation + ",slideDataPosition=" + slideDataPosition
            PictorialLog.logInfo(this.logTag, "from:" + from + "," + contentToPrint)
        }
    }

    /**
     * Skipped when image preloading is on; otherwise one second later it starts an ENTER_SLIDE
     * pull if the list is empty or holds a default item.
     */
    fun scheduleEnterSlidePull() {

        if (OptionConfig.preloadImages) {

            return
        }

        postOnMainDelayed(1000L) {
            val list = copyGroupList()
            val defaultData = list.firstOrNull { it.isDefault() }
            // Only pull when the list is empty or still holds default data
            if (defaultData == null && list.isNotEmpty()) {
                PictorialLog.logInfo(logTag, "[scheduleEnterSlidePull] exist normal data")
                return@postOnMainDelayed
            }
            PictorialLog.logInfo(logTag, "[scheduleEnterSlidePull] start to load")
            loadNewData(TriggerSource.ENTER_SLIDE)
        }
    }

    override fun getItem(): InterestAreaItem {
        return item
    }

    /**
     * True whenever the list has any group.
     */
    override fun hasMoreGroups(): Boolean {
        return copyGroupList().isNotEmpty()
    }

    @VisibleForTesting
    override fun selectStub(stubIndex: Int) {
    }

    /**
     * Drops groups already known to the data service or in the current list, and screen-text
     * eligible groups, counting each as a dedup filter event; the set is not extended while
     * walking, so repeats within the response stay. Survivors go to the global repo, and an empty
     * result throws LogicException 5, which reaches onLoadNewDataError through the Rx error path.
     */
    fun filterRealtimeData(
        list: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        startTime: Long
    ): List<NonImmGroupList> {
        val dataInterface = getDataInterface()
        val normalGroups: MutableSet<String> =
            dataInterface?.curNormalAndOpStubGroups?.toMutableSet() ?: LinkedHashSet()
        for (i in copyGroupList()) {
            normalGroups.add(i.mainImage.groupId)
        }

        val list1: MutableList<NonImmGroupList> = ArrayList()
        for (i in list) {
            val isDup = normalGroups.contains(i.mainImage.groupId) ||
                LightWallpaperVM.isGroupScreenTextEligible(i.mainImage.groupId)


            if (isDup) {
                FilterEventTracker.instance.statFilterEvents(
                    i.mainImages, FilterEventTracker.FilterType.FILTER_TYPE_DEDUPLICATION
                )
                PictorialLog
                    .logError(logTag, "realtimeLoadData duplicate image: " + i.mainImage.imageId + ", " +
                        "groupId = " + i.mainImage.groupId)
            }
            if (!isDup) {
                list1.add(i)
            }
        }

        PictorialDataProxy.impl.insertImages(PictorialDataFactory.collectAllImages(list1))

        if (list1.isEmpty()) {
            throw LogicException(5, "empty data from server after filter!")
        }

        // Reports success with the time elapsed since startTime and the group counts.
        RealtimeUpdateViewModel.statPullResult(
            true,
            triggerSource,
            SystemClock.elapsedRealtime() - startTime,
            countGroups(PictorialDataFactory.collectMainImages(list1)), Pair(0, 0)
        )

        PictorialLog.logDebug(this.logTag, "[getImageList] triggerSource:" + triggerSource + " finish")
        return list1
    }

    /**
     * Each listener is posted on its own, so they run in list order on later main loop turns.
     */
    fun dispatchToListeners(ctx: SelectContextV10) {
        val mainHandler = Handler(Looper.getMainLooper())
        for (listener in selectListeners) {
            mainHandler.post { listener.onSelect(ctx) }
        }
    }

    /**
     * On the main thread the callback runs at once; otherwise it hops through the data_update
     * thread to the main thread, tracked in disposables so clear or release drops it.
     */
    fun postMainThread(
        dataList: List<NonImmGroupList>,
        fnCallback: (List<NonImmGroupList>) -> Unit
    ) {
         if (CommonUtils.isMainThread()) {
             fnCallback(dataList)
             return
         }
         val b3 = Single.fromCallable {
            true
        }.subscribeOn(dataUpdateScheduler).observeOn(MainThreadSchedulers.getScheduler()).subscribe(
            { fnCallback(dataList) },
            { e1 -> CommonUtils.logError(logTag, "[postMainThread] failed. ", e1) }
        )
        disposables.add(b3)
        lastDisposable = b3
    }

    /** Stops the loads that are running: their subscriptions are dropped and a new load may start. */
    override fun clear() {
        disposables.clear()
        isLoading = false
    }

    /**
     * A replaced list is shown from currentIndex; a non-default interest with no divider image yet
     * takes the list's first image while loading, else its last.
     */
    private fun applyReplacedList(
        list: List<NonImmGroupList>,
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?,
        item: InterestAreaItem
    ) {
        // replaceMode is true, and the divider id is seeded the same way as in the merge path.
        val state = GroupListState(list, currentIndex, true, triggerSource)
        if (list.isNotEmpty() && item.id != 0L && slideDataCenter?.getCurrentId().isNullOrEmpty()) {
            val imageId = if (slideDataCenter?.isLoading() == true) list.first().getImageId() else list.last().getImageId()
            slideDataCenter?.setImageData(item.id, imageId)
        }
        updateSlideData(state, "on new data", data = resultData)
    }

    /**
     * Takes the state a data update ends in: the data center holds it as the group list the manager
     * reads, the version moves on and the view model shows it.
     */
    private fun updateSlideDataTask(info: GroupListState, callContext: String, updateSlideDataType: Int, sync: Boolean) {
        slideDataCenter?.setGroupList(info.groups)
        // The list is stored before the version moves on, so a reader on this thread that sees the
        // new version also finds the new list through getNonImmGroupList.
        currentVersion++
        viewModel.updateSlideData(info, callContext, updateSlideDataType, sync) { }
    }

    /**
     * The position is wrapped with floorMod: on 5 groups, −1 reads group 4 and 7 reads group 2;
     * null with no data.
     */
    override fun getData(pos: Int): BasePictorialData? {
        val listOfData: List<NonImmGroupList>? = getNonImmGroupList()
        val dataCount: Int = listOfData?.size ?: 0
        return if (dataCount > 0) {
            listOfData!![Math.floorMod(pos, dataCount)].mainImage
        } else {
            null
        }
    }

    override val version: Int
        get() = this.currentVersion
}
