package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.AdService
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
import com.heytap.pictorial.core.vm.ArticleCardManager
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
import com.heytap.pictorial.utils.SlideReporter
import com.heytap.pictorial.video.utils.VideoPreloader
import io.reactivex.internal.schedulers.h_2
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
import selection.SlideSelectListener
import app.songlist.listener.PictorialListView

class SlideDataManager : SlideDataSource, SlideInterestViewModel {

    constructor(
        item: InterestAreaItem,
        viewModel: SlideViewModel2,
        slideDataCenter: PictorialListView?
    ) {
        this.interestArea = item
        this.slideDataCenter = slideDataCenter
        // fallbackItem and interestId are read from getItem() while the constructor is still
        // running, so getItem() must not depend on fields assigned later.
        this.fallbackItem = getItem()
        this.interestId = getItem().getId()
        this.viewModel = viewModel
        logTag = "SlideDataManager_$interestId"
        application = BaseApplication.getInstance()
        selectedIndex = -1
        selectedGroupIndex = -1
        isFirstLoad = true
        currentStubIndex = -1
        val list = getPictorialDataList()
        // count takes a snapshot of the list size at construction, and a null list counts as 0.
        count = list?.size ?: 0
        groupIdSet = HashSet()
        addedGroupIds = ArrayList()
        imageIdList = ArrayList()
        slideAutoControllerLazy = lazy(`SlideDataManager$slideAutoController$2`.INSTANCE)
        currentIndex = -1
        lastUpdatePosition = -1
        // The helper and the ad insert starter are lazy and receive this, so they are created only
        // after construction has finished.
        helperLazy = lazy { OpStubManager(this, this.slideDataCenter) }
        disposables = io.reactivex.disposables.a_2()
        checkIntervalLazy = lazy(`SlideDataManager$checkInterval$2`.INSTANCE)
        isFirstStatusRequest = true
        lastGroupId = ""
        eventRecorder = SlideEventRecorder()
        adServiceLazy = lazy(`SlideDataManager$adService$2`(viewModel))
        solraNorStarterLazy = lazy { SolraNorStarter(this, SolraNorRules, adServiceLazy.value) }
        realtimeRepoLazy = lazy(`SlideDataManager$repo$2`.INSTANCE)
        recommendRepo = lazy(`SlideDataManager$recommendRepo$2`.INSTANCE)
        entrySourceLazy = lazy(`SlideDataManager$entrySource$2`.INSTANCE)
        syncLock = Any()
        // pendingDataList is synchronized and loadingGroupIds is copy-on-write because they are
        // reached from selection callbacks as well as from background tasks.
        pendingDataList = Collections.synchronizedList(ArrayList())
        loadingGroupIds = CopyOnWriteArraySet()
        hasDefaultData = true
        interestListener = object : SlideSelectListener() {
            override fun onSelected(ctx: SelectContext) {
                getTaoBaoPicSearchController()?.getSelectHandler()?.onSelected(
                    ctx.getDirection(),
                    ctx.getPosition(),
                    ctx.getLastPosition(),
                    ctx.getData(),
                    ctx.getDataList(),
                    ctx.getSelectType()
                )
            }
        }
        // The TaoBao listener is only registered when the picture search is enabled
        selectListenersLazy = lazy {
            val listeners = mutableListOf<SlideSelectListener>(
                this@SlideDataManager.pullImageController,
                this@SlideDataManager.adAndStubListener,
                this@SlideDataManager.preloadListener,
                this@SlideDataManager.hybridListener
            )
            val controller = getTaoBaoPicSearchController()
            if (TaoBaoPicSearchController.checkEnable(controller != null && controller.isEnabled(null)).first) {
                listeners.add(this@SlideDataManager.interestListener)
            }
            listeners
        }
        insertLock = ReentrantLock()
        LogUtil.i(logTag, "interestName: ${fallbackItem.getName()}")
        // The selection listeners are assigned after selectListenersLazy is created. The lazy
        // block must not be read before this point, or it would capture unset fields.
        pullImageController = object : SlideSelectListener() {
            val name: String = "pullImage"

            override fun onSelected(ctx: SelectContext) {
                LogUtil.detail(logTag, "onSelected,ctx=$ctx")
                val bd = ctx.getData()
                val res = bd.isRealtimeData()
                var triggerSource: TriggerSource = TriggerSource.REALTIME_SLIDE_AUTO
                val needAutoPull: Boolean
                // Auto pull is checked only while the scroll state is 0, so a swipe still moving
                // never starts a pull.
                if (!OptionConfig.disableAutoPull() && viewModel.getScrollState() == 0) {
                    if (interestId != 0L) {
                        val size = addedGroupIds.size
                        val groupIndex = indexOfGroup(bd.getGroupId())
                        val slideLoadPos = InterestControlOptions.getInstance().getSlideLoadPos()
                        LogUtil.i(
                            logTag,
                            "[onSelected] groupsSize = $size, curGroupsIndex =  $groupIndex , LoadPos = $slideLoadPos, isRealtimeData = $res"
                        )
                        // No pull while the group list is empty or the selected item's group is
                        // not in addedGroupIds, since the distance to either end cannot be
                        // measured.
                        if (size <= 0 || groupIndex == -1) {
                            needAutoPull = false
                        } else if (ctx.getDirection() == 1) {
                            // Swiping backward (direction other than 1) pulls from the head only
                            // for a non-zero interest other than -1001; for -1001 only forward
                            // swipes pull more groups.
                            needAutoPull = size - 1 - groupIndex <= slideLoadPos
                        } else if (interestId != -1001L) {
                            triggerSource = TriggerSource.REALTIME_SLIDE_AUTO_HEAD
                            needAutoPull = groupIndex <= slideLoadPos
                        } else {
                            needAutoPull = false
                        }
                    } else if (viewModel.getLoadMode() == 3) {
                        val w = this@SlideDataManager.getPictorialDataList()
                        if (w != null) {
                            val size2 = w.size
                            val indexOfFirst =
                                w.indexOfFirst { it.getImageId() == bd.getImageId() }
                            // The threshold comes from the server key "slideLoadPosV2" and is 5
                            // when that key is not set.
                            val j = UIServerConfig.getInt("slideLoadPosV2", 5)
                            LogUtil.i(
                                logTag,
                                "[onSelected] dataListSize = $size2, curDataIndex =  $indexOfFirst , LoadPos = $j, isRealtimeData = $res"
                            )
                            if (size2 <= 0 || indexOfFirst == -1) {
                                needAutoPull = false
                            } else if (ctx.getDirection() == 1) {
                                // An entry source, when there is one, replaces the default trigger
                                // so the pull is reported as coming from that entry.
                                triggerSource = entrySourceLazy.value ?: TriggerSource.REALTIME_SLIDE_AUTO
                                needAutoPull = size2 - 1 - indexOfFirst < j
                            } else {
                                triggerSource = entrySourceLazy.value ?: TriggerSource.REALTIME_SLIDE_AUTO_HEAD
                                needAutoPull = indexOfFirst <= j
                            }
                        } else {
                            needAutoPull = false
                        }
                    } else {
                        needAutoPull = false
                    }
                } else {
                    needAutoPull = false
                }
                LogUtil.detail(logTag, "[onSelected] needAutoPull = $needAutoPull")
                if (needAutoPull) {
                    // The slide-scene flag is set on the trigger right before the request so that
                    // the request carries it.
                    triggerSource.setSlideScene(ctx.isSlideScene())
                    this@SlideDataManager.retrieveInterestAreaList(triggerSource)
                }
                // Inherited data starts a separate IO-coroutine fetch whether or not an auto pull
                // happened above.
                if (!OptionConfig.disableInheritPull()) {
                    if (bd.isInheritData()) {
                        val scope = CoroutineScope(PDispatcher.io())
                        scope.launch(
                            block = `SlideDataManager$pullImageController$1$onSelected$1`(
                                bd,
                                null
                            ) as (suspend CoroutineScope.() -> Unit)
                        )
                    }
                }
            }
        }
        adAndStubListener = object : SlideSelectListener() {
            val name: String = "adAndStub"

            override fun onSelected(ctx: SelectContext) {
                // The listener returns at once only when both ads and stubs are restricted. If
                // just one is restricted, the rest still runs.
                if (OptionConfig.isAdRestricted() && OptionConfig.isStubRestricted()) {
                    return
                }
                val bd = ctx.getData()
                if (bd.isNewAd()) {
                    SlideReporter.getInstance().onNewAdSelected()
                    val group = bd.getGroup()
                    val originGroupId = group?.getOriginGroupId()
                    // An ad with no group or no origin group id is reported as selected but is
                    // never marked as shown.
                    if (originGroupId != null) {
                        adServiceLazy.value.markAdShown(originGroupId)
                    }
                }
                updateAdStatus(ctx)
                solraNorStarterLazy.value.checkInsert(ctx.getPosition(), ctx.getDirection(), this@SlideDataManager.slideDataCenter)
                // Only NORMAL and OPERATION items go through selected-data handling. Ads and other
                // business types stop after the insert check.
                if (bd.getBusinessType() == BusinessType.NORMAL || bd.getBusinessType() == BusinessType.OPERATION) {
                    handleSelectedData(
                        `SlideDataManager$adAndStubListener$1$onSelected$2`(this@SlideDataManager, bd),
                        `SlideDataManager$adAndStubListener$1$onSelected$3`(
                            ctx,
                            this@SlideDataManager
                        ),
                        `SlideDataManager$adAndStubListener$1$onSelected$4`(this@SlideDataManager, ctx)
                    )
                }
            }
        }
        preloadListener = object : SlideSelectListener() {
            val name: String = "preload"

            override fun onSelected(ctx: SelectContext) {
                val bd = ctx.getPreloadData()
                if (bd != null && bd is VideoData) {
                    val fileUrl = bd.getFileUrl()
                    if (fileUrl != null) {
                        VideoPreloader.preloadVideo(fileUrl)
                    }
                }
                VideoPreloader.preload(
                    ctx.getPreloadPosition(),
                    ctx.getPosition(),
                    ctx.getDataList(),
                    fallbackItem.getId() == 25L
                )
                // A negative preload position means there is nothing ahead to preload, so the
                // next-item preload is skipped.
                if (ctx.getPreloadPosition() >= 0) {
                    preloadNext(ctx.getDirection())
                }
                MusicManager.onSlideSelected(ctx.getPosition(), ctx.getDirection(), ctx.getDataList())
            }
        }
        hybridListener = object : SlideSelectListener() {
            val name: String = "hybrid"

            override fun onSelected(ctx: SelectContext) {
                val d = ctx.getPosition()
                val bd = ctx.getData()
                SlideReporter.getInstance().onPageSelected(d, ctx.getDataList().size)
                // The current image is updated only when the position does not move back past the
                // last updated one, unless forceUpdateCurrent is set. Realtime data never moves
                // lastUpdatePosition.
                if (d >= lastUpdatePosition || OptionConfig.forceUpdateCurrent()) {
                    if (!bd.isRealtimeData()) {
                        lastUpdatePosition = d
                        launchTask(
                            "updateCurrentImage",
                            `SlideDataManager$hybridListener$1$onSelected$1`(
                                this@SlideDataManager,
                                ctx,
                                bd
                            )
                        )
                    }
                }
                launchTask(
                    "updateUnlockImage",
                    `SlideDataManager$hybridListener$1$onSelected$2`(this@SlideDataManager, bd)
                )
                this@SlideDataManager.getPictorialDataList()?.let {
                    // The first status request after creation uses position -1, which asks for
                    // status over the whole list. Later requests pass the selected position.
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
                // Default placeholder items are cleared once, on the first non-default selection
                // whose clear succeeds. hasDefaultData then stays false, so later swipes skip
                // this.
                if (!bd.isDefault() && hasDefaultData) {
                    val ck = ListEditHelper()
                        .clearDefault(currentSlideState(), bd.getImageId(), this@SlideDataManager.slideDataCenter)
                    if (ck != null) {
                        LogUtil.i(
                            logTag,
                            "[onSelected] clear default, imageId: ${bd.getImageId()}, index: ${ck.getIndex()}"
                        )
                        submitSlideState(ck, "clear default")
                        hasDefaultData = false
                    }
                }
                onDataSelected(bd)
                if (bd.isPureFocusArticleCard()) {
                    ArticleCardManager.getInstance().onCardsShown(listOf(bd))
                }
                // The selected group is recorded in recent history with type 2 on every selection.
                IRecentRepoService.getService()
                    ?.insertOrUpdateGroup(bd.getUniqueGroupKey(), 2)
            }
        }
    }

    private val interestArea: InterestAreaItem
    val slideDataCenter: PictorialListView?
    private val fallbackItem: InterestAreaItem
    private val interestId: Long
    private val viewModel: SlideViewModel2
    private val logTag: String
    private val application: BaseApplication
    private var selectedIndex: Int
    private var selectedGroupIndex: Int
    private var isFirstLoad: Boolean
    private var currentStubIndex: Int
    private var count: Int
    private var groupIdSet: HashSet<String>
    private var pendingImageId: String? = null
    private var pendingGroupId: String? = null
    private var currentImageKey: UniqueImageKey? = null
    private var currentGroupKey: UniqueGroupKey? = null
    private var previousGroupKey: UniqueGroupKey? = null
    private var addedGroupIds: ArrayList<String>
    private var imageIdList: ArrayList<String>
    private var isBackground: Boolean = false
    private val slideAutoControllerLazy: Lazy<*>
    private var currentIndex: Int
    private var lastUpdatePosition: Int
    private var adStartPosition: Int = 0
    private var stubStartPosition: Int = 0
    private val helperLazy: Lazy<OpStubManager>
    private val disposables: io.reactivex.disposables.a_2
    private var isRefreshing: Boolean = false
    private var lastData: BasePictorialData? = null
    private val checkIntervalLazy: Lazy<*>
    private var disposable: io.reactivex.disposables.b_2? = null
    private var isPaused: Boolean = false
    private var isFirstStatusRequest: Boolean
    private var lastGroupId: String
    private var dataReady: Boolean = false
    private var hasPending: Boolean = false
    private var insertCount: Int = 0
    private var removeCount: Int = 0
    private var retryCount: Int = 0
    private var dataChanged: Boolean = false
    private val eventRecorder: SlideEventRecorder
    private val adServiceLazy: Lazy<AdService>
    private val solraNorStarterLazy: Lazy<SolraNorStarter>
    private val realtimeRepoLazy: Lazy<*>
    private val recommendRepo: Lazy<*>
    private val entrySourceLazy: Lazy<TriggerSource?>
    private var interestChanged: Boolean = false
    private var dataService: ServiceLocator.Connection<IPictorialDataInterface>? = null
    private var dataList: List<BasePictorialData>? = null
    private var currentData: BasePictorialData? = null
    private var isTaoBaoChecked: Boolean = false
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

    companion object {
        var debugFlag = false

        private val dataUpdateScheduler: h_2 = h_2 { runnable -> onSchedule(runnable) }

        @JvmStatic
        fun onInsertFinally(this0: SlideDataManager) {
            LogUtil.i(this0.logTag, "[onInsert] final")
            this0.insertLock.unlock()
        }

        @JvmStatic
        fun runAction(action: Function0<Unit>) {
            action.invoke()
        }

        // Binds the data service, loads the list and wakes up threads waiting on syncLock
        @JvmStatic
        fun loadDataSync(this0: SlideDataManager, imageKey: KeyguardImageId): Unit {
            this0.dataService = this0.bindDataService()

            // A null data interface is only logged. The repository still receives null and loading
            // goes ahead.
            if (this0.getDataInterface() == null) {
                LogUtil.d(this0.logTag, "dataService is null!")
            }
            this0.getRepository().setDataInterface(this0.getDataInterface())
            synchronized(this0.syncLock) {
                LogUtil.i(this0.logTag, "dataService is not null")
                // Any failure while loading becomes an empty list, so waiting threads are still
                // woken and never see a thrown error.
                val loaded: List<BasePictorialData> = try {
                    this0.getRepository().loadData(imageKey)
                } catch (e1: Throwable) {
                    emptyList()
                }
                // dataList is published and notifyAll is called while syncLock is held. Waiters
                // must check dataList in a loop under the same lock.
                this0.dataList = loaded
                (this0.syncLock as java.lang.Object).notifyAll()
            }
        }

        @JvmStatic
        fun onRetrieveInterestAreaList(slideInfo: SlideState, item: InterestAreaItem, this0: SlideDataManager) {
            // The last image is saved only for a non-empty result, a non-zero interest, and only
            // when no last image id is stored yet, so an existing value is never overwritten.
            if (!slideInfo.getDataList().isEmpty()) {
                if (item.getId() != 0L) {
                    val center = this0.slideDataCenter
                    val lastImageId: CharSequence? = center?.getLastImageId()
                    if (lastImageId == null || lastImageId.length == 0) {
                        val dataCenter = this0.slideDataCenter
                        val imageId: String
                        // In ascending order the first item is stored as the last image. Otherwise
                        // the list's last item is stored.
                        if (dataCenter != null && dataCenter.isAscending()) {
                            imageId = slideInfo.getDataList().first().getImageId()
                        } else {
                            imageId = slideInfo.getDataList().last().getImageId()
                        }

                        val target = this0.slideDataCenter
                        if (target != null) {
                            target.saveLastImage(item.getId(), imageId)
                        }
                    }
                }
            }

            // The state is submitted with force = true even for an empty list, so an empty result
            // still replaces the shown state.
            this0.viewModel.submitSlideState(
                slideInfo,
                "retrieveInterestAreaList",
                force = true,
                onComplete = `SlideDataManager$retrieveInterestAreaListSync$1$1`(
                    this0,
                    slideInfo
                )
            )
        }
    }
}
