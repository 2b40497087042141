/*
 * Keeps the item list of one interest area's slide screen and publishes every change through
 * SlideViewModel2. Lists come in three ways. containsId and initData build the entry list from the
 * data loader or the default repository. loadNewData runs a throttled realtime pull, and its
 * filtered result reaches onNewData, which either replaces the list or merges it with the old one.
 * Insert and delete calls edit the current list. Merged lists pass through the op-stub manager and
 * then the ad starter on the single "data_update" thread before updateSlideData posts them to the
 * main thread, where onUpdateSlideData stores them as dataList and bumps the version. Page changes
 * enter through loadImageAt, which builds a SelectContext and posts it to the select listeners
 * built in the constructor, so containsId must run before selections arrive.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.LogUtil
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.SolraNorRules
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui.music.MusicManager
import com.heytap.pictorial.feature.slide.ui.viewmodel.taobao.TaoBaoPicSearchController
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaItem
import com.heytap.pictorial.slidepicture.slide.vm.entry.ListEditHelper
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState
import com.heytap.pictorial.utils.SlideInfoRecorder
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import io.reactivex.internal.schedulers.SingleScheduler
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.locks.ReentrantLock
import kotlin.Lazy
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.config3.OptionConfig
import app.keyguard.KeyguardImageId
import solranor.SelectContext
import solranor.SlideSelectListener
import app.songlist.listener.PictorialListView
import android.os.Handler
import android.os.Looper
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.SlideAdManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.InterestAreaListResult
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import android.annotation.SuppressLint
import android.os.SystemClock
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.LifecycleCard
import com.heytap.pictorial.core.bean.RealPullImageStatus
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.service.IDownloadDetect
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.ListUtils
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.vm.AdRuleManager
import com.heytap.pictorial.slidepicture.slide.vm.entry.EntrySource
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.struct.webservice.opb.OPbException
import app.pictorial.loader2.SpecificGroupLoader
import io.reactivex.Single
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.stat.DownloadStatUtil
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.utils.isMixSortEligible
import com.heytap.pictorial.core.vm.LightWallpaperVM
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.utils.AdUtils
import java.util.UUID
import androidx.annotation.MainThread
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.common_ui.utils.RecommendPullHelper
import com.heytap.pictorial.core.SlideTimer
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.feature.slide.ui.renderer.WeatherCardRenderer
import com.heytap.pictorial.slidepicture.utils.PictorialCardChecker
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.SlideDataFilterHelper
import app.config3.MainHandler
import com.heytap.pictorial.core.LocalWallpaperManager
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InsertInfo
import app.imagetab.PictorialDataFactory
import java.util.TreeMap
import app.lightapp.card.PageSwitchListener
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_RECOMMEND
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_AUTO
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_AUTO_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_INTEREST
import com.heytap.pictorial.core.bean.TriggerSource.REALTIME_SLIDE_TAIL
import com.heytap.pictorial.core.bean.TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD
import com.heytap.pictorial.core.bean.TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL
import com.heytap.pictorial.core.utils.isSlideAuto
import com.heytap.pictorial.utils.LightAppUtil
import com.heytap.pictorial.core.bean.GroupData
import kotlin.math.max
import kotlin.math.min

/**
 * 滑动列表的数据管理：初始化入口数据、删除分组、插入运营位与广告。
 */
// Slide data manager: merges new data into the current list, tracks the current item
// and handles page selection.
class SlideDataManager : SlideDataSource, SlideInterestViewModel {

    /**
     * Builds the manager for one interest area. Every index starts at -1, meaning nothing is
     * selected yet. The lazies are only created here, not resolved. The select listeners are
     * anonymous objects that read the manager's fields when a page is selected, not at
     * construction.
     */
    constructor(
        item: InterestAreaItem,
        viewModel: SlideViewModel2,
        slideDataCenter: PictorialListView?
    ) {
        this.interestArea = item
        this.slideDataCenter = slideDataCenter
        // getItem() returns interestArea, so these two lines must stay after the assignment above;
        // fallbackItem and interestId are fixed snapshots of that item.
        this.fallbackItem = getItem()
        this.interestId = getItem().id
        this.viewModel = viewModel
        // The tag carries the interest id, so log lines from managers of different interest areas
        // can be told apart.
        logTag = "SlideDataManager_$interestId"
        application = BaseApplication.getInstance()
        selectedIndex = -1
        selectedGroupIndex = -1
        isFirstLoad = true
        currentStubIndex = -1
        val list = dataList
        // Property initializers run before this constructor body, so dataList is still null here
        // and count starts at 0.
        count = list?.size ?: 0
        groupIdSet = HashSet()
        addedGroupIds = ArrayList()
        imageIdList = ArrayList()
        slideAutoControllerLazy = lazy(SlideAutoControllerFactory)
        currentIndex = -1
        lastUpdatePosition = -1
        // Resolved on the first use of opStubManager; the stub manager receives this manager and
        // the list view it was built with.
        helperLazy = lazy { OpStubManager(this, this.slideDataCenter) }
        disposables = io.reactivex.disposables.CompositeDisposable()
        checkIntervalLazy = lazy(CheckIntervalProvider)
        isFirstStatusRequest = true
        lastGroupId = ""
        eventRecorder = SlideEventRecorder()
        adServiceLazy = lazy(SlideAdServiceProvider(viewModel))
        // Building the starter reads adServiceLazy.value, so the ad manager is created no later
        // than the starter and both share the same instance.
        solraNorStarterLazy = lazy { SolraNorStarter(this, SolraNorRules, adServiceLazy.value) }
        realtimeRepoLazy = lazy(RealtimeRepoFactory)
        recommendRepo = lazy(RecommendRepoFactory)
        // Monitor for dataList. loadDataSync and onUpdateSlideData write the list while holding
        // it, and getEntries waits on it until loadDataSync calls notifyAll.
        syncLock = Any()
        pendingDataList = Collections.synchronizedList(ArrayList())
        loadingGroupIds = CopyOnWriteArraySet()
        // Stays true until a selected non-default item lets ListEditHelper clear the default
        // entries. initData sets it from the entries, and the empty-list branch of updateSlideData
        // sets it back to true.
        hasDefaultData = true
        // Forwards each selection unchanged to the picture search controller's select handler;
        // with no controller or handler bound, the call does nothing.
        interestListener = object : SlideSelectListener {
            override fun onSelect(ctx: SelectContext) {
                getTaoBaoPicSearchController()?.getSelectHandler()?.onSelected(
                    ctx.slideDirection,
                    ctx.curPos,
                    ctx.curParentPos,
                    ctx.curData,
                    ctx.curList,
                    ctx.slideDataCenter
                )
            }
        }
        // The TaoBao listener is only registered when the picture search is enabled
        selectListenersLazy = lazy {
            // The order here is the order in which notifyListeners posts the listeners. On each
            // selection the auto pull runs first, then ad and stub insertion, then preloading,
            // then the hybrid status work.
            val listeners = mutableListOf<SlideSelectListener>(
                this@SlideDataManager.pullImageController,
                this@SlideDataManager.adAndStubListener,
                this@SlideDataManager.preloadListener,
                this@SlideDataManager.hybridListener
            )
            val controller = getTaoBaoPicSearchController()
            // The check runs once, on the first read of the lazy list, so a later change of the
            // enable state does not add or remove this listener for this manager.
            if (TaoBaoPicSearchController.checkEnable(controller?.canIgnoreFrequencyControl(null) == true).first) {
                listeners.add(this@SlideDataManager.interestListener)
            }
            listeners
        }
        insertLock = ReentrantLock()
        LogUtil.i(logTag, "interestName: ${fallbackItem.name}")
        // On each selection, decides whether the selected item is close to an end of the list so
        // that a realtime pull is due; it also starts a light pull for inherited items.
        pullImageController = object : SlideSelectListener {
            val name: String = "pullImage"

            override fun onSelect(ctx: SelectContext) {
                LogUtil.detail(logTag, "onSelected,ctx=$ctx")
                val bd = ctx.curData
                val res = bd.isRealtimeData
                var triggerSource: TriggerSource = TriggerSource.REALTIME_SLIDE_AUTO
                val needAutoPull: Boolean
                // An auto pull is considered only when config does not disable it and the view
                // model's slidePosition is 0; in every other case needAutoPull is false.
                if (!OptionConfig.disableAutoPull() && viewModel.slidePosition == 0) {
                    // For a non-zero interest id the distance is counted in groups, using
                    // addedGroupIds as rebuilt by updateGroupSize.
                    if (interestId != 0L) {
                        val size = addedGroupIds.size
                        val groupIndex = indexOfGroup(bd.groupId)
                        val slideLoadPos = InterestControlOptions.getConfig().slideLoadPos
                        LogUtil.i(
                            logTag,
                            "[onSelected] groupsSize = $size, curGroupsIndex =  $groupIndex , LoadPos = $slideLoadPos, isRealtimeData = $res"
                        )
                        if (size <= 0 || groupIndex == -1) {
                            needAutoPull = false
                        } else if (ctx.slideDirection == 1) {
                            // Forward: pulls when at most slideLoadPos groups lie after the
                            // current one. With 10 groups, the current one at index 7 and
                            // slideLoadPos 2, 10 - 1 - 7 = 2, so a tail pull with
                            // REALTIME_SLIDE_AUTO starts.
                            needAutoPull = size - 1 - groupIndex <= slideLoadPos
                        } else if (interestId != -1001L) {
                            triggerSource = TriggerSource.REALTIME_SLIDE_AUTO_HEAD
                            needAutoPull = groupIndex <= slideLoadPos
                        } else {
                            needAutoPull = false
                        }
                    } else {
                        // Interest id 0 counts in items instead, with the server value
                        // "slideLoadPosV2" (default 5) as the limit.
                        val w = this@SlideDataManager.dataList
                        if (w != null) {
                            val size2 = w.size
                            val indexOfFirst =
                                w.indexOfFirst { it.imageId == bd.imageId }
                            val j = UIServerConfig.getIntValue2("slideLoadPosV2", 5)
                            LogUtil.i(
                                logTag,
                                "[onSelected] dataListSize = $size2, curDataIndex =  $indexOfFirst , LoadPos = $j, isRealtimeData = $res"
                            )
                            if (size2 <= 0 || indexOfFirst == -1) {
                                needAutoPull = false
                            } else if (ctx.slideDirection == 1) {
                                // A pending automatic pull, when there is one, replaces the default
                                // trigger so the pull is reported as automatic.
                                triggerSource = getAutoTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO
                                // The tail test is strict while the head test below is not. With
                                // 20 items and the limit 5, index 15 leaves 4 items after it and
                                // pulls, while index 14 leaves 5 and does not. Moving backwards,
                                // index 5 still pulls.
                                needAutoPull = size2 - 1 - indexOfFirst < j
                            } else {
                                triggerSource = getAutoTriggerSource() ?: TriggerSource.REALTIME_SLIDE_AUTO_HEAD
                                needAutoPull = indexOfFirst <= j
                            }
                        } else {
                            needAutoPull = false
                        }
                    }
                } else {
                    needAutoPull = false
                }
                LogUtil.detail(logTag, "[onSelected] needAutoPull = $needAutoPull")
                if (needAutoPull) {
                    // The slide-scene flag travels on the trigger source object that loadNewData
                    // receives.
                    triggerSource.isSlideScene = ctx.isSlideScene
                    this@SlideDataManager.loadNewData(triggerSource)
                }
                // Inherited items start triggerLightPull in a new IO scope on each such selection,
                // whatever the auto-pull decision above was.
                if (!OptionConfig.disableInheritPull()) {
                    if (bd.isInheritData) {
                        val scope = CoroutineScope(Dispatchers.IO)
                        scope.launch { triggerLightPull(bd) }
                    }
                }
            }
        }
        // Handles ad bookkeeping and stub insertion for the selected item; it stops at once only
        // when both ads and stubs are restricted.
        adAndStubListener = object : SlideSelectListener {
            val name: String = "adAndStub"

            override fun onSelect(ctx: SelectContext) {
                if (OptionConfig.isAdRestricted() && OptionConfig.isStubRestricted()) {
                    return
                }
                val bd = ctx.curData
                // A selected new ad marks its origin group as shown in the ad manager; an ad
                // without a group or origin id is only counted by the recorder.
                if (bd.isNewAd()) {
                    SlideInfoRecorder.getInstance().onNewAdSelected()
                    val group = bd.group
                    val originGroupId = group?.originGroupId
                    if (originGroupId != null) {
                        adServiceLazy.value.markAdShown(originGroupId)
                    }
                }
                // Ad-show statistics and the starter's insert check run for every selected item.
                // The stub and ad insertion below runs only for NORMAL and OPERATION items.
                handleAdStatShow(ctx)
                solraNorStarterLazy.value.checkInsert(ctx.curPos, ctx.slideDirection, this@SlideDataManager.slideDataCenter)
                // The three helpers feed insertStubAndAd: one provides the stub list, one filters
                // against the selection, and one publishes the result on the main thread.
                if (bd.businessType == BusinessType.NORMAL || bd.businessType == BusinessType.OPERATION) {
                    insertStubAndAd(
                        AdAndStubOpStubListProvider(this@SlideDataManager, bd),
                        AdAndStubSelectedInsertFilter(
                            this@SlideDataManager,
                            ctx
                        ),
                        AdAndStubSelectedUpdater(this@SlideDataManager, ctx)
                    )
                }
            }
        }
        // Preloads media around the selection. The video at ctx.preloadData moves up the cache
        // queue, and then the slide videos, the neighbour images and the music follow.
        preloadListener = object : SlideSelectListener {
            val name: String = "preload"

            override fun onSelect(ctx: SelectContext) {
                val bd = ctx.preloadData
                if (bd != null && bd is VideoData) {
                    val fileUrl = bd.fileUrl
                    if (fileUrl != null) {
                        VideoPreloadHelper.moveUrlToCacheQueue(fileUrl, VideoPreloadHelper.getVideoPreloadLength(bd))
                    }
                }
                // The last argument is true only for interest id 25; preloadSlideVideos decides
                // what it changes.
                VideoPreloadHelper.preloadSlideVideos(
                    ctx.preloadPosition,
                    ctx.curPos,
                    ctx.curList,
                    fallbackItem.id == 25L
                )
                // A negative preloadPosition skips the prefetch of neighbour images.
                if (ctx.preloadPosition >= 0) {
                    preloadNext(ctx.slideDirection)
                }
                MusicManager.onSlideSelected(ctx.curPos, ctx.slideDirection, ctx.curList)
            }
        }
        // Updates the current and unlock images and requests the pictorial status. It also clears
        // default entries once real data is shown and records the group in the recent list.
        hybridListener = object : SlideSelectListener {
            val name: String = "hybrid"

            override fun onSelect(ctx: SelectContext) {
                val d = ctx.curPos
                val bd = ctx.curData
                SlideInfoRecorder.getInstance().updateSlidePosition(d, ctx.curList.size)
                // The current image is updated only when the selection reaches or passes the
                // furthest position updated so far, unless config forces it, and never for
                // realtime items. Moving back from 8 to 6 after updating 8 skips the update.
                if (d >= lastUpdatePosition || OptionConfig.forceUpdateCurrent()) {
                    if (!bd.isRealtimeData) {
                        lastUpdatePosition = d
                        launchTask(
                            "updateCurrentImage",
                            HybridSelectedImageUpdater(
                                this@SlideDataManager,
                                ctx,
                                bd
                            )
                        )
                    }
                }
                // The unlock image update runs for every selection, realtime items included.
                launchTask(
                    "updateUnlockImage",
                    HybridSelectedUnlockUpdater(this@SlideDataManager, bd)
                )
                this@SlideDataManager.dataList?.let {
                    // The first status request sends position -1, and later ones send the selected
                    // position. Both clear dataChanged, so isReplaceInheritListEnabled can only
                    // pass between a list update and the next selection.
                    if (isFirstStatusRequest) {
                        isFirstStatusRequest = false
                        UIPictorialStatusViewModel.getInstance()
                            .requestPictorialStatus(-1, it, !isBackground, this@SlideDataManager.getStatusScene())
                        dataChanged = false
                    } else {
                        UIPictorialStatusViewModel.getInstance()
                            .requestPictorialStatus(d, it, !isBackground, this@SlideDataManager.getStatusScene())
                        dataChanged = false
                    }
                }
                // ListEditHelper returns null when there is nothing to clear. hasDefaultData then
                // stays true and the clearing is tried again on the next selection.
                if (!bd.isDefault && hasDefaultData) {
                    val ck = ListEditHelper()
                        .clearDefault(currentSlideState(), bd.imageId, this@SlideDataManager.slideDataCenter)
                    if (ck != null) {
                        LogUtil.i(
                            logTag,
                            "[onSelected] clear default, imageId: ${bd.imageId}, index: ${ck.currentIndex}"
                        )
                        submitSlideState(ck, "clear default")
                        hasDefaultData = false
                    }
                }
                onDataSelected(bd)
                // A pure focus article card is removed from the global data proxy once it has been
                // selected.
                if (bd.isPureFocusArticleCard()) {
                    PictorialDataProxy.removeGroups(listOf(bd.uniqueGroupKey))
                }
                // The selected group is inserted or updated in the recent repository with type 2;
                // when the service is missing, this step is skipped.
                IRecentRepoService.getService()
                    ?.insertOrUpdateGroup(bd.uniqueGroupKey, 2)
            }
        }
    }

    private val interestArea: InterestAreaItem
    val slideDataCenter: PictorialListView?
    private val fallbackItem: InterestAreaItem
    private val interestId: Long
    private val viewModel: SlideViewModel2
    internal val logTag: String
    private val application: BaseApplication
    /**
     * Index of the selected page, -1 before any selection. loadImageAt and onPositionChanged set
     * it, and the position maths, prefetching and ad logic read it.
     */
    private var selectedIndex: Int
    private var selectedGroupIndex: Int
    private var isFirstLoad: Boolean
    private var currentStubIndex: Int
    private var count: Int
    /**
     * Groups already handled by saveImageShowed; release passes the set to scheduleUnshowedList
     * before clearing it.
     */
    private var groupIdSet: HashSet<String>
    private var pendingImageId: String? = null
    private var pendingGroupId: String? = null
    /**
     * Key of the entry image, set by containsId; checkAndInsertPictorial compares the selected
     * item against it.
     */
    private var currentImageKey: UniqueImageKey? = null
    /**
     * Group of the entry image, falling back to the group of the image shown before entry;
     * getGroupId13 returns its id.
     */
    private var currentGroupKey: UniqueGroupKey? = null
    /**
     * Group of the image shown before entry. Its id goes with every realtime pull and to
     * scheduleUnshowedList, and initData uses it to find op-stub single pages.
     */
    private var previousGroupKey: UniqueGroupKey? = null
    /**
     * Distinct group ids in list order, rebuilt by updateGroupSize on each list update; the auto
     * pull measures group distance with it.
     */
    private var addedGroupIds: ArrayList<String>
    /**
     * Group ids of inherited items, collected by updateGroupSize; unlike addedGroupIds, it is not
     * cleared on an update.
     */
    private var imageIdList: ArrayList<String>
    private var isBackground: Boolean = false
    private val slideAutoControllerLazy: Lazy<SlideTimer>
    private var currentIndex: Int
    /**
     * Furthest position whose current image the hybrid listener has updated; it starts at -1 so
     * that position 0 qualifies.
     */
    private var lastUpdatePosition: Int
    /**
     * Item count before the first ad position, added to by countGroupOffsets. insertedCount
     * returns it, and reportAdShow treats a show at this position as the first ad.
     */
    private var adStartPosition: Int = 0
    private var stubStartPosition: Int = 0
    private val helperLazy: Lazy<OpStubManager>
    private val disposables: io.reactivex.disposables.CompositeDisposable
    private var isRefreshing: Boolean = false
    private var lastData: BasePictorialData? = null
    private val checkIntervalLazy: Lazy<Long>
    private var disposable: io.reactivex.disposables.Disposable? = null
    private var isPaused: Boolean = false
    private var isFirstStatusRequest: Boolean
    private var lastGroupId: String
    /**
     * Once true, getDataInterface looks the service up directly instead of through the wrapper;
     * getEntries sets it when the wrapper gives nothing.
     */
    private var dataReady: Boolean = false
    private var hasPending: Boolean = false
    private var insertCount: Int = 0
    private var removeCount: Int = 0
    private var retryCount: Int = 0
    /**
     * True between a published list update and the next status request made by the hybrid
     * listener.
     */
    private var dataChanged: Boolean = false
    private val eventRecorder: SlideEventRecorder
    private val adServiceLazy: Lazy<SlideAdManager>
    private val solraNorStarterLazy: Lazy<SolraNorStarter>
    private val realtimeRepoLazy: Lazy<RealtimeLoadRepo>
    private val recommendRepo: Lazy<RecommendRepo>
    internal var interestChanged: Boolean = false
    private var dataService: ServiceLocator.ServiceWrapper<IPictorialDataInterface>? = null
    /**
     * The list on screen. Updates replace it as a whole rather than changing it in place, and
     * getDataList hands out copies.
     */
    private var dataList: List<BasePictorialData>? = null
    /**
     * Item at the last selected page, set by loadImageAt; the recommend merge inserts new items
     * after this item's group.
     */
    private var currentData: BasePictorialData? = null
    private var isTaoBaoChecked: Boolean = false
    /**
     * Item of the previous selection; loadImageAt uses it to ignore a repeated selection of the
     * same image.
     */
    private var previousData: BasePictorialData? = null
    private var taoBaoPicSearchController: TaoBaoPicSearchController? = null
    private val syncLock: Any
    private val pendingDataList: MutableList<BasePictorialData>
    private val loadingGroupIds: CopyOnWriteArraySet<String>
    private var hasDefaultData: Boolean
    private val interestListener: SlideSelectListener
    private val selectListenersLazy: Lazy<List<SlideSelectListener>>
    private val insertLock: ReentrantLock
    private val pullImageController: SlideSelectListener
    private val adAndStubListener: SlideSelectListener
    private val preloadListener: SlideSelectListener
    private val hybridListener: SlideSelectListener

    /**
     * Resolves the stub manager on first access; every later read returns the same instance.
     */
    internal val opStubManager: OpStubManager
        get() = helperLazy.value

    internal val solraNorStarter: SolraNorStarter
        get() = solraNorStarterLazy.value


    /**
     * Origin group ids of ads the user has reached. Each realtime pull sends them, and release
     * clears them.
     */
    private val adGroupIds = CopyOnWriteArraySet<String>()

    var adCount = 0
    /**
     * When it updates the ad positions, handleNewData keeps the ads before this index and drops
     * the others.
     */
    var adIndex = 0
    /**
     * Handed to the picture search controller after each new-data pass.
     */
    var pendingPosition = 0
    var autoPullEnabled = false
    /**
     * Ads received from realtime pulls. Iterating it needs the list's own lock, because a
     * synchronized list only guards single calls. dismissGroup and deleteGroups remove their
     * groups from it.
     */
    private val adList: MutableList<BasePictorialData> = Collections.synchronizedList(mutableListOf())
    var insertIndex = 0
    var insertPending = false
    var insertedAdCount = 0
    var interestRefreshPending = false
    var isPreloaded = false
    /**
     * Subscription of the latest insertStubAndAd run, reset to null when that run ends.
     */
    var loadDisposable: Disposable? = null
    /**
     * Position override read by buildSlideInfo. PENDING_EMPTY (-1) means there is no override, and
     * replaceSlideData sets it to 0.
     */
    var loadedCount = 0

    /**
     * Finds the ad by image id, walks from it toward dividerIndex to the first non-ad item, and
     * asks the ad starter for the stub index of that item's group. For [A, A, ad, B] with a list
     * view that is not loading, forward and dividerIndex 3, the walk reaches B at index 3 and
     * returns findAdStubIndexByGroup(B, true). Returns -1 when the id is missing, the item is not
     * a new ad, it sits at index 0, or no non-ad item lies in range.
     */
    fun getAdPitNum(adImageId: String?, isForward: Boolean, dividerIndex: Int): Int {
        val dataList = this.getDataList() ?: return -1
        val list = dataList.toMutableList()
        val findIndex = list.indexOfFirst { adImageId == it.imageId }
        return when {
            findIndex < 0 -> {
                PictorialLog.logError(logTag, "getAdPitNum not find imageId")
                -1
            }
            list[findIndex].isNewAd() -> {
                when {
                    findIndex < 1 -> {
                        -1
                    }
                    // A missing list view is handled like a loading one. In that mode the walk
                    // runs the opposite way: forward walks down to dividerIndex, and backward
                    // walks up to just before it.
                    slideDataCenter == null || slideDataCenter!!.isLoading() -> {
                        if (isForward) {
                            for (i in findIndex - 1 downTo dividerIndex) {
                                val pictorialData = list[i]

                                if (!pictorialData.isNewAd()) {
                                    val node = solraNorStarter.findAdStubIndexByGroup(pictorialData.groupId, isForward)
                                    return node
                                }
                            }
                            -1
                        } else {
                            for (i in findIndex + 1 until dividerIndex) {
                                val pictorialData = list[i]
                                if (!pictorialData.isNewAd()) {
                                    return solraNorStarter.findAdStubIndexByGroup(pictorialData.groupId, isForward)
                                }
                            }
                            -1
                        }
                    }
                    // Here forward walks up to dividerIndex inclusive, and backward walks down to
                    // dividerIndex + 1.
                    isForward -> {
                        for (i in findIndex + 1..dividerIndex) {
                            val pictorialData = list[i]
                            if (!pictorialData.isNewAd()) {
                                return solraNorStarter.findAdStubIndexByGroup(pictorialData.groupId, isForward)
                            }
                        }
                        -1
                    }
                    else -> {
                        for (i in findIndex - 1 downTo dividerIndex + 1) {
                            val pictorialData = list[i]
                            if (!pictorialData.isNewAd()) {
                                return solraNorStarter.findAdStubIndexByGroup(pictorialData.groupId, isForward)
                            }
                        }
                        -1
                    }
                }
            }
            else -> {
                PictorialLog.logError(logTag, "for ad only!")
                -1
            }
        }
    }

    /**
     * The ad starter starts the ad download for the position and direction and returns the group
     * id it reports.
     */
    @VisibleForTesting
    override fun getAdjacentGroupId(position: Int, slideDirection: Int): String? = solraNorStarter.triggerDownloadAdForPosition(position, slideDirection)

    fun getPictorialService(): SlideAdManager = adServiceLazy.value

    /**
     * Records the position only; unlike loadImageAt, no listener is told.
     */
    override fun onPositionChanged(pos: Int) {
        selectedIndex = pos
    }

    /**
     * Entry point for new lists from pulls and recommendations. handleEmptyData absorbs most empty
     * lists, interest triggers replace the list, and the rest are merged into it.
     */
    fun onNewData(dataList: List<BasePictorialData>, triggerSource: TriggerSource, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem) {
        PictorialLog.logInfo(logTag, "[onNewData] triggerSource = $triggerSource, size = ${dataList.size}, interest area = $item")
        // An empty INTEREST_CHANNEL_PULL list goes on, so that updateSlideData can show the
        // default list or an empty screen instead.
        if (handleEmptyData(dataList, triggerSource, item, resultData)) return
        interestChanged = true
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
        }
        if (isInterestTriggerSource(triggerSource)) {
            replaceSlideData(dataList, item, triggerSource, resultData)
        } else {
            updateSlideData(dataList, slideDataCenter, triggerSource, item, resultData)
        }
        // The controller is told of the refresh before the list changes, because the replace and
        // merge paths above finish asynchronously.
        taoBaoPicSearchController?.onSlideQueueRefresh(triggerSource, pendingPosition)
    }

    /**
     * Republishes the current list in replace mode with prefetch. selectedIndex is reset first, so
     * the published state carries index -1; an empty list publishes nothing.
     */
    override fun reset() {
        PictorialLog.logInfo(logTag, "[reloadDatas]")
        selectedIndex = -1
        if (copyCurrentDataList().isNotEmpty()) {
            val info = currentSlideState().copy(replaceMode = true, preFetchCur = true, interestAreaItemBean = getItem())
            viewModel.updateSlideData(info, "reloadDatas", sync = true) {
                // setRawData runs as the view model's callback, with the list and index of the
                // state just published.
                opStubManager.setRawData(info.items, info.currentIndex)
            }
        }
    }

    /**
     * Origin group ids of received ads whose group has not expired; ads without a group or an
     * origin id are left out. Each realtime request sends this set.
     */
    fun collectOriginGroupIds(): Set<String> {
        val result = hashSetOf<String>()
        synchronized(adList) {
            adList.forEach { data ->
                data.group?.run {
                    if (isGroupAvailable(this)) {
                        val originGroupId = this.originGroupId
                        if (!originGroupId.isNullOrEmpty()) {
                            result.add(originGroupId)
                        }
                    }
                }
            }
        }
        return result
    }

    /**
     * Creates a new main-looper Handler per call; even with delay 0, the action runs after the
     * current message, not inline.
     */
    fun postDelayedOnMain(delay: Long, action: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ action() }, delay)
    }

    /**
     * Posts the current state to the main thread and at once returns a copy of the current list
     * with code 0, or null when the list is empty. After an interest change the state becomes an
     * INTEREST_CHANNEL_PULL replace. removeSpecificData may filter the posted state, but the
     * returned list is the unfiltered copy.
     */
    override fun getInterestAreaResult(interestIdChanged: Boolean, item: InterestAreaItem): InterestAreaListResult? {
        val list = copyCurrentDataList()
        if (list.isNotEmpty()) {
            val info = if (interestIdChanged) {
                val wrapper = currentSlideState()
                wrapper.copy(replaceMode = true, preFetchCur = true, triggerSource = TriggerSource.INTEREST_CHANNEL_PULL, interestAreaItemBean = item)
            } else {
                currentSlideState()
            }
            removeSpecificData(interestIdChanged, item, info)
            Handler(Looper.getMainLooper()).post {
                onRetrieveInterestAreaList(info, item, this)
            }
            return InterestAreaListResult(list, 0)
        }
        return null
    }

    /** The like-state sync interval (requestLikeIntervalTimeSec), read once. */
    private fun getTimestampValue(): Long = checkIntervalLazy.value


    private var loadedOnce: Boolean = false
    private var pendingData: BasePictorialData? = null
    private var registered: Boolean = false
    /**
     * True while a realtime pull is in flight, and a second pull is then refused with result code
     * 1. It is cleared when the pull ends either way, and by clear and refreshGroups.
     */
    private var updating: Boolean = false
    private var prevIndex: Int = -1
    private val prefetcher = SlideImagePrefetcher()

    /**
     * Runs its checks in this order: the swipe-gesture switch, the caller's fnCheck, a pull
     * already in flight, the debug switch and throttle for automatic triggers, and the download
     * detector. The pull starts only when all of them pass. A refusal posts result code 1 (busy),
     * result code 2 (detector), or nothing.
     */
    override fun loadNewData(
        triggerSource: TriggerSource,
        resultData: MutableLiveData<InterestAreaListResult>?,
        disLikeGroupKey: UniqueGroupKey?,
        fnCheck: (() -> String?)?
    ) {
        // Returns before the coroutine starts, so resultData gets no value in this case.
        if (OptionConfig.swipeGesture) {
            return
        }
        // The interest id and the first-request flag are written onto the trigger source before it
        // is sent.
        triggerSource.interestId = interestId
        triggerSource.isFollowFirstRequest = getItem().isFirstRequest
        // The check and the set of updating run in one coroutine on the single-thread dispatcher.
        // Of two calls queued together, the second therefore sees updating as true and is refused.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            val time = SystemClock.elapsedRealtime()
            PictorialLog.logInfo(
                logTag,
                "[loadNewData] triggerSource = $triggerSource, id: $interestId"
            )
            val ret = fnCheck?.invoke()
            if (!ret.isNullOrEmpty()) {
                PictorialLog.logInfo(logTag, "[loadNewData] fnCheck failed msg = $ret")
                return@launch
            }
            if (updating) {
                PictorialLog.logInfo(logTag, "[loadNewData] have task is running")
                resultData?.postValue(InterestAreaListResult(emptyList(), 1))
                return@launch
            }
            if (debugFlag && (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD)) {
                PictorialLog.logInfo(logTag, "[loadNewData] slideAutoDisabled")
                return@launch
            }

            if (triggerSource == TriggerSource.REALTIME_SLIDE_AUTO || triggerSource == TriggerSource.REALTIME_SLIDE_AUTO_HEAD) {
                // A throttled automatic pull posts status -1 to the view model's error live data
                // and leaves updating as it is.
                if (!slideSource.canQueryNow()) {
                    PictorialLog.logError(logTag, "[loadNewData] cannot query now!!!")
                    viewModel.error.postValue(RealPullImageStatus(triggerSource, -1, null))
                    return@launch
                }
            }

            // Any non-zero status blocks the pull; without a detector service the status is 0 and
            // the pull goes on.
            val status = ServiceLocator.getService(IDownloadDetect::class.java)
                ?.check(ImageSourceType.REALTIME.name, triggerSource.name) ?: 0
            if (status != 0) {
                PictorialLog.logInfo(
                    logTag,
                    "[loadNewData] condition error: ${DownloadPreDetect.describeStatus(status)}"
                )
                DownloadPreDetect.logDownloadNull(ImageSourceType.REALTIME, status)
                viewModel.error.postValue(RealPullImageStatus(triggerSource, status, null))
                resultData?.postValue(InterestAreaListResult(emptyList(), 2))
                return@launch
            }


            updating = true
            loadNewDataInternal(triggerSource, time, resultData, getItem())
        }

    }

    /**
     * Linear search over addedGroupIds, giving -1 when the group is not there; indexOfGroup gives
     * the same result.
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

    /**
     * With a non-empty list and useCacheList set, the current list is republished; otherwise a
     * channel pull is started.
     */
    override fun loadInterestArea(
        resultData: MutableLiveData<InterestAreaListResult>,
        interestIdChanged: Boolean,
        item: InterestAreaItem,
        useCacheList: Boolean
    ) {
        PictorialLog.logInfo(logTag, "[retrieveInterestAreaList]")
        // Resets the pending position so buildSlideInfo falls back to selectedIndex.
        loadedCount = -1
        val curData = copyCurrentDataList()

        if (curData.isNotEmpty() && useCacheList) {
            var slideInfo = buildSlideInfo()
            if (interestIdChanged) {
                slideInfo = slideInfo.copy(
                    replaceMode = true,
                    preFetchCur = true,
                    triggerSource = TriggerSource.INTEREST_CHANNEL_PULL,
                    interestAreaItemBean = item
                )
            }
            // For a non-zero interest id, when the list view has no current id, one image id is
            // stored as the divider image. It is the first item while the list view is loading and
            // the last item otherwise.
            if (slideInfo.items.isNotEmpty() && item.id != 0L) {
                val curId = slideDataCenter?.getCurrentId()
                if (curId.isNullOrEmpty()) {
                    val lastId = if (slideDataCenter?.isLoading() == true) {
                        slideInfo.items.first().imageId
                    } else {
                        slideInfo.items.last().imageId
                    }
                    slideDataCenter?.setImageData(item.id, lastId)
                }
            }
            viewModel.updateSlideData(slideInfo, "retrieveInterestAreaList", sync = true) {
                opStubManager.setRawData(slideInfo.items, slideInfo.currentIndex)
            }
            // The result carries the full copied list with code 0.
            resultData.postValue(InterestAreaListResult(curData, 0))
        } else {
            loadNewData(TriggerSource.INTEREST_CHANNEL_PULL, resultData)
        }
    }

    fun copyCurrentDataList(): List<BasePictorialData> {
        val currentList = getDataList()
        return if (currentList != null) {
            ArrayList(currentList)
        } else {
            emptyList()
        }
    }

    override fun getCurrentPosition(): Int {
        return selectedIndex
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

    /**
     * Sets every item's last like-state sync time back by the interval plus 10, so the time since
     * that sync already exceeds the interval. The interval is read on the single-thread dispatcher
     * and the items are written on the main thread. getDataList copies the list, but the items are
     * the same objects.
     */
    @SuppressLint("CheckResult")
    fun updateLikeStateSyncServerTime() {
        CoroutineScope(Dispatchers.Main).launch {
            val interval = withContext(PDispatcher.singleThreadDispatcher) {
                getTimestampValue()
            }
            val nowTime = System.currentTimeMillis()
            getDataList()?.forEach {
                it.lastLikeStateSyncTime = nowTime - interval - 10
            }
        }
    }

    /**
     * Prefetches PREFETCH_NEIGHBOR_CLOSE items in the slide direction and, when moving forward,
     * PREFETCH_NEIGHBOR_FAR more after them. At position 5 of 10 moving forward, 6 and 7 are close
     * and 8 is far, because 9 is the last item. Moving backward gives 4 and 3 and nothing far.
     */
    fun preloadNext(slideDirection: Int) {
        val prefetchAll = ArrayList<BasePictorialData>()
        (1..PREFETCH_NEIGHBOR_CLOSE).forEach {
            val index = selectedIndex + (it * slideDirection)
            // the last item of the list is never prefetched
            if (index >= 0 && index < (getDataList()?.size ?: 0) - 1) {
                getDataList()?.get(index)?.let { pic -> prefetchAll.add(pic) }
            }
        }
        prefetcher.preloadList(prefetchAll, slideDirection)
        if (slideDirection > 0) {
            val prefetchFar = ArrayList<BasePictorialData>()
            ((PREFETCH_NEIGHBOR_CLOSE + 1)..(PREFETCH_NEIGHBOR_CLOSE + PREFETCH_NEIGHBOR_FAR)).forEach {
                val index = selectedIndex + (it * slideDirection)
                if (index >= 0 && index < (getDataList()?.size ?: 0) - 1) {
                    getDataList()?.get(index)?.let { pic -> prefetchFar.add(pic) }
                }
            }
            prefetcher.prefetchAll(prefetchFar)
        }
    }

    /**
     * Before dataReady is set, the wrapper set up by loadDataSync or getEntries answers;
     * afterwards each call asks ServiceLocator directly.
     */
    fun getDataInterface(): IPictorialDataInterface? {
        return if (dataReady) {
            ServiceLocator.getService(IPictorialDataInterface::class.java)
        } else {
            dataService?.obtain()
        }
    }

    /**
     * Acts only on a switch to interest id 0 when the state holds a lifecycle card. It then
     * removes every lifecycle card, and every item whose group is in the first card's recommended
     * group list, from slideInfo.items in place.
     */
    fun removeSpecificData(
        interestIdChanged: Boolean,
        item: InterestAreaItem,
        slideInfo: SlideState
    ) {
        if (interestIdChanged && (item.id == 0L)) {
            val lifecycleCard = slideInfo.items.firstOrNull { it.isLifecycleCard() }
            if (lifecycleCard != null) {
                PictorialLog.logInfo(logTag, "[removeSpecificData]")
                val recGroupIds = LifecycleCard.getGroupIds(
                    lifecycleCard.group?.jsonData?.lifecycleCard?.recGroupList
                )
                slideInfo.items = slideInfo.items.filter {
                    !it.isLifecycleCard() && !recGroupIds.contains(it.groupId)
                }
            }
        }
    }

    fun buildSlideInfo(): SlideState {
        val pictures = getDataList() ?: emptyList()
        // Any loadedCount other than PENDING_EMPTY (-1) overrides selectedIndex as the position to
        // show.
        val realPos = if (loadedCount != PENDING_EMPTY) {
            PictorialLog.logError(logTag, "use pending pos $loadedCount")
            loadedCount
        } else {
            selectedIndex
        }
        val interestAreaItem = getItem()
        return SlideState(items = pictures, currentIndex = realPos, interestAreaItem = interestAreaItem)
    }

    /**
     * Clears the busy flag first, so the new pull is not refused while an earlier one is still in
     * flight.
     */
    override fun refreshGroups(triggerSource: TriggerSource) {
        updating = false
        loadNewData(triggerSource)
    }

    fun bindDataService(): ServiceLocator.ServiceHolder<IPictorialDataInterface> {
        return ServiceLocator.getServiceHolder(IPictorialDataInterface::class.java)
    }

    private var pullCount: Int = 0
    private var currentData2: BasePictorialData? = null
    /**
     * Read by calculateSlideLocation as the entry image id.
     */
    var currentGroupId2: String? = null
    private var dataLoaded = false
    /**
     * Position returned by SpecificGroupLoader for the latest loaded group; removeGroup publishes
     * the list at this position.
     */
    private var currentPosition: Int = 0
    private var released = false
    private var startPosition: Int = 0
    private var requestCount: Int = 0
    private var loadingMore = false
    /**
     * containsId sets it to the entry image id, and initData then replaces that with the group id
     * of the last sorted entry.
     */
    var currentGroupId = ""
    private val dataLoaderLazy: Lazy<EntrySource> = lazy { EntrySource() }
    private val dataLock = ReentrantLock()

    /**
     * Replaces the whole list with new data, rebuilds the op stubs and restarts ad placement from
     * index 0.
     */
    private fun replaceSlideData(
        dataList: List<BasePictorialData>,
        item: InterestAreaItem,
        triggerSource: TriggerSource?,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        solraNorStarter.setReplacing(true)
        ABInfoManager.instance.refresh()
        ABCInfoManager.getInstance().refresh()
        requestCount = 0
        var dstDataList: List<BasePictorialData> = dataList
        var dstPosition = 0
        // For these triggers, outside interest id -1001, a list view that is not loading gets the
        // list reversed with the last position shown. [a, b, c] becomes [c, b, a] at index 2, so
        // a, the server's first item, is still the one shown. While loading, the order stays and
        // index 0 shows a as well.
        if (item.id != -1001L && (triggerSource == TriggerSource.REALTIME_SLIDE_INTEREST ||
                triggerSource == TriggerSource.INTEREST_CHANNEL_PULL ||
                triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL ||
                triggerSource == TriggerSource.DISLIKE_PULL)
        ) {
            dstDataList = if (slideDataCenter?.isLoading() != true) ListUtils.reverse(dataList) else dataList
            dstPosition = if (slideDataCenter?.isLoading() != true && dstDataList.isNotEmpty()) {
                dstDataList.size - 1
            } else {
                0
            }
        }
        // Builds the new list in the background, resets the ad insertion state, then publishes the result
        executeDataTask(
            { opStubManager.composeClearData(dstDataList) },
            { newList: List<BasePictorialData> ->
                val (first, second) = PictorialDataFactory.splitBasePictorialDataByCenter(newList, slideDataCenter)
                setSlideLists(first, AdRuleManager.getSlideGroupRule().startPosition - 1, second, AdRuleManager.getSlideGroupRule().startPosition - 1)
                solraNorStarter.setInsertIndex(0)
                loadedCount = 0
                pullCount = 0
                loadingMore = false
                solraNorStarter.setStartPosition(startPosition)
                // The starter restarts from index 0 on the new list, so ad slots are counted
                // afresh.
                solraNorStarter.start(0, newList, slideDataCenter)
                newList
            },
            { list: List<BasePictorialData>? ->
                val state = SlideState(list ?: dstDataList, dstPosition, true, true, triggerSource, item)
                if (state.items.isNotEmpty() && item.id != 0L) {
                    if (slideDataCenter?.getCurrentId().isNullOrEmpty()) {
                        val imageId = if (slideDataCenter?.isLoading() == true) {
                            state.items.first().imageId
                        } else {
                            state.items.last().imageId
                        }
                        slideDataCenter?.setImageData(item.id, imageId)
                    }
                }
                // applySlideState posts the update through MainHandler, so setRawData below runs
                // first, while the state is still queued.
                applySlideState(state, "on new data", resultData = resultData)
                opStubManager.setRawData(list ?: dstDataList, dstPosition)
            }
        )
    }

    /**
     * Returns the current list when there is one. Otherwise it waits up to one second for
     * loadDataSync, resolves the data service, and returns the defaults when the core is not
     * initialised. Else it loads the entries, and falls back to the defaults when they are empty.
     */
    private fun getEntries(id: KeyguardImageId?): List<BasePictorialData> {
        val list = dataList
        if (!list.isNullOrEmpty()) {
            return list
        }
        // Refreshes the default repository and returns a copy of its first two images, or an empty
        // list when it has fewer than two. Tag 1 marks an uninitialised core and tag 2 an empty
        // entry list.
        fun getDefault(tag: Int): List<BasePictorialData> {
            PictorialLog.logError(logTag, "list not loaded! use default! tag = $tag")
            DefaultRepository.updateDefaultData()
            val defaultList = DefaultRepository.imageList
            if (defaultList.size >= 2) {
                return ArrayList(defaultList.subList(0, 2))
            }
            return emptyList()
        }
        // Waits at most once for entries loaded by another thread
        synchronized(syncLock) {
            var i = 0
            while (dataList == null) {
                if (i++ >= 1) {
                    break
                }
                (syncLock as java.lang.Object).wait(1000L)
            }
        }
        // The first failed lookup switches getDataInterface to direct lookups; a wrapper is made
        // only if that lookup then succeeds.
        if (getDataInterface() == null) {
            PictorialLog.logInfo(
                logTag,
                "[getEntries] one dataServiceWrapper: ${dataService != null}, dataService: ${dataService?.get() != null}"
            )
            dataReady = true
            val dataInterface = getDataInterface()
            if (dataInterface != null) {
                dataService = dataService ?: createDataServiceWrapper()
            }
            PictorialLog.logInfo(
                logTag,
                "[getEntries] two dataServiceWrapper: ${dataService != null}, dataService: ${dataService?.get() != null}"
            )
        }
        // A throw from isCoreInited counts as not initialised. This check runs even when the wait
        // filled dataList, so an uninitialised core still gives the defaults.
        val isCoreInited = runCatching {
            getDataInterface()?.isCoreInited() ?: false
        }.getOrDefault(false)
        if (!isCoreInited) {
            if (getDataInterface() == null) {
                PictorialLog.logError(logTag, "getLightEntries dataService is null")
            } else {
                PictorialLog.logError(logTag, "getLightEntries isCoreInited is false")
            }
            return getDefault(1)
        }
        // genEntries runs only when neither the current list nor loadDataSync has set dataList. A
        // throw becomes an empty list, which leads to the defaults below.
        if (dataList == null) {
            dataList = try {
                getDataLoader().genEntries(id)
            } catch (e: Throwable) {
                emptyList()
            }
        }
        val loadedList = dataList
        if (!loadedList.isNullOrEmpty()) {
            return loadedList
        }
        return getDefault(2)
    }

    /**
     * Fetches the given group from the realtime repository on the IO scheduler. It then publishes
     * the list that SpecificGroupLoader builds from that group around the current state; nothing
     * is removed here, and errors are only logged.
     */
    @Deprecated("只用于自动化测试调用，请勿主动调用")
    @SuppressLint("CheckResult")
    override fun removeGroup(groupId: String?) {
        PictorialLog.logInfo(logTag, "[loadSpecificGroup] imageGroupIds: $groupId")

        realtimeLoadRepoInstance.loadSpecificGroup(groupId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({ result ->
                if (!result.first.isSuccessful) { // 业务响应码失败
                    return@subscribe
                }

                result.second?.let { second ->
                    val kotlinImageGroupList = SpecificGroupLoader().loadSpecificGroup(
                        second, currentSlideState(), groupId
                    )
                    val (position, items) = kotlinImageGroupList
                    if (currentPosition != position) {
                        currentPosition = position
                    }

                    // notifyDataSetChanged is handed to updateSlideData as its sync flag.
                    applySlideState(
                        SlideState(items, currentPosition, interestAreaItem = getItem()),
                        "loadSpecificGroup for auto test",
                        notifyDataSetChanged = true
                    )
                }

            }) {
                PictorialLog.logVerbose(logTag, "[loadGroupContent] error = ${it.message}")
            }
    }

    private fun getDataLoader(): EntrySource = dataLoaderLazy.value

    private fun createDataServiceWrapper(): ServiceLocator.ServiceWrapper<IPictorialDataInterface> =
        ServiceLocator.getServiceWrapper(IPictorialDataInterface::class.java)

    /**
     * Runs the action in a new scope on the IO dispatcher; a throw goes to the handler that
     * CommonUtils builds from logTag and contextStr.
     */
    private fun runAsync(contextStr: String, action: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch(CommonUtils.createExceptionHandler(logTag, contextStr)) {
            action.invoke()
        }
    }

    override fun bindTaoBaoPicSearch(taoBaoPicSearchController: TaoBaoPicSearchController) {
        this.taoBaoPicSearchController = taoBaoPicSearchController
    }

    /**
     * OPbException maps to 1, LogicException to its own code, and anything else, null included, to
     * 2.
     */
    private fun getErrorCode(e: Throwable?): Int {
        val errorCode = when (e) {
            is OPbException -> 1
            is LogicException -> e.code
            else -> 2
        }
        return errorCode
    }

    /**
     * Each group is handled once while groupIdSet holds it. Realtime groups are added to the set
     * too, but only other groups start SaveImageShowedAction, with their slide location, on the IO
     * dispatcher.
     */
    private fun saveImageShowed(data: BasePictorialData) {
        // 需要一次发送，防止重复显示
        if (!groupIdSet.contains(data.groupId)) {
            groupIdSet.add(data.groupId)

            if (!data.isRealtimeData) {
                val curPosition = calculateSlideLocation(data)
                runAsync("saveShowed") {
                    SaveImageShowedAction(curPosition, data, this@SlideDataManager)()
                }
                return
            }
        }
    }

    /**
     * Runs getEntries on the IO scheduler and drops its result; what matters are its side effects
     * on dataList, dataReady and the data service. The call may block that thread for up to one
     * second, and errors are logged.
     */
    override fun setCurrentId(keyguardImageId: KeyguardImageId?) {
        // 异步预加载图片数据
        Single.fromCallable {
            getEntries(keyguardImageId)
            Unit
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe(LoggingErrorObserver(logTag, "[preLoadLightDataAsync]"))
    }

    /**
     * Consumes the view model's enabled flag. The first call after the flag is set clears it and
     * returns a trigger; later calls return null until the flag is set again.
     */
    private fun getAutoTriggerSource(): TriggerSource? {
        val triggerSource = if (viewModel.enabled) {
            viewModel.enabled = false
            // A list view that is not loading gives the head trigger; a loading or missing one
            // gives the tail trigger.
            if (slideDataCenter?.isLoading() == false) {
                TriggerSource.REALTIME_SLIDE_AUTO_HEAD
            } else {
                TriggerSource.REALTIME_SLIDE_AUTO
            }
        } else {
            null
        }
        return triggerSource
    }
    private var adPending: Boolean = false

    /**
     * Builds and reports one ad_show event. New ads report type 0 and reason 0. Other items report
     * type 1 for op stubs and type 0 otherwise, with a reason taken from the ad manager's failure
     * map and the fallbacks below.
     */
    private fun reportAdShow(info: BasePictorialData, position: Int, isForward: Boolean, dividerIndex: Int) {
        PictorialLog.logDebug(logTag, "statAdShow adPosition=$position ,imageId=${info.imageId}, dividerIndex=$dividerIndex")

        val picType: Int
        val reason: Int
        if (info.isNewAd()) {// 广告自加入列表
            PictorialLog.logDebug(logTag, "statAdShow is ad reason = 0")
            picType = 0
            reason = 0
        } else {
            picType = if (info.isOpStub()) 1 else 0
            val adGroupFailMap = getPictorialService().getAdGroupFailMap()
            PictorialLog.logDebug(logTag, "statAdShow failMap size = ${adGroupFailMap.size}")
            // At the first ad position under rule modes up to 2, the reason comes from the map's
            // first-ad entry, else from the stored local record, and is 9 when neither holds it.
            // At other positions the map entry for the image id is used, and an item not in the
            // map gets 0.
            if (position == adStartPosition && AdRuleManager.getSlideGroupRule().mode <= 2) {
                if (adGroupFailMap.containsKey("first_ad_reason_key")) {
                    reason = adGroupFailMap["first_ad_reason_key"] ?: 9
                    PictorialLog.logDebug(logTag, "statAdShow ad start reason = $reason")
                } else {
                    reason = CoreSharedPrefs.getInstance().getRecordValue("LocalRecords", "key_first_ad_reason", 9) as Int
                    PictorialLog.logDebug(logTag, "statAdShow ad start local reason = $reason")
                }
            } else if (adGroupFailMap.containsKey(info.imageId)) { // 其它情况
                reason = adGroupFailMap[info.imageId] ?: 9
                PictorialLog.logInfo(logTag, "statAdShow not ad reason = $reason")
            } else {
                PictorialLog.logInfo(logTag, "statAdShow not in adGroupFailMap")
                reason = 0
            }
        }

        val imageDataActionReportManager = ImageDataActionReportManager()
        val picImageActionInfo = PicImageActionInfo()
        picImageActionInfo.eventName = "ad_show"
        picImageActionInfo.category = 10003
        picImageActionInfo.imageId = info.imageId
        picImageActionInfo.adPosition = position
        picImageActionInfo.pictorialData = info
        picImageActionInfo.groupType = info.groupType
        picImageActionInfo.picType = picType
        // The pit number is computed only for new ads; see getAdPitNum for the cases that give -1.
        if (info.isNewAd()) {
            picImageActionInfo.adPitNum = getAdPitNum(info.imageId, isForward, dividerIndex)
        }
        picImageActionInfo.reason = reason
        picImageActionInfo.pullScene = info.pullScene
        // Both fields are -1 when the group has no mix-sort info.
        picImageActionInfo.mixSortNum = info.group?.jsonData?.mixSortInfo?.mixIndex ?: -1
        picImageActionInfo.listPosition = info.group?.jsonData?.mixSortInfo?.listPos ?: -1
        imageDataActionReportManager.reportImageAction(picImageActionInfo)
    }

    /**
     * Drops the group's ads from adList and runs the dislike steps for reason 1. It then removes
     * the group from the shown list, whatever the reason. A null group id is used as an empty
     * string.
     */
    override fun dismissGroup(groupKey: UniqueGroupKey, businessType: BusinessType, reason: Int) {
        val groupId = groupKey.groupId ?: ""
        PictorialLog.logInfo(logTag, "[deleteGroup] groupId = $groupId, businessType = $businessType, reason = $reason")
        adList.removeIf { it.groupId == groupId }
        // Groups that qualify for screen text skip the dislike steps. For the data loader's last
        // group, the dislike of the max light image is also reported, separately from
        // DeleteGroupAction.
        if (reason == 1) {
            val filtered = LightWallpaperVM.isGroupScreenTextEligible(groupId)
            if (!filtered) {
                if (getDataLoader().isLastGroup(groupId)) { // 最后一组则需要上报不喜欢数据导致的没有最大图
                    runAsync("dislike group") {
                        getDataInterface()?.notifyDislikeMaxLight(groupId)
                    }
                }
                runAsync("dislike group", DeleteGroupAction(groupId, this, groupKey, businessType))
            }
        }

        // ListEditHelper returns null when the group is not in the list, and then nothing is
        // published.
        val list = dataList
        if (!list.isNullOrEmpty()) {
            val state = SlideState(items = list, currentIndex = selectedIndex, interestAreaItem = getItem())
            ListEditHelper().deleteGroup(state, groupId, slideDataCenter)?.let {
                submitSlideState(it, "delete group $groupId")
            }
        }
    }

    /**
     * Runs one realtime pull. The request carries the previous group id, the origin ids of ads
     * whose groups have not expired, the ids of ads already reached, the selected index and a
     * fresh request id. The mapping runs on the IO scheduler and the result is handled on the main
     * thread. The subscription is held in disposables, so clear and release cancel it.
     */
    private fun loadNewDataInternal(triggerSource: TriggerSource, startTime: Long, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem) {
        val reqId = UUID.randomUUID().toString()
        val single = realtimeLoadRepoInstance.getImageList2(
            triggerSource,
            this.previousGroupKey?.groupId ?: "",
            collectOriginGroupIds(),
            adGroupIds,
            selectedIndex,
            reqId
        ).map { list ->
            val hashSet = getDataInterface()?.curNormalAndOpStubGroups?.toMutableSet() ?: mutableSetOf()
            // 当前展示的Group也参与去重
            val currentDataList = copyCurrentDataList()
            // Server groups already among the core's normal and op-stub groups, or already in the
            // current list, are dropped: if the list holds A and the server sends A and B, only B
            // stays.
            currentDataList.forEach { data ->
                hashSet.add(data.groupId)
            }
            // 过滤重复的Group
            val resultList = list.filter { data ->
                // 当前如果有这则图片不更新，屏幕文字图不更新
                val duplicate = hashSet.contains(data.groupId) || LightWallpaperVM.isGroupScreenTextEligible(data.groupId)

                if (duplicate) { // 重复图片
                    PictorialLog.logError(logTag, "realtimeLoadData duplicate image: ${data.imageId}, groupId = ${data.groupId}")
                    false
                } else {
                    true
                }
            }

            // 保存新的图片
            PictorialDataProxy.impl.insertImages(resultList)
            // The filtered list is stored before this check. When nothing survives the filter, the
            // pull fails with LogicException code 5, which forwardErrorCode passes on.
            if (resultList.isEmpty()) {
                throw LogicException(5, "empty data from server after filter!")
            }

            // 统计信息
            RealtimeUpdateViewModel.statPullResult(true, triggerSource, SystemClock.elapsedRealtime() - startTime, this.countGroupUpdates(resultList), Pair(0, 0))
            PictorialLog.logDebug(logTag, "[getImageList] triggerSource:$triggerSource finish")
            return@map resultList
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.getScheduler())
            .subscribe({ tmpList ->
                updating = false

                PictorialLog.logDebug(logTag, "[getImageList] load data finish")
                // New ads are kept in adList, so later requests include their origin ids while
                // their groups have not expired.
                tmpList.forEach { data ->
                    if (data.isNewAd()) {
                        adList.add(data)
                    }
                }

                CommonUtils.logCollection(logTag, "new adList", adList, PictorialLog.getNormalLogger())
                applyRealtimeData(tmpList, triggerSource, resultData, item)
                setSilent(false)
                // A success clears the throttle, so the next automatic pull may start at once. A
                // failure below stores the time instead, and canQueryNow then waits for the check
                // interval.
                slideSource.setLastRequestTime(0L)
                // 用来统计下载时长，的状态上报，正常成功
                DownloadStatUtil.reportDownloadStats(true, ImageSourceType.REALTIME, triggerSource)
            }, { error ->
                PictorialLog.logInfo(logTag, "[loadNewData] error! msg = ${error.message}")
                updating = false
                slideSource.setLastRequestTime(SystemClock.elapsedRealtime())
                // The error is posted only while this manager's interest is the view model's
                // current one.
                if (interestId == viewModel.getCurrentInterestId()) {
                    viewModel.error.postValue(RealPullImageStatus(triggerSource, 0, LogicException(forwardErrorCode(error), error)))
                }
                // 下拉刷新 和 亲子模式首页上拉刷新失败了都需要告诉 UI
                if (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL || triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL) {
                    // Passes an empty list through onNewData. A channel pull goes on to the
                    // replace path, where updateSlideData shows the default list if the list is
                    // still empty. A children-mode pull is published by handleEmptyData as an
                    // empty state at index -1.
                    applyRealtimeData(emptyList(), triggerSource, resultData, item)
                }
                // 用来统计下载时长，的状态上报，异常失败
                DownloadStatUtil.reportDownloadStats(false, ImageSourceType.REALTIME, triggerSource, error)
                // Mix-sort eligible triggers also report an ad skip at the current position and
                // record the request failure for ad tracing.
                if (triggerSource.isMixSortEligible()) {
                    val errCode = AdUtils.mapErrorCode(error = error)
                    AdStatReporter2.reportSkip(null, curPosition, errCode, 1, 0, "2")
                    AdTraceTracker.observeRequestFailure(error, 1, reqId, startTime, "REQ_AD_V6_REAL_LIST")
                }
            })
        disposables.add(single)
    }

    /**
     * Fills the first ad stub once per manager. It is skipped while an insert is pending, or when
     * the image before entry was an ad.
     */
    fun tryFillFirstStubAdAsync() {
        if (insertPending || adPending) {
            return
        }
        // 分组模式 2 在位置 1、模式 3 在位置 2 时填充首个广告占位
        if (AdRuleManager.getSlideGroupRule().mode == 2 && adStartPosition == 1 ||
            AdRuleManager.getSlideGroupRule().mode == 3 && adStartPosition == 2) {
            solraNorStarter.fillFirstAdStub(true) { info ->
                if (info != null && !insertPending) {
                    this.insertData(info, true)
                }
                // insertPending stays true after a successful fill, so later calls stop at the
                // first check. A null result leaves it false, and the next call tries again.
                insertPending = info != null
            }
        }
    }

    /**
     * Rebuilds addedGroupIds and marks inherited items. Type 1 marks every item, and other types
     * mark the items up to the data loader's last entry. With that entry at index 3, items 0 to 3
     * get isInheritData and their group ids go into imageIdList; firstInheritSlideIndex is only
     * logged.
     */
    private fun updateGroupSize(datas: List<BasePictorialData>, updateSlideDataType: Int) {
        val lastInheritData = getDataLoader().getLastEntry()

        // 插入组数据中最后一个供应商图片
        val lastInheritIndex = lastInheritData?.let { datas.indexOf(it) } ?: -1
        var firstInheritSlideIndex = datas.indexOfFirst { it.downType == ImageNodeType.SLIDE_SOURCE }

        PictorialLog.logInfo(logTag, "[upDateGroupSize] lastInheritIndex = $lastInheritIndex, firstInheritSlideIndex: $firstInheritSlideIndex")

        this.addedGroupIds.clear()
        // Each group id is added once, in the order of its group's first item.
        datas.forEachIndexed { index, data ->
            // 继承的组数据记录到 imageIdList 并标记
            if (updateSlideDataType == 1 || lastInheritIndex != -1 && index <= lastInheritIndex) {
                if (!this.imageIdList.contains(data.groupId)) {
                    this.imageIdList.add(data.groupId)
                }
                data.isInheritData = true
            }
            if (!this.addedGroupIds.contains(data.groupId)) {
                this.addedGroupIds.add(data.groupId)
            }
        }
        PictorialLog.logInfo(logTag, "[upDateGroupSize] updateSlideDataType = $updateSlideDataType ,curDataList = ${datas.size}" + " ,allGroupListSorted = ${this.addedGroupIds.size} , lightGroupList = ${this.imageIdList.size}")
    }

    /**
     * Updates the ad positions from the merged list without the ads at or after adIndex. The
     * starter then reinserts ads into the full list at the recomputed current position.
     */
    fun handleNewData(triggerSource: TriggerSource, listWithStub: List<BasePictorialData>, slideDataCenter: PictorialListView?): List<BasePictorialData> {
        val pair = calculateCurrentPosition(triggerSource, listWithStub)
        // 非继承数据，更新广告插入位置
        solraNorStarter.updateAdPosition(pair.first, listWithStub.filterIndexed { index, basePictorialData ->
            index < adIndex || !basePictorialData.isNewAd()
        }, slideDataCenter)
        // 根据最后一个插入的点位插入广告
        return solraNorStarter.reinsertAd(listWithStub, pair.first, slideDataCenter, "onNewData")
    }

    /**
     * 更新全局操作数据
     */
    private fun applyOpStubs(triggerSource: TriggerSource, newList: MutableList<BasePictorialData>): List<BasePictorialData> {
        // Only the position part of the pair is used here.
        val pair = calculateCurrentPosition(triggerSource, newList)

        return opStubManager.composeSubData(newList, pair.first)
    }


    /**
     * 数据处理
     */
    @MainThread
    fun updateSlideData(
        info: SlideState,
        callContext: String,
        updateSlideDataType: Int = 0,
        sync: Boolean = false,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        // Minor users lose game cards. Otherwise, with the switch on, the cards that
        // PictorialCardChecker.isAllowedAdCard accepts are removed. The server rules filter runs
        // in both cases.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] there is minor user, filter list"
            )
            info.items = info.items.filter {
                !PictorialCardChecker.isGameCard(it)
            }
        } else if (RalraRenSwitch.isRalraRenOn()) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] there is minor mode, filter list"
            )
            info.items = info.items.filter {
                !PictorialCardChecker.isAllowedAdCard(it)
            }
        }

        info.items = SlideDataFilterHelper.filterDataWithRules(info.items)
        var slideStateRet: SlideState = info
        // A channel pull for interest id -1003, or an empty children-mode pull for -1001,
        // publishes the state as it is, even when empty. This branch skips the group update and
        // the card insertion, also when the -1003 list has items.
        if ((info.triggerSource == TriggerSource.INTEREST_CHANNEL_PULL && interestId == -1003L)
            || (info.triggerSource==TriggerSource.CHILDREN_MODE_SLIDE_PULL&&info.items.isEmpty()&&interestId== -1001L)
        ) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] list size = 0, change to empty，isWallpaperImmStream=" + (info.triggerSource == TriggerSource.INTEREST_CHANNEL_PULL && interestId == -1003L)
            )
        } else if (info.items.isEmpty()) {
            PictorialLog.logError(
                logTag,
                "[updateSlideData] list size = 0, change to default"
            )
            // Any other empty list shows the default images at index 0 instead, and hasDefaultData
            // is set so that the first real selection clears them.
            hasDefaultData = true
            val curList = getDataInterface()?.defaultImageList?.allData ?: emptyList()
            updateGroupSize(curList, updateSlideDataType)
            slideStateRet = SlideState(curList, 0, false, false, info.triggerSource, getItem())
        } else {
            val oldImageId = info.currentImageId
            PictorialLog.logInfo(
                logTag, "[updateSlideData] callContext: ${callContext}" +
                        ", curImageId = $oldImageId , updateSlideDataType = ${updateSlideDataType}"
            )

            // When enabled, and no weather card with the fixed id checked here is present, the
            // default weather cards are put at the front. currentIndex is not moved, so it now
            // counts the added cards.
            if (CommonMMKV.isAddWeatherCard() && PackageUtils.isPackageEnabled(BaseApplication.getInstance())) {
                val weatherCard: BasePictorialData? = info.items.find {
                    it.group?.isWeatherCard==true && it.imageId=="123456789"
                }
                if (weatherCard == null) {
                    val itemsMutableList = info.items.toMutableList()
                    itemsMutableList.addAll(0, WeatherCardRenderer.createDefaultCards())
                    info.items = itemsMutableList
                }
            }

            updateGroupSize(info.items, updateSlideDataType)
            PictorialLog.logDebug(
                logTag,
                "replaceMode = " + info.replaceMode + ", preFetchCur = " + info.preFetchCur
            )
        }
        PictorialLog.logDebug(logTag, "[updateSlideData] load data finish2")

        // The result carries info.items, so in the default branch it posts the filtered empty list
        // rather than the defaults.
        resultData?.postValue(
            InterestAreaListResult(
                info.items,
                0
            )
        )

        // Posted even though this runs on the main thread, so dataList changes only after the
        // current message. Callers must not expect the new list right after this returns.
        MainHandler.post {
            onUpdateSlideData(info, slideStateRet, callContext, updateSlideDataType, sync)
        }
    }

    private val recommendRepoInstance: RecommendRepo
        get() {
            return recommendRepo.value
        }

    private val realtimeLoadRepoInstance: RealtimeLoadRepo
        get() {
            return realtimeRepoLazy.value
        }

    private val selectListenerList: List<SlideSelectListener>
        get() {
            return selectListenersLazy.value
        }

    private val slideTimerInstance: SlideTimer
        get() {
            return slideAutoControllerLazy.value
        }

    /**
     * 请求推荐列表
     */
    private fun getRecommendList(actionType: Int, imageId: String, groupId: String) {
        // Only the default channel (id 0) asks for recommendations, and only while
        // RecommendPullHelper reports no earlier trigger; state 1 is set before the request.
        if (getItem().id != 0L) {
            PictorialLog.logInfo(logTag, "getRecommendList, not default channel " + getItem().id)
            return
        }
        if (!RecommendPullHelper.isNotTriggered()) {
            return
        }

        RecommendPullHelper.setPullState(1)

        val disposable = recommendRepoInstance.getRecommendList(
            actionType,
            imageId,
            groupId,
            UUID.randomUUID().toString()
        ).map { RecommendListFilter(it) }
            .subscribeOn(Dispatchers.IO.asScheduler()).observeOn(MainThreadSchedulers.mainThread())
            .subscribe({
                // The result goes in with REALTIME_RECOMMEND, which mergeNewData2Old places right
                // after the current item's group.
                onNewData(it, TriggerSource.REALTIME_RECOMMEND, null, getItem())
            }, {
                RecommendListErrorReporter(it)
            })
        disposables.add(disposable)
    }

    /**
     * Callback of the merge path: publishes the merged list at its recomputed position, then tries
     * to fill the first ad stub.
     */
    fun handleNewData(
        updateList: List<BasePictorialData>?,
        newList: MutableList<BasePictorialData>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        slideDataCenter: PictorialListView?,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        val dataList = updateList ?: newList
        // needSync is true only for a head or tail pull that arrived while the selection was at
        // that end of the list.
        val (curPos: Int, needSync: Boolean) = calculateCurrentPosition(triggerSource, dataList)
        val newState = SlideState(dataList, curPos, false, needSync, triggerSource, item)
        // Follows the same divider-image rule as loadInterestArea. The first item is stored while
        // loading and the last item otherwise, and only when the list view has no current id.
        if (newState.items.isNotEmpty() && item.id != 0L) {
            val curImageId = slideDataCenter?.getCurrentId()
            if (curImageId.isNullOrEmpty()) {
                val set = if (slideDataCenter?.isLoading() == true) {
                    newState.items.first().imageId
                } else {
                    newState.items.last().imageId
                }
                slideDataCenter?.setImageData(item.id, set)
            }
        }

        updateSlideData(
            newState,
            "on new data",
            resultData = resultData
        )
        tryFillFirstStubAdAsync()
    }


    /**
     * Merges new data into the old list, then runs op stubs and ads on the data thread;
     * handleNewData publishes the result on the main thread.
     */
    private fun updateSlideData(
        dataList: List<BasePictorialData>,
        slideDataCenter: PictorialListView?,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?
    ) {
        dumpList("new data list", dataList)

        val newList: MutableList<BasePictorialData> =
            mergeNewData2Old(slideDataCenter, dataList, triggerSource).toMutableList()
        dumpList("no ad list", newList)

        // newList is the merged list without ads. The op-stub step adds stubs to it, the ad step
        // inserts ads into that result, and the callback gets the final list.
        insertStubAndAd(
            fnUpdateOpStub = {
                applyOpStubs(triggerSource, newList)
            },
            fnUpdateAd = {
                handleNewData(triggerSource, it, slideDataCenter)
            },
            fnCallback = {
                handleNewData(it, newList, triggerSource, item, slideDataCenter, resultData)
            })

    }

    /**
     * Tears the manager down. While insertTime is 0, unshown groups are first handed to the data
     * loader. Ad and stub state is then reset, pulls are cancelled, the group sets are cleared,
     * and the global image repository is emptied in the background.
     */
    override fun release() {
        if (insertTime == 0L) {
            getDataLoader().scheduleUnshowedList(
                copyCurrentDataList(),
                groupIdSet,
                currentIndex,
                previousGroupKey?.groupId
            )
        }
        solraNorStarter.reset()
        opStubManager.release()
        disposables.clear()
        groupIdSet.clear()
        adGroupIds.clear()
        PictorialLog.logInfo(
            logTag, "onCleared interestId:${interestId}"
        )
        clearGlobalImageRepo()
    }

    /**
     * Returns what the ad starter reports as the group's ad type.
     */
    override fun getGroupPosition(groupId: String): Int {
        return solraNorStarter.getGroupAdType(groupId)
    }

    override val insertedCount: Int
        get() = adStartPosition

    /**
     * Reports ad shows for the selection on the single-thread dispatcher. The list is split at the
     * center image, and curPos compared with the center's index picks the side. On that side the
     * selected item's previous and next image ids are found; a non-ad item uses its own id as the
     * next id. Any throw is logged.
     */
    private fun handleAdStatShow(ctx: SelectContext) {
        val curData = ctx.curData
        val curPos = ctx.curPos
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            try {
                val dataList = mutableListOf<BasePictorialData>()
                dataList.addAll(ctx.curList)
                // A missing list view counts as loading, and a center image that is not in the
                // list counts as index 0.
                val centerState: Boolean = slideDataCenter?.isLoading() ?: true // Default to true if null

                val centerImageId: String? = slideDataCenter?.getCurrentId()

                var centerPos = 0
                if (centerImageId != null) {
                    centerPos = dataList.indexOfFirst { it.imageId == centerImageId }
                    if (centerPos < 0) {  // 没找到时按 0 处理
                        centerPos = 0
                    }
                }
                val splitResult =
                    PictorialDataFactory.splitBasePictorialDataByCenter(dataList, slideDataCenter)
                val firstList = splitResult.first
                val secondList = splitResult.second
                // The previous and next ids swap places between branches. Loading with the
                // selection at or past the center, and not loading before it, pass (previous,
                // next); the other two branches pass (next, previous). The first side's ad fields
                // go with hasCenterId true and the second side's with false.
                if (centerState) {
                    if (curPos >= centerPos) {
                        val currentIndex = firstList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) firstList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < firstList.size) firstList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            previousId,
                            nextId,
                            curPos,
                            currentIndex,
                            retryCount,
                            pendingIndex,
                            loading,
                            hasCenterId = true,
                            curDataListSize = centerPos
                        )
                    } else {
                        val currentIndex = secondList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) secondList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < secondList.size) secondList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            nextId,
                            previousId,
                            curPos,
                            currentIndex,
                            lastCount,
                            pendingTotal,
                            paused,
                            hasCenterId = false,
                            curDataListSize = centerPos
                        )
                    }
                } else {
                    if (curPos >= centerPos) {
                        val currentIndex = firstList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) firstList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < firstList.size) firstList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            nextId,
                            previousId,
                            curPos,
                            currentIndex,
                            retryCount,
                            pendingIndex,
                            loading,
                            hasCenterId = true,
                            curDataListSize = centerPos
                        )
                    } else {
                        val currentIndex = secondList.indexOfFirst { it.imageId == curData.imageId }
                        val previousId = if (currentIndex >= 1) secondList[currentIndex - 1].imageId else ""
                        val nextId = if (curData.isNewAd()) {
                            if (currentIndex + 1 < secondList.size) secondList[currentIndex +1].imageId else ""
                        } else curData.imageId
                        forwardAddData(
                            curData,
                            previousId,
                            nextId,
                            curPos,
                            currentIndex,
                            lastCount,
                            pendingTotal,
                            paused,
                            hasCenterId = false,
                            curDataListSize = centerPos
                        )
                    }
                }
            } catch (t: Throwable) {
                PictorialLog.d(logTag, "[handleAdStatShow] error: ${t.message}")
            }
        }

    }
    private var selectedData: BasePictorialData? = null
    private var isInserting: Boolean = false
    private val originInterestArea: InterestAreaItem get() = interestArea
    private var updateVersion: Int = 0
    private var groupIdList: ArrayList<String> = ArrayList()
    private var lastPosition: Int = 0
    private val picSearchControllerLazy: Lazy<*> = lazy { getTaoBaoPicSearchController() }

    /**
     * Insert time; release schedules the unshown list only while it is 0.
     */
    override var insertTime: Long = 0L

    /**
     * Reports an ad show when any of five conditions holds. Every new ad passes the first
     * condition, and so does an item with an ad stub between its neighbours. Without a leading ad,
     * a show at the first ad position or on the entry image is reported. With a leading ad,
     * position 0 is reported when the first non-ad group is at 1.
     */
    fun checkAndInsertPictorial(
        curData: BasePictorialData,
        // 当前 position 的前一个 imageId
        preImageId: String?,
        // 当前 position 的下一个 imageId
        nextImageId: String?,
        adapterPosition: Int,
        listPosition: Int,
        firstAdPosition: Int,
        firstInheritNotAdGroupPosition: Int,
        isFirstPictorialIsAd: Boolean,
        isForward: Boolean,
        dividerIndex: Int,
    ) {
        val isSolraNorStubInvalid = curData.isNewAd()
            || solraNorStarter.findAdStub(preImageId, nextImageId, curData.isNewAd(), isForward) != null

        val isFirstPictorialAdStubInvalid = !isFirstPictorialIsAd && listPosition == firstAdPosition
        val isFirstPictorialAdAndReInheritPictorialCurrent = isFirstPictorialIsAd && curData.uniqueImageKey.isEquals(currentImageKey) && curData.isNewAd()
        val isFirstPictorialIsAdAndPosition0AndRelationFalse = isFirstPictorialIsAd && listPosition == 0 && firstInheritNotAdGroupPosition == 1

        val isReInheritPictorialCurrent = !isFirstPictorialIsAd && curData.uniqueImageKey.isEquals(currentImageKey)

        if (isSolraNorStubInvalid ||
                isFirstPictorialAdStubInvalid ||
                isFirstPictorialAdAndReInheritPictorialCurrent ||
                isFirstPictorialIsAdAndPosition0AndRelationFalse ||
                isReInheritPictorialCurrent
        ) {
            reportAdShow(curData, adapterPosition, isForward, dividerIndex)
        }
    }

    /**
     * 数据删除：删除指定分组的数据
     *
     * @param [groupKeys]
     * @param [reason] 删除数据原因
     */
    override fun deleteGroups(groupKeys: List<UniqueGroupKey>, reason: Int) {
        // Every reason is handled the same way below; reason 3 only avoids the reminder log.
        if (reason != 3) {
            PictorialLog.logError(logTag, "请校验是否需要做业务相关的特殊逻辑")
        }

        val curDataList = getDataList()
        // With an empty list nothing happens, and adList is left as it is too.
        if (curDataList.isNullOrEmpty()) return

        for (groupKey in groupKeys) {
            adList.removeIf { it.uniqueGroupKey.isEquals(groupKey) }
        }

        // Operation items in the deleted groups are marked deleted in the stub manager in the
        // background, so their stubs are not inserted again.
        val deletedGroups = curDataList
            .filter { it.businessType == BusinessType.OPERATION && it.groupId in groupKeys.map { key -> key.groupId } }
            .map { UniqueGroupKey.createGroupKey(it) }.toSet()
        if (deletedGroups.isNotEmpty()) {
            runAsync("delete op stub") { opStubManager.markDeleteGroups(deletedGroups.toList()) }
        }

        // ListEditHelper returns null when none of the groups is in the list, and then nothing is
        // published.
        ListEditHelper()
            .deleteGroups(SlideState(curDataList, selectedIndex, interestAreaItem = getItem()), groupKeys.mapNotNull { it.groupId }, slideDataCenter)
            ?.let { applyEntryData(it, "delete groups ${groupKeys.mapNotNull { key -> key.groupId }}") }
    }

    /**
     * isInserting is set on the data_update thread and OnInsertAction runs on the main thread. The
     * flag is cleared back on the data_update thread whether the action succeeded or not.
     */
    @MainThread
    override fun insertData(info: InsertInfo, duplicateEnable: Boolean) {
        PictorialLog.logInfo(logTag, "[onInsert] info = $info")
        Single.fromCallable { isInserting = true }
            .subscribeOn(dataUpdateScheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .map { OnInsertAction(info, this, duplicateEnable)(Unit) }
            .observeOn(dataUpdateScheduler)
            .doFinally { isInserting = false }
            .subscribe()
    }

    /* 以当前位置为界拆分数据，并记录拆分范围内广告数据所在的 position */
    fun splitAtNewAd(oldData: List<BasePictorialData>): Pair<List<BasePictorialData>, TreeMap<Int, BasePictorialData>> {
        // Splits the old list at the first group change away from the selection and records the ad
        // positions met on the way, so that the merge can put those ads back. When there is no
        // room or no other group, it returns the old list and an empty map.
        var currentPosition = getCurrentPosition()
        /* 从头部插入数据，拆分尾部 */
        if (slideDataCenter?.hasMore() == true && slideDataCenter.isLoading().not()) {
            // Head mode. The reference item is the one before the selection, the scan runs down to
            // index 0, ads are keyed by size minus index, and the items after the found index are
            // kept. With 10 items, the selection at 5, items 4 and 3 in G and item 2 in H, the
            // result is items 3 to 9.
            val subData = mutableListOf<BasePictorialData>()
            var startIndex = currentPosition
            if (startIndex <= 1) {
                /* 当前没有多余的数据，不做插入广告操作 */
                return oldData to TreeMap()
            }
            val solraNorPictorialPair = TreeMap<Int, BasePictorialData>()
            val stanrdItem = oldData[startIndex - 1]
            startIndex -= 2
            /* 寻找从当前位置开始的，第一个不同组的数据的位置 */
            var foundIndex = -1
            var passedIndex = -1
            while (startIndex > passedIndex) {
                val nextItem = oldData[startIndex]
                // 记录广告数据所在的 position
                if (nextItem.isNewAd()) {
                    // Ads are recorded anywhere in the scanned range, on both sides of the split.
                    solraNorPictorialPair[oldData.size - startIndex] = nextItem
                }
                if (stanrdItem.groupId != nextItem.groupId && foundIndex == -1) {
                    foundIndex = startIndex
                    startIndex--
                    continue
                }
                startIndex--
            }
            if (foundIndex == -1) {
                /* 没有找到新的组，直接返回 */
                return oldData to TreeMap()
            }
            for (i in foundIndex + 1 until oldData.size) {
                subData.add(oldData[i])
            }
            return subData to solraNorPictorialPair
        } else {
            // Tail mode. The reference item is the one after the selection, the scan runs to the
            // end, ads are keyed by their index, and the items before the found index are kept.
            // With 10 items, the selection at 2, items 3 and 4 in G and item 5 in H, the result is
            // items 0 to 4.
            val subData = mutableListOf<BasePictorialData>()
            var startIndex = currentPosition
            val last = oldData.size
            // With the selection on one of the last two items, nothing is split.
            if (startIndex >= last - 2) {
                /* 当前没有多余的数据，不做插入广告操作 */
                return oldData to TreeMap()
            }
            val solraNorPictorialPair = TreeMap<Int, BasePictorialData>()
            val stanrdItem = oldData.get(startIndex + 1)
            startIndex += 2
            /* 寻找从当前位置开始的，第一个不同组的数据的位置 */
            var foundIndex = -1
            while (startIndex < last) {
                val nextItem = oldData.get(startIndex)
                // 记录广告数据所在的 position
                if (nextItem.isNewAd()) {
                    solraNorPictorialPair[startIndex] = nextItem
                }
                if (stanrdItem.groupId != nextItem.groupId && foundIndex == -1) {
                    foundIndex = startIndex
                }
                startIndex++
            }
            if (foundIndex == -1) {
                /* 没有找到新的组，直接返回 */
                return oldData to TreeMap()
            }
            for (i in 0 until foundIndex) {
                subData.add(oldData.get(i))
            }
            return subData to solraNorPictorialPair
        }
    }

    /**
     * 在主线程初始化广告及运营位数据
     *
     * @param [inheritEntries] 继承过来的数据
     * @param [curImageId] 入口图片的 key
     * @param [indexOfCur] 当前图片所在的 position
     * @param [isPage2Ad] 当前图片是否为广告
     * @param [isPage2Opt] 当前图片是否处于运营单页的位置
     */
    fun initAdStubData(inheritEntries: List<BasePictorialData>, curImageId: UniqueImageKey?, indexOfCur: Int, isPage2Ad: Boolean, isPage2Opt: Boolean) {
        // Posted with delay 0, so the stub data is set up after the current main-thread message,
        // once initData has published the entry list.
        postDelayedOnMain(0) {
            solraNorStarter.initStubData(inheritEntries, isPage2Ad, isPage2Opt, indexOfCur, curImageId)
        }
    }

    override fun getGroupId13(): String? {
        return currentGroupKey?.groupId
    }

    /** Stops the loads that are running: their subscriptions are dropped and a new load may start. */
    override fun clear() {
        disposables.clear()
        updating = false
    }

    /**
     * Builds the entry list for the keyguard image and publishes it, returning false only when no
     * entries are found. On the way it sets the group keys, the ad and op-stub flags for the
     * second page, the default flag and the selected index. It then starts the stub setup and
     * schedules the entry pull.
     */
    fun initData(imageId: KeyguardImageId?): Boolean {

        val curImageIdStr = imageId?.imageId
        val curImageId = if (curImageIdStr != null) {
            UniqueImageKey.createImageKey(curImageIdStr, KeyguardImageId.getPullScene(imageId, "ps"), KeyguardImageId.getGroupType(imageId, "gt"))
        } else null
        // The image before entry comes from the keyguard id, or else from the list view's current
        // id; its scene and type extras use "prps" and "prgt".
        val firstImageId = imageId?.preImageId ?: slideDataCenter?.getCurrentId()
        val firstImageIdPair = if (firstImageId != null) {
            UniqueImageKey.createImageKey(firstImageId, KeyguardImageId.getPullScene(imageId, "prps"), KeyguardImageId.getGroupType(imageId, "prgt"))
        } else null

        PictorialLog.logInfo(logTag, "[initData] curImageId = $curImageId")
        if (curImageId == null) {
            PictorialLog.logError(logTag, "[initData] curImageId is null")
        }

        /* 处理 entry 信息 */
        val entries = getEntries(imageId)
        val sortedEntries = PictorialDataFactory.sortSourceByCenter(entries, slideDataCenter)
        // Set now, and set again on the IO dispatcher after the empty check.
        LocalWallpaperManager.setSlideWallpapers(sortedEntries)

        if (sortedEntries.isNullOrEmpty()) {
            PictorialLog.logError(logTag, "[initData] entry image not found")
            return false
        }
        /* 填充 global repo */
        runAsync("add to global repo") {
            LocalWallpaperManager.setSlideWallpapers(sortedEntries)
        }

        // -1 when the entry image is not in the list; it becomes 0 further down.
        var indexOfCur = sortedEntries.indexOfFirst { it.uniqueImageKey.isEquals(curImageId) }

        var indexOfFirst = sortedEntries.indexOfFirst { it.uniqueImageKey.isEquals(firstImageIdPair) }
        PictorialLog.logInfo(logTag, "[initData] selectedIndex: $indexOfCur, firstIndex: $indexOfFirst")

        /* 当前进入使用的 groupKey + 入口前一张图片的数据对象 */
        val curPictorialData = if (indexOfCur in sortedEntries.indices) sortedEntries[indexOfCur] else null
        val firstImageIdData = if (indexOfFirst in sortedEntries.indices) sortedEntries[indexOfFirst] else null
        currentGroupKey = curPictorialData?.uniqueGroupKey ?: firstImageIdData?.uniqueGroupKey
        previousGroupKey = firstImageIdData?.uniqueGroupKey
        // adPending is true when the image before entry is an ad, and tryFillFirstStubAdAsync then
        // skips.
        adPending = firstImageIdData?.isNewAd() ?: false

        // A one-item list never counts as an ad page.
        val isPage2Ad = if (sortedEntries.size <= 1 || curPictorialData == null) false else curPictorialData.isNewAd()
        /* 判断当前图片是否为与前一组不同的运营单页，或前一组之后相隔一项是否为运营单页 */
        val isPage2Opt = if (sortedEntries.size > 1 && indexOfCur >= 1) {
            // True when the second page should be an op-stub single page. One case is an entry
            // image that is a one-slide op stub with the previous group on its far side. The other
            // is an entry image in the previous group where the item two beyond the previous image
            // is such a stub of another group. With the previous group at 3, 4 and 6 and a stub at
            // 5, a loading list view from index 3 gives true.
            val isLoading = slideDataCenter?.isLoading() ?: true
            val curPictorial = sortedEntries[indexOfCur]
            if (curPictorial.isOpStub() && curPictorial.isInsertOneSlide()) {
                if (isLoading) {
                    sortedEntries.indexOfLast { it.uniqueGroupKey.isEquals(previousGroupKey) } > indexOfCur
                } else {
                    sortedEntries.indexOfFirst { it.uniqueGroupKey.isEquals(previousGroupKey) } < indexOfCur
                }
            } else if (curPictorial.uniqueGroupKey.isEquals(previousGroupKey)) {
                if (isLoading) {
                    val lastIndexOfPrevious = sortedEntries.indexOfLast { it.uniqueGroupKey.isEquals(previousGroupKey) }
                    val nextIdx = indexOfFirst + 2
                    if (lastIndexOfPrevious > nextIdx && nextIdx < sortedEntries.size) {
                        sortedEntries[nextIdx].let { !it.uniqueGroupKey.isEquals(previousGroupKey) && it.isOpStub() && it.isInsertOneSlide() }
                    } else {
                        false
                    }
                } else {
                    val firstIndexOfPrevious = sortedEntries.indexOfFirst { it.uniqueGroupKey.isEquals(previousGroupKey) }
                    val prevIdx = indexOfFirst - 2
                    if (firstIndexOfPrevious >= 0 && firstIndexOfPrevious < prevIdx) {
                        sortedEntries[prevIdx].let { !it.uniqueGroupKey.isEquals(previousGroupKey) && it.isOpStub() && it.isInsertOneSlide() }
                    } else {
                        false
                    }
                }
            } else {
                false
            }
        } else {
            false
        }
        // hasPending is true when any of the three flags is.
        hasPending = adPending || isPage2Ad || isPage2Opt
        currentGroupId = sortedEntries.last().groupId
        PictorialLog.logInfo(logTag, "[initData]  lightInheritLastGroupId = $currentGroupId , isFirstPictorialIsAd = $adPending, isPage2Opt: $isPage2Opt")

        // hasDefaultData follows whether any entry is a default item.
        hasDefaultData = sortedEntries.firstOrNull { it.isDefault } != null
        PictorialLog.logError(logTag, "[initData] indexOfCur is $indexOfCur")
        var isFromIndx = false

        // The fallback to index 0 is flagged through SlideState's third argument.
        if (indexOfCur == -1) {
            indexOfCur = 0
            isFromIndx = true
        }

        /* 初始化广告及运营位数据 */
        initAdStubData(sortedEntries, curImageId, indexOfCur, isPage2Ad, isPage2Opt)

        // Under video preview the stub manager gets no data.
        if (OptionConfig.videoPreview.not()) opStubManager.initData(sortedEntries, indexOfCur)

        selectedIndex = indexOfCur
        val updateState = SlideState(sortedEntries, indexOfCur, isFromIndx, interestAreaItemBean = getItem())
        // Type 1 makes updateGroupSize mark every entry as inherited, and sync is true.
        applyEntryData(updateState, "light entry data", 1, true)

        if (OptionConfig.preloadImages.not()) {
            /* 延迟 1 秒后触发 */
            postDelayedOnMain(1000) { invokeStubAndAd(TriggerSource.ENTER_SLIDE) { } }
        }
        return true
    }

    /**
     * Wraps pos into the list: with 5 items, 7 gives 2, and -1 gives -1 % 5 = -1, plus 5 = 4. An
     * empty list gives null.
     */
    override fun getData(pos: Int): BasePictorialData? {
        val dataList = getDataList()
        return if (!dataList.isNullOrEmpty()) {
            val size = dataList.size
            val index = pos % size
            val realIndex = if (index < 0) {
                index + size
            } else {
                index
            }
            dataList[realIndex]
        } else null
    }

    /**
     * Counts a fresh copy of the list on each read.
     */
    override val dataCount: Int get() = getDataList()?.size ?: 0

    override fun getItem(): InterestAreaItem = interestArea

    override val version: Int get() = updateVersion

    /**
     * 按分组累加正向、反向列表中起始分组之前的数据数量
     */
    fun countGroupOffsets(forwardList: List<BasePictorialData>, forwardStartIndex: Int, reverseList: List<BasePictorialData>, reverseStartIndex: Int) {
        // Adds the sizes of the first forwardStartIndex groups to adStartPosition and those of the
        // first reverseStartIndex groups to adCount. A start index of 0 sets the value to 0
        // instead. With groups of 3, 2 and 4 and start 2, 5 is added; a nonzero start adds to the
        // previous value.
        if (forwardStartIndex == 0) {
            adStartPosition = 0
        } else {
            var groupIndex = 0
            for (group in GroupList.convert2GroupList(forwardList)) {
                if (groupIndex >= forwardStartIndex) {
                    break
                }
                adStartPosition += group.size
                groupIndex++
            }
        }
        if (reverseStartIndex == 0) {
            adCount = 0
            return
        }
        var groupIndex = 0
        for (group in GroupList.convert2GroupList(reverseList)) {
            if (groupIndex >= reverseStartIndex) {
                break
            }
            adCount += group.size
            groupIndex++
        }
    }

    /**
     * 在数据线程上依次处理运营位与广告，完成后在主线程回调
     *
     * @param [fnUpdateOpStub] 运营位处理方法
     * @param [fnUpdateAd] 广告处理方法
     * @param [fnCallback] 处理完成后的回调
     * @return [Boolean] 是否已发起处理
     */
    fun insertStubAndAd(
        fnUpdateOpStub: () -> List<BasePictorialData>,
        fnUpdateAd: (List<BasePictorialData>) -> List<BasePictorialData>,
        fnCallback: (List<BasePictorialData>) -> Unit
    ): Boolean {
        // Under video preview nothing runs and false is returned.
        if (OptionConfig.videoPreview) return false

        val step = SystemClock.elapsedRealtime()
        // Stubs run first, then ads, on the data_update thread, and the callback runs on the main
        // thread. If the stub or ad step throws, the error is only logged and the callback is not
        // called.
        val disposable = Single.fromCallable { fnUpdateAd(fnUpdateOpStub()) }
            .subscribeOn(dataUpdateScheduler)
            .observeOn(MainThreadSchedulers.mainThread())
            .map { data: List<BasePictorialData> ->
                PictorialLog.logInfo(logTag, "[insertStubAndAD] success, cost ${SystemClock.elapsedRealtime() - step} ms")
                fnCallback(data)
            }
            .observeOn(dataUpdateScheduler)
            .doFinally { loadDisposable = null }
            .subscribe({ }, { CommonUtils.logError(logTag, "[insertStubAndAD] failed. ", it) })

        // The subscription is held, so clear and release cancel it; loadDisposable points only at
        // the latest run.
        disposables.add(disposable)
        loadDisposable = disposable
        return true
    }

    override fun getTaoBaoPicSearchController(): TaoBaoPicSearchController? = taoBaoPicSearchController

    /**
     * Counts runs of equal group ids as groups, split by whether the group goes to self screen, so
     * [A, A, B, A] counts 3 groups. Each count is passed twice, with zeros in the third and fourth
     * places.
     */
    fun countGroupUpdates(dataList: List<BasePictorialData>): RealtimeUpdateViewModel.DownloadStatInfo {
        var previousGroupId: String? = null
        var openDataGroupCount = 0
        var selfScreenGroupCount = 0
        dataList.forEach { item ->
            if(item.groupId != previousGroupId){
                previousGroupId = item.groupId
                if (item.group?.toSelfScreen == true) {
                    selfScreenGroupCount += 1
                } else {
                    openDataGroupCount += 1
                }
            }
        }
        return RealtimeUpdateViewModel.DownloadStatInfo(
            openDataGroupCount, openDataGroupCount,
            0, 0,
            selfScreenGroupCount, selfScreenGroupCount
        )
    }

    /**
     * Null or empty ids are skipped, and the set ignores repeats.
     */
    fun recordOriginGroupId(originGroupId: String?) {
        if (originGroupId != null && originGroupId.isNotEmpty()) {
            adGroupIds.add(originGroupId)
        }
    }

    /**
     * True only for position 0 of a non-empty list.
     */
    fun isFirstPosition(cur: Int): Boolean {
        val dataList = this.dataList
        if (dataList?.size ?: 0 <= 0) return false
        return cur == 0
    }

    /**
     * Merges a new batch with the current list according to the trigger and the swipe direction.
     * With a refreshing list view, head triggers put the new items, reversed, before the old list,
     * and tail triggers append them. With [o1, o2] and [n1, n2], a head pull gives [n2, n1, o1,
     * o2] and a tail pull gives [o1, o2, n1, n2]. When isReplaceInheritListEnabled holds,
     * createFixedInheritList first trims the old list.
     */
    fun mergeNewData2Old(
        slideDataCenter: PictorialListView?, dataList: List<BasePictorialData>,
        triggerSource: TriggerSource
    ): List<BasePictorialData> {
        val isReplaceInheritListEnabled = isReplaceInheritListEnabled(getItem().id, triggerSource)
        val list = mutableListOf<BasePictorialData>()
        // A refreshing list view takes the swipe rules below. Otherwise the last branch appends
        // the batch, or splits the old list for interest inserts.
        if (slideDataCenter != null && slideDataCenter.isRefreshing()) {
            PictorialLog.logInfo(logTag, "[onNewData],add new data with new  swipe logic.")
            val isSwipeLeft: Boolean = slideDataCenter.isLoading()
            PictorialLog.logInfo(
                logTag,
                "[onNewData] isSwipeLeft: $isSwipeLeft, dataList: ${dataList.size}"
            )
            if (triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_TAIL
                || triggerSource == REALTIME_SLIDE_HEAD
                || triggerSource == REALTIME_SLIDE_AUTO_HEAD
            ) {
                list.addAll(ListUtils.reversedList(dataList))
                this@SlideDataManager.dataList?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, false))
                    } else {
                        list.addAll(it)
                    }
                }
            } else if (triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_HEAD
                || triggerSource == REALTIME_SLIDE_TAIL
                || triggerSource == REALTIME_SLIDE_AUTO
            ) {
                this@SlideDataManager.dataList?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, true))
                    } else {
                        list.addAll(it)
                    }
                }
                list.addAll(dataList)
            } else if (triggerSource == REALTIME_RECOMMEND) {
                // 时光机-首页插入，插入到当前页面之后
                currentData?.run {
                    // Inserts after the last item of the current item's group, unless the batch's
                    // first group is already in the list. With [A1, A2, B1], A2 selected and the
                    // batch [R1, R2], the result is [A1, A2, R1, R2, B1]. dataList[0] exists
                    // because onNewData stops at handleEmptyData on an empty batch for this
                    // trigger. With no current item or no list, the result is empty.
                    this@SlideDataManager.dataList?.run {
                        val lastPos = indexOfLast { it.groupId == groupId }
                        val old = ArrayList(this)
                        val exist = firstOrNull { it.groupId == dataList[0].groupId }
                        if (lastPos != -1 && exist == null) {
                            old.addAll(lastPos + 1, dataList)
                        }
                        list.addAll(old)
                    }
                }
            } else if (isSwipeLeft) {
                // 触发的时候是向左滑动
                if (!isSupportInterestDataInsert(triggerSource)) {
                    // Left swipe without interest insert: the old list comes first, then the new
                    // items.
                    this@SlideDataManager.dataList?.also { old ->
                        if (isReplaceInheritListEnabled) {
                            list.addAll(createFixedInheritList(old, true))
                        } else {
                            list.addAll(old)
                        }
                    }
                    list.addAll(dataList)
                } else {
                    // 暂存旧数据中需保留位置的项，合并后按位置插回
                    var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                    this@SlideDataManager.dataList?.run {
                        val pair = splitAtNewAd(this)
                        list.addAll(pair.first)
                        postMap = pair.second
                    }
                    list.addAll(dataList)
                    // The TreeMap visits keys in ascending order, so earlier reinsertions shift
                    // the items behind them; a key past the end appends.
                    if (postMap.isNotEmpty()) {
                        postMap.forEach { (t, u) ->
                            if (t < list.size) {
                                list.add(t, u)
                            } else {
                                list.add(u)
                            }
                        }
                    }
                }
            } else {
                // 触发的时候是向右滑动
                if (isSupportInterestDataInsert(triggerSource)) {
                    // 暂存旧数据中需保留位置的项，合并后按位置插回
                    val wholeNewDataList = ArrayList(ListUtils.reversedList(dataList))
                    var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                    this@SlideDataManager.dataList?.run {
                        val pair = splitAtNewAd(this)
                        wholeNewDataList.addAll(pair.first)
                        postMap = pair.second
                    }
                    val whole2 = ListUtils.reversedList(wholeNewDataList) as MutableList<BasePictorialData>

                    if (postMap.isNotEmpty()) {
                        postMap.forEach { (t, u) ->
                            if (t <= whole2.size) {
                                whole2.add(t - 1, u) // + 1 - 1
                            } else {
                                whole2.add(u)
                            }
                        }
                    }
                    list.addAll(ListUtils.reversedList(whole2))
                } else {
                    // Right swipe without interest insert: the new items, reversed, come before
                    // the old list.
                    list.addAll(ListUtils.reversedList(dataList))
                    this@SlideDataManager.dataList?.also {
                        if (isReplaceInheritListEnabled) {
                            list.addAll(createFixedInheritList(it, false))
                        } else {
                            list.addAll(it)
                        }
                    }
                }

            }
        } else {
            PictorialLog.logInfo(logTag, "[onNewData],add new data with old left swipe logic.")
            val old = this@SlideDataManager.dataList
            // Without a refreshing list view, interest inserts split the old list, and other
            // batches are appended to the old list, which may have been trimmed.
            if (!isSupportInterestDataInsert(triggerSource)) {
                old?.also {
                    if (isReplaceInheritListEnabled) {
                        list.addAll(createFixedInheritList(it, true))
                    } else {
                        list.addAll(it)
                    }
                }
                list.addAll(dataList)
            } else {
                // 暂存旧数据中需保留位置的项，合并后按位置插回
                var postMap: TreeMap<Int, BasePictorialData> = TreeMap()
                this@SlideDataManager.dataList?.run {
                    val pair = splitAtNewAd(this)
                    list.addAll(pair.first)
                    postMap = pair.second
                }
                list.addAll(dataList)

                if (postMap.isNotEmpty()) {
                    postMap.forEach { (t, u) ->
                        if (t < list.size) {
                            list.add(t, u)
                        } else {
                            list.add(u)
                        }
                    }
                }
            }

        }
        return list
    }

    /**
     * 末尾
     */
    fun isLastPosition(cur: Int): Boolean {
        // True only for the last index of a non-empty list.
        val dataList = this.dataList
        val size = dataList?.size ?: 0
        if (size <= 0) return false
        return cur >= 0 && cur == size - 1
    }

    /**
     * 计算合并后的位置
     * @param triggerSource TriggerSource
     * @param newList List<BasePictorialData>
     * @return Pair<Int, Boolean>
     */
    fun calculateCurrentPosition(
        triggerSource: TriggerSource,
        newList: List<BasePictorialData>,
    ): Pair<Int, Boolean> {
        // Computes the selected item's index in the merged list and whether a resync is needed. A
        // head pull at position 0 moves to the item just before the old one: with 3 items added in
        // front, the old item is at 3 and the new index is 2. A tail pull at the last position
        // moves one past the old item, capped at the end. Otherwise the item keeps its place, or
        // selectedIndex is used when it is gone, and no resync is asked for.
        var newCur = -1
        var needReMerge = true
        val curData = getData(selectedIndex)
        // The automatic head and tail triggers are not part of these sets, so they always keep the
        // item's place.
        val isHeadTrigger = triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_TAIL || triggerSource == REALTIME_SLIDE_HEAD
        val isTailTrigger = triggerSource == SWIPE_RIGHT_REALTIME_SLIDE_HEAD || triggerSource == REALTIME_SLIDE_TAIL
        // getData returns null only for an empty list, and then the old index comes back with no
        // resync. A selectedIndex of -1 wraps to the last item in getData.
        if (curData == null) {
            PictorialLog.logInfo(logTag, "[calculateCurrentPosition] curData is null")
            return Pair(selectedIndex, false)
        } else {
            PictorialLog.logInfo(
                logTag,
                "[calculateCurrentPosition] curImageId: ${curData.imageId}, curPosition: $selectedIndex"
            )
            if ((isHeadTrigger && isFirstPosition(selectedIndex))) {
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                newCur -= 1
                // A missing item would give -2 here, so the clamp shows position 0.
                if (newCur < 0) newCur = 0
            } else if ((isTailTrigger && isLastPosition(selectedIndex))) {
                // A missing item gives 0 here.
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                newCur += 1
                if (newCur >= newList.size) newCur = newList.size - 1
            } else {
                newCur = newList.indexOfFirst { it.uniqueImageKey.isEquals(curData.uniqueImageKey) }
                if (newCur < 0) newCur = selectedIndex
                needReMerge = false
            }
            PictorialLog.logInfo(
                logTag, "[calculateCurrentPosition] curImageId: ${curData.imageId}, " +
                        "curPosition: $selectedIndex, newCur: $newCur"
            )
            return Pair(newCur, needReMerge)
        }
    }

    /**
     * Returns true when the list was consumed. An empty children-mode pull publishes an empty
     * state at index -1. Other empty pulls post an empty result with code 0, except
     * INTEREST_CHANNEL_PULL, which goes on.
     */
    fun handleEmptyData(
        dataList: List<BasePictorialData>,
        triggerSource: TriggerSource,
        item: InterestAreaItem,
        resultData: MutableLiveData<InterestAreaListResult>?
    ): Boolean {
        when {
            dataList.isEmpty() && triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL -> {
                submitSlideState(
                    SlideState(dataList, -1, false, false, triggerSource, item),
                    "children mode empty data"
                )
                return true
            }
            dataList.isEmpty() && triggerSource != TriggerSource.INTEREST_CHANNEL_PULL -> {
                resultData?.postValue(InterestAreaListResult(emptyList(), 0))
                return true
            }
        }
        return false
    }

    /**
     * 计算滑动位置
     * @param curData 当前数据
     * @return Int
     */
    fun calculateSlideLocation(curData: BasePictorialData): Int {
        // Counts the pages from the entry image to curData, both included, in the swipe direction.
        // With the entry at 4 and the item at 7, a left swipe gives 7 - 4 + 1 = 4, while a right
        // swipe would give -2, reported as -1. A missing entry also gives -1.
        val entryImageId = currentGroupId2
        PictorialLog.logDebug(logTag, "[calculateSlideLocation] entryImageId: $entryImageId")
        val list = slideDataCenter?.getPictorialList() ?: listOf()
        val index = entryImageId?.let { id ->
            list.indexOfFirst { id == it.imageId }
        } ?: -1
        if (index == -1) {
            PictorialLog.logError(logTag, "[calculateSlideLocation] invalid entryPos is -1")
            return -1
        }
        // A missing list view counts as a left swipe.
        val isSwipeLeft = slideDataCenter?.isLoading() ?: true
        // 计算当前的下标
        val curDataIndex = list.indexOfFirst { curData.imageId == it.imageId }
        // 计算滑动了几个
        val result = (if (isSwipeLeft) {  // 向左滑动
            curDataIndex - index
        } else {  // 向右滑动
            index - curDataIndex
        }) + 1  // 要算上当前的1个
        val value = if (result >= 1) result else -1
        PictorialLog.logInfo(
            logTag,
            "[calculateSlideLocation] slideLocation: $value entryPos: $index curPos: $curDataIndex"
        )
        return value
    }

    /**
     * All four conditions must hold: interest id 0, an automatic slide trigger, a list update not
     * yet followed by a status request, and the server switch
     * "realtime_replace_inherit_list_enabled" set to "1".
     */
    fun isReplaceInheritListEnabled(interestId: Long, triggerSource: TriggerSource): Boolean {
        if (interestId != 0L) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not support interestId: $interestId")
            return false
        }
        if (!triggerSource.isSlideAuto()) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not support triggerSource: $triggerSource")
            return false
        }
        if (!dataChanged) {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] not first data loaded.")
            return false
        }
        if (UIServerConfig.getConfigValueWithDefault("realtime_replace_inherit_list_enabled", "0") != "1") {
            PictorialLog.logInfo(logTag, "[isReplaceInheritListEnabled] config is disabled.")
            return false
        }
        return true
    }

    /**
     * A head pull counts as an interest trigger only while the list view is not refreshing;
     * onNewData then replaces the list instead of merging.
     */
    fun isInterestTriggerSource(triggerSource: TriggerSource): Boolean {
        return ((triggerSource == REALTIME_SLIDE_HEAD) && !(slideDataCenter?.isRefreshing() == true))
                || (triggerSource == REALTIME_SLIDE_INTEREST)
                || (triggerSource == TriggerSource.INTEREST_CHANNEL_PULL)
                || (triggerSource == TriggerSource.CHILDREN_MODE_SLIDE_PULL)
                || (triggerSource == TriggerSource.DISLIKE_PULL)
    }

    /**
     * 从全局ImageData数据存储库中清除数据
     */
    fun clearGlobalImageRepo() {
        // Removes every image held by the global data proxy, not only this interest's, on the
        // single-thread dispatcher; a failure is logged.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(
            CommonUtils.createExceptionHandler(logTag, "clearDataFromGlobalImageRepo")
        ) {
            // 清除全局的数据
            val allData = PictorialDataProxy.impl.getAllImages()
            PictorialDataProxy.removeImages(allData.map { UniqueImageKey.createImageKey(it) })
            PictorialLog.logInfo(logTag, "[clearDataFromGlobalImageRepoAsync] success")
        }
    }

    /**
     * Without a list view the page size is 0, and a selectedIndex of -1 still gives true.
     */
    fun hasNextPosition(): Boolean {
        return selectedIndex < (slideDataCenter?.getPageSize() ?: 0)
    }

    /**
     * Handles a page selection. An empty list returns first. The item is taken modulo the list
     * size, and a repeat of the same position and image stops early. Otherwise the context is
     * built, the page switch is reported, the selection state moves and the listeners are posted.
     */
    override fun loadImageAt(
        position: Int,
        parentPosition: Int,
        lightDownZipManager: PageSwitchListener,
        isSlideScene: Boolean,
    ) {
        val listOfData = dataList?.toMutableList()
        if (listOfData.isNullOrEmpty()) {
            PictorialLog.logError(
                logTag,
                "[onPageSelected] position = $position, but listOfData is null or empty, return!"
            )
            return
        }
        // currentIndex only grows. It records the furthest position reached, while selectedIndex
        // follows the current selection.
        currentIndex.let { currentIndex ->
            if (position > currentIndex) {
                this.currentIndex = position
            }
        }
        val curData = listOfData[position % listOfData.size]
        currentData = curData
        // The repeat check comes after currentIndex and currentData have been updated, so those
        // change even for a repeat.
        if (position == selectedIndex && curData.imageId == previousData?.imageId) {
            PictorialLog.logInfo(logTag, "[onPageSelected] position = $position, imageId not change, return!")
            return
        }
        PictorialLog.logInfo(logTag, "[onPageSelected] position = $position, curData = ${curData.toSimpleString()}")
        val index = selectedIndex
        // The move counts as forward when the position is not below the previous one. On the first
        // selection, with index -1, the list view's loading state decides, and a missing list view
        // counts as forward. A first selection at 3 with a list view that is not loading goes
        // backward.
        val isSlideNext = position >= index && (if (index == -1) (slideDataCenter?.isLoading() ?: true) else true)
        // Built before selectedIndex and previousData are updated, so listeners receive the previous
        // position and item.
        val ctx = SelectContext(
            if (isSlideNext) 1 else -1, position, parentPosition, selectedIndex, curData, previousData,
            copyCurrentDataList(), slideDataCenter, isSlideScene
        )

        // The page switch is reported with the previous index and a fresh copy of the list.
        lightDownZipManager.onPageSwitched(index, position, copyCurrentDataList())
        LightAppUtil.setupLightAppVisible(curData.isLightAppSmallCard())

        selectedIndex = position
        previousData = curData
        // The next item, or null at the last position; the position is used here without wrapping.
        currentData2 = if (position + 1 <= listOfData.lastIndex) { listOfData[position + 1] } else { null }

        // A selected ad's origin group goes into adGroupIds, which every later realtime pull
        // sends.
        if (curData.isNewAd()) {
            curData.group?.originGroupId?.let(::recordOriginGroupId)
        }

        notifyListeners(ctx)
    }

    var currentImageId: String? = null

    var pageIndex = 0

    var groupIndex = 0

    /**
     * Picks the part of the current list to keep when an automatic slide pull replaces the
     * inherited list. The cut lies past the selection, the last op stub and any fixedInherit item,
     * at the edge of a group. Left swipes keep the front of the list and right swipes keep the
     * back.
     */
    fun createFixedInheritList(curList: List<BasePictorialData>, isSwipeLeft: Boolean): List<BasePictorialData> {
        if (curList.isEmpty()) {
            PictorialLog.logInfo(logTag, "[createFixedInheritList] curList is empty")
            return curList
        }

        var curPos = getCurrentPosition()
        // After previous(), the iterator's nextIndex() is the index of the element just returned,
        // so this gives the index of the last op stub, or -1.
        val opStubIndex = curList.listIterator(curList.size).run {
            var opPosTemp = -1
            while (hasPrevious()) {
                if (previous().isOpStub()) {
                    opPosTemp = this.nextIndex()
                    break
                }
            }
            return@run opPosTemp
        }

        if (opStubIndex >= 0) {
            PictorialLog.logInfo(logTag, "[createFixedInheritList] opStubIndex: $opStubIndex")
            curPos = max(curPos, opStubIndex + 1)
        }

        // A position outside the list returns the list unchanged.
        if (curPos < 0 || curPos >= curList.size) {
            PictorialLog.logError(logTag, "[createFixedInheritList] invalid curPos: $curPos")
            return curList
        }

        val fixedInheritList = arrayListOf<Int>()
        curList.forEachIndexed { index: Int, imageData: BasePictorialData ->
            if (imageData.fixedInherit) fixedInheritList.add(index)
        }

        PictorialLog.logInfo(logTag, "[createFixedInheritList] isSwipeLeft=$isSwipeLeft curPos=$curPos fixedInheritIndexes=$fixedInheritList")
        return if (isSwipeLeft) {
            val nextPos = curPos + 1

            var currentGroupId: String? = null
            // Left swipe: starts at the item after the selection, capped at the last index, or at
            // the last fixedInherit item when that is later. It then moves to the last item of the
            // starting item's group. With groups [A, A, B, B, B, C] and the selection at 1, it
            // starts at 2 (B) and ends at 4, so [A, A, B, B, B] is kept.
            var fixedInheritIndex = min(nextPos, curList.lastIndex)
            val fixedInheritLastIndex = if (fixedInheritList.isEmpty()) -1 else fixedInheritList.last()
            if (fixedInheritLastIndex != -1) {
                fixedInheritIndex = max(fixedInheritIndex, fixedInheritLastIndex)
            }
            for (index in fixedInheritIndex until curList.size) {
                val imageData = curList[index]
                if (currentGroupId == null) {
                    currentGroupId = imageData.groupId
                    PictorialLog.logDebug(logTag, "[createFixedInheritList] init. index=$index data: ${imageData.toMinString()}")
                } else {
                    if (currentGroupId == imageData.groupId) {
                        fixedInheritIndex = index
                        PictorialLog.logDebug(logTag, "[createFixedInheritList] move. index=$index data: ${imageData.toMinString()}")
                    }
                }
            }
            PictorialLog.logInfo(logTag, "[createFixedInheritList] fixedInheritIndex=$fixedInheritIndex")
            val splitIndex = fixedInheritIndex + 1
            curList.subList(0, splitIndex) to curList.subList(splitIndex, curList.size)
        } else {
            val prePos = curPos - 1

            var currentGroupId: String? = null
            // Right swipe: starts at the item before the selection (at least 0), or at the first
            // fixedInherit item when that is earlier. It then moves back to the first item of that
            // group. With the same groups and the selection at 4, it starts at 3 and ends at 2, so
            // [B, B, B, C] is kept.
            var fixedInheritIndex = max(prePos, 0)
            val fixedInheritFirstIndex = if (fixedInheritList.isEmpty()) -1 else fixedInheritList.first()
            if (fixedInheritFirstIndex != -1) {
                fixedInheritIndex = min(fixedInheritIndex, fixedInheritFirstIndex)
            }
            for (index in fixedInheritIndex downTo 0) {
                val imageData = curList[index]
                if (currentGroupId == null) {
                    currentGroupId = imageData.groupId
                    PictorialLog.logDebug(logTag, "[createFixedInheritList] init. index=$index data: ${imageData.toMinString()}")
                } else {
                    if (currentGroupId == imageData.groupId) {
                        fixedInheritIndex = index
                        PictorialLog.logDebug(logTag, "[createFixedInheritList] move. index=$index data: ${imageData.toMinString()}")
                    }
                }
            }
            PictorialLog.logInfo(logTag, "[createFixedInheritList] fixedInheritIndex=$fixedInheritIndex")
            val splitIndex = fixedInheritIndex
            curList.subList(0, splitIndex) to curList.subList(splitIndex, curList.size)
        }.let {
            if (isSwipeLeft) it.first else it.second
        }.also {
            CommonUtils.logCollection(logTag, "fixedInheritList", it, PictorialLog.getForceLogger())
        }
    }

    /**
     * 是否支持兴趣数据插入
     */
    fun isSupportInterestDataInsert(triggerSource: TriggerSource): Boolean {
        // All three conditions must hold: interest id 0, a REALTIME_SETTING_INTEREST or
        // INTEREST_PULL trigger, and the server switch "open_interest_pull_insert" set to "1".
        if (fallbackItem.id != 0L) {
            PictorialLog.logError(logTag, "[isSupportInterestDataInsert],id =${fallbackItem?.id}")
            return false
        }

        if (triggerSource != TriggerSource.REALTIME_SETTING_INTEREST
            && triggerSource != TriggerSource.INTEREST_PULL) {
            PictorialLog.logInfo(logTag, "[isSupportInterestDataInsert],trigger =${triggerSource}.")
            return false
        }

        val config = UIServerConfig.getConfigValueWithDefault(
            "open_interest_pull_insert",
            "0") == "1"

        if (!config) {
            PictorialLog.logInfo(logTag, "[handlerInterestDataInsertLogic],config not support interest data insert.")
            return false
        }

        PictorialLog.logInfo(logTag, "[isSupportInterestDataInsert],support insert.")
        return true
    }

    /**
     * Sets up the manager for the keyguard image and reports whether entry data was found. The
     * entry key and ids are stored before initData, which reads currentImageKey and overwrites
     * currentGroupId. The ad starter's first query is updated only on success.
     */
    override fun containsId(id: KeyguardImageId?): Boolean {
        val imageId = id?.imageId
        currentImageKey = if (id != null && imageId != null) {
            UniqueImageKey.createImageKey(
                imageId,
                KeyguardImageId.getPullScene(id, "ps"),
                KeyguardImageId.getGroupType(id, "gt")
            )
        } else {
            null
        }
        currentImageId = id?.preImageId
        currentGroupId = id?.imageId ?: ""

        if (!(initData(id))) {
            PictorialLog.logError(logTag, "[init] failed!")
            return false
        }
        solraNorStarter.updateFirstQuery()

        return true
    }

    // 检查Group是否可用
    fun isGroupAvailable(group: GroupData?): Boolean {
        // A null group counts as available. Otherwise endTime must be positive and still in the
        // future, so an endTime of 0 counts as expired.
        return group?.run {
            val now = System.currentTimeMillis()
            endTime > 0 && endTime > now
        } ?: true
    }
    /**
     * Each action asks for a recommendation list; getRecommendList decides whether a request goes
     * out.
     */
    override fun reportAction(actionType: Int, imageId: String, groupId: String) {
        getRecommendList(actionType, imageId, groupId)
    }

    /**
     * Each listener is posted as its own message on the main looper, in list order, and all of
     * them get the same context.
     */
    fun notifyListeners(ctx: SelectContext) {
        val handler = Handler(Looper.getMainLooper())
        selectListenerList.forEach { listener ->
            handler.post {
                listener.onSelect(ctx)
            }
        }
    }

    /**
     * True whenever the list is not empty.
     */
    override fun hasMoreGroups(): Boolean {
        return copyCurrentDataList().isNotEmpty()
    }

    // Triggers the ad download for the given stub position
    @VisibleForTesting
    override fun selectStub(stubIndex: Int) {
        solraNorStarter.triggerDownloadAdForStub(stubIndex = stubIndex)
    }

    /** The list as shown now, at the selected position. */
    fun currentSlideState(): SlideState = SlideState(copyCurrentDataList(), selectedIndex, interestAreaItem = getItem())

    /** [calculateCurrentPosition] for a forward (tail) or backward (head) move; null gives no direction. */
    fun forwardPairResult(isForward: Boolean?, pictorialDataList: List<BasePictorialData>): Pair<Int, Boolean> =
        calculateCurrentPosition(
            when (isForward) { true -> REALTIME_SLIDE_TAIL; false -> REALTIME_SLIDE_HEAD; null -> TriggerSource.ENTER_SLIDE },
            pictorialDataList
        )

    /**
     * Publishes with the default arguments of applySlideState.
     */
    internal fun applyState(state: SlideState, callContext: String) = applySlideState(state, callContext)

    /** Publishes a new state to the view model (updateSlideData filters, sizes groups and posts it). */
    internal fun applySlideState(
        state: SlideState,
        callContext: String,
        updateSlideDataType: Int = 0,
        notifyDataSetChanged: Boolean = false,
        resultData: MutableLiveData<InterestAreaListResult>? = null
    ) = updateSlideData(state, callContext, updateSlideDataType, notifyDataSetChanged, resultData)

    /**
     * The fourth argument lands in applySlideState's notifyDataSetChanged, which updateSlideData
     * receives as sync.
     */
    private fun applyEntryData(state: SlideState, callContext: String, updateSlideDataType: Int = 0, sync: Boolean = false) =
        applySlideState(state, callContext, updateSlideDataType, sync)

    private fun submitSlideState(state: SlideState, callContext: String) = applySlideState(state, callContext)

    /** Runs a selection task off the main thread, one at a time; a failure is logged. */
    private fun launchTask(name: String, task: () -> Unit) {
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(CommonUtils.createExceptionHandler(logTag, name)) { task() }
    }

    /**
     * -1 when the group is not in addedGroupIds.
     */
    private fun indexOfGroup(groupId: String): Int = addedGroupIds.indexOf(groupId)

    /**
     * Set by setSlideLists and read by handleAdStatShow. pendingIndex and loading describe the
     * first side of the center, and lastCount, pendingTotal and paused the second; retryCount
     * holds the first side's ad position.
     */
    private var pendingIndex = 0
    private var loading = false
    private var lastCount = 0
    private var pendingTotal = 0
    private var paused = false

    /**
     * Keeps, for each side of the center, the first ad position, the first non-ad group's position and
     * whether the side starts with an ad (read by handleAdStatShow).
     */
    private fun setSlideLists(first: List<BasePictorialData>, firstAdPos: Int, second: List<BasePictorialData>, secondAdPos: Int) {
        retryCount = firstAdPos
        // Index of the first group whose cover is not a new ad, or -1 when every group is an ad.
        pendingIndex = GroupList.convert2GroupList(first).indexOfFirst { !it.cover.isNewAd() }
        loading = first.firstOrNull()?.isNewAd() == true
        lastCount = secondAdPos
        pendingTotal = GroupList.convert2GroupList(second).indexOfFirst { !it.cover.isNewAd() }
        paused = second.firstOrNull()?.isNewAd() == true
    }

    /**
     * Passes the arguments straight on; hasCenterId arrives as isForward and curDataListSize as
     * dividerIndex.
     */
    private fun forwardAddData(
        curData: BasePictorialData, preImageId: String?, nextImageId: String?, adapterPosition: Int, listPosition: Int,
        firstAdPosition: Int, firstNotAdGroupPosition: Int, isFirstAd: Boolean, hasCenterId: Boolean, curDataListSize: Int
    ) = checkAndInsertPictorial(curData, preImageId, nextImageId, adapterPosition, listPosition, firstAdPosition,
        firstNotAdGroupPosition, isFirstAd, hasCenterId, curDataListSize)

    /**
     * Returns a new mutable copy on each call, or null before any list is set.
     */
    override fun getDataList(): MutableList<BasePictorialData>? = dataList?.toMutableList()

    private fun onDataSelected(data: BasePictorialData) {
        selectedData = data
    }

    /**
     * Takes the state a data update ends in: it becomes the manager's list, the version moves on and
     * the view model shows it; the stub manager then takes the posted items and index.
     */
    private fun onUpdateSlideData(info: SlideState, state: SlideState, callContext: String, updateSlideDataType: Int, sync: Boolean) {
        // The two states differ only when updateSlideData swapped in the default list.
        if (state !== info) {
            PictorialLog.logInfo(logTag, "[onUpdateSlideData] $callContext posts the default list")
        }
        // Written under syncLock, the lock that getEntries waits on.
        synchronized(syncLock) {
            dataList = state.items
        }
        // version grows with each published list, and dataChanged lets isReplaceInheritListEnabled
        // pass until the next status request.
        updateVersion++
        dataChanged = true
        // UpdateSlideDataPostAction gets the posted state through this holder.
        val posted = kotlin.jvm.internal.Ref.ObjectRef<SlideState>()
        posted.element = state
        viewModel.updateSlideData(state, callContext, updateSlideDataType, sync, UpdateSlideDataPostAction(this, posted))
    }

    /** The pull on entering: a list that is empty or still holds default items loads new data. */
    private fun invokeStubAndAd(triggerSource: TriggerSource, callback: () -> Unit) {
        // A pull starts when the list is empty or holds any default item, and callback runs only
        // in that case.
        val list = copyCurrentDataList()
        if (list.isNotEmpty() && list.none { it.isDefault }) {
            PictorialLog.logInfo(logTag, "[invokeStubAndAd] exist normal data")
            return
        }
        PictorialLog.logInfo(logTag, "[invokeStubAndAd] start to load, $triggerSource")
        loadNewData(triggerSource)
        callback()
    }

    /** The auto-pull throttle: an auto pull waits the check interval after the last request; 0 clears it. */
    private val slideSource = object {
        private var lastRequestTime = 0L
        // With an interval of 60000 and the last failure 30000 ms ago, an automatic pull still
        // waits; a stored time of 0 lets it through at once.
        fun canQueryNow() = lastRequestTime == 0L || SystemClock.elapsedRealtime() - lastRequestTime >= checkIntervalLazy.value
        fun setLastRequestTime(time: Long) {
            lastRequestTime = time
        }
    }

    /** A realtime pull's result goes the new-data way. */
    private fun applyRealtimeData(
        list: List<BasePictorialData>, triggerSource: TriggerSource, resultData: MutableLiveData<InterestAreaListResult>?, item: InterestAreaItem
    ) = onNewData(list, triggerSource, resultData, item)

    private var silent = false

    private fun setSilent(silent: Boolean) {
        this.silent = silent
    }

    /** The code a failed pull reports: the LogicException's own code, else -1. */
    private fun forwardErrorCode(error: Throwable): Int = (error as? LogicException)?.code ?: -1

    /**
     * Current position used by the failure report; it is the same as selectedIndex.
     */
    private val curPosition: Int
        get() = selectedIndex

    /** Builds a list off the main thread (produce, then transform) and hands it to consume on the main thread. */
    private fun executeDataTask(
        produce: () -> List<BasePictorialData>,
        transform: (List<BasePictorialData>) -> List<BasePictorialData>,
        consume: (List<BasePictorialData>?) -> Unit
    ) {
        // Runs on the single-thread dispatcher. If produce or transform throws, the handler logs
        // it and consume is not called.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch(CommonUtils.createExceptionHandler(logTag, "executeDataTask")) {
            val list = transform(produce())
            MainHandler.post { consume(list) }
        }
    }

    companion object {
        /**
         * Debug switch read by loadNewData: while it is true, automatic pulls stop before any
         * request is made.
         */
        var debugFlag = false

        /** The debug switch that stops automatic slide pulls (read by loadNewData). */
        @JvmStatic
        fun isAutoDisabled(): Boolean = debugFlag

        @JvmStatic
        fun setAutoDisabled(disabled: Boolean) {
            debugFlag = disabled
        }

        /**
         * Value of loadedCount that means there is no override.
         */
        private const val PENDING_EMPTY = -1
        /**
         * Close and far prefetch counts used by preloadNext.
         */
        private const val PREFETCH_NEIGHBOR_CLOSE = 2
        private const val PREFETCH_NEIGHBOR_FAR = 2

        /**
         * A single thread named "data_update"; insertStubAndAd and insertData run their data steps
         * on it one after another.
         */
        @JvmField
        val dataUpdateScheduler = SingleScheduler { runnable ->
            Thread(runnable, "data_update")
        }

        /**
         * Releases insertLock for the given manager.
         */
        @JvmStatic
        fun onInsertFinally(this0: SlideDataManager) {
            LogUtil.i(this0.logTag, "[onInsert] final")
            this0.insertLock.unlock()
        }

        /**
         * Runs the given action on the calling thread.
         */
        @JvmStatic
        fun runAction(action: Function0<Unit>) {
            action.invoke()
        }

        // Binds the data service, loads the list and wakes up threads waiting on syncLock
        @JvmStatic
        fun loadDataSync(this0: SlideDataManager, imageKey: KeyguardImageId): Unit {
            // Binds the data service and hands the interface to the data loader, even when it is
            // null. It then loads the entries while holding syncLock. A throw stores an empty
            // list, which still wakes the waiters.
            this0.dataService = this0.bindDataService()

            if (this0.getDataInterface() == null) {
                LogUtil.d(this0.logTag, "dataService is null!")
            }
            this0.getDataLoader().setDataService(this0.getDataInterface())
            synchronized(this0.syncLock) {
                LogUtil.i(this0.logTag, "dataService is not null")
                val loaded: List<BasePictorialData> = try {
                    this0.getDataLoader().genEntries(imageKey)
                } catch (e1: Throwable) {
                    emptyList()
                }
                // Any non-null value ends the wait in getEntries, and an empty one leads
                // getEntries to the defaults.
                this0.dataList = loaded
                (this0.syncLock as java.lang.Object).notifyAll()
            }
        }

        /**
         * Stores the divider image as loadInterestArea does, here with saveLastImage, and then
         * publishes the state with sync set; RetrieveInterestAreaListAction gets the state for the
         * stub manager.
         */
        @JvmStatic
        fun onRetrieveInterestAreaList(slideInfo: SlideState, item: InterestAreaItem, this0: SlideDataManager) {
            if (!slideInfo.data.isEmpty()) {
                if (item.id != 0L) {
                    val center = this0.slideDataCenter
                    val lastImageId: CharSequence? = center?.getCurrentId()
                    if (lastImageId == null || lastImageId.length == 0) {
                        val dataCenter = this0.slideDataCenter
                        val imageId: String
                        // While loading the first item is stored as the divider image. Otherwise
                        // the list's last item is stored.
                        if (dataCenter != null && dataCenter.isLoading()) {
                            imageId = slideInfo.data.first().imageId
                        } else {
                            imageId = slideInfo.data.last().imageId
                        }

                        val target = this0.slideDataCenter
                        if (target != null) {
                            target.saveLastImage(item.id, imageId)
                        }
                    }
                }
            }

            this0.viewModel.updateSlideData(
                slideInfo,
                "retrieveInterestAreaList",
                sync = true,
                updateStubRawListCallback = RetrieveInterestAreaListAction(
                    this0,
                    slideInfo
                )
            )
        }
    }

    /** The status scene the status requests carry: whether the list is not loading. */
    fun getStatusScene(): Boolean = slideDataCenter?.isLoading() == false
}
