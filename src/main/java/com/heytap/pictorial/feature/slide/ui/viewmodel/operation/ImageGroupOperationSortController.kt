/*
 * Picks and shows one operation entry view for each image group in a slide: either an ad button
 * layout or an operation layout. Loader callbacks (onAdGroupReturned, removeGroup,
 * onSysaLinReturned, updateGroup, onSingleOperationReturned) record per-group loader starts,
 * returns and the prior operation in ImageGroupOperationDataController. Binds, page selections and
 * data returns all lead into tryShowEntryView, which runs a main-thread task. That task builds or
 * reuses layouts and loaders cached by data key and loads them into the group's view-group
 * operations. A page selection made before every loader has returned waits on a 500 ms timer.
 * initData supplies the context, lifecycle owner, case type and ad service that these paths read.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.AdGroupReturnedListener
import com.heytap.pictorial.ad._api.IAdService
import com.heytap.pictorial.ad._api.SlideTitleBoxListener
import com.heytap.pictorial.api.titleBoxCard.CardShowListener
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.LocalBroadcastHelper
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.bean.ImageBottomButtonType
import com.heytap.pictorial.core.bean.OperationShowPosition
import com.heytap.pictorial.core.bean.OperationShowPositionInfo
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.ui.listener.OperationListener
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.DpGuideOperationBoxLayout
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.ImageGroupOperationLayoutFactory
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.ImageSetTitleBoxLayout
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.ImageGroupOperationList
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.slide._api.IImageViewGroupService
import com.heytap.pictorial.slide._api.ISlideImageService
import com.heytap.pictorial.slide.utils.ImageBottomButtonUtil
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.heytap.pictorial.utils.PictorialConstants
import com.jeremyliao.liveeventbus.LiveEventBus
import app.evaluation2.EvaluationCardUtil
import app.event.DpGuideShowToastEvent
import gg.DataCallback2
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import operation.OperationController
import schedulers.MainThreadSchedulers
import schedulers.SchedulerProvider

/**
 * Registers itself with the ad service as an AdGroupReturnedListener and serves the slide's bind,
 * page, interest and refresh calls as an OperationController. serviceKey scopes the ad service,
 * view-group controller and slide-image lookups.
 */
class ImageGroupOperationSortController(private val serviceKey: String) : AdGroupReturnedListener, OperationController {

    /**
     * The instance hash code in the tag keeps the log lines of coexisting controllers apart.
     */
    private val logTag: String = "ImageGroupOperationSortController_${hashCode()}"
    private val dataController = ImageGroupOperationDataController()
    /**
     * Resolved eagerly when the controller is constructed; the two services below are fetched only
     * on first use through their lazy holders.
     */
    private val imageViewGroupService = ReadyGate.awaitInstance().getService(IImageViewGroupService::class.java)
    private val operationServiceLazy = lazy { ReadyGate.awaitInstance().getService(IImageOperationService::class.java) }
    private val slideImageServiceLazy = lazy { ReadyGate.awaitInstance().getService(ISlideImageService::class.java) }
    private val operationService: IImageOperationService
        get() = operationServiceLazy.value
    private val slideImageService: ISlideImageService
        get() = slideImageServiceLazy.value

    /**
     * Either set from outside or, if still null, looked up in initData. While it is null, the
     * effect-ad view, the hasCard checks and the listener registration all do nothing.
     */
    var adService: IAdService? = null
    var lifecycleOwner: LifecycleOwner? = null
    var context: Context? = null
    var isLargeScreen = false
    private var sourceTag: String? = null

    var pageSelectedType = 0
    var caseType = 0
    /**
     * release sets this flag. The timer callback, loadGroupOperations, tryShowEntryView and
     * showEntryViewTask check it and return early.
     */
    var isReleased = false
    /**
     * Written only in onPageSelected. lastData takes the previous currentData except when the page
     * is the first one entered.
     */
    var currentData: BasePictorialData? = null
        private set
    var lastData: BasePictorialData? = null
        private set

    /**
     * One-shot flags. onPageSelected resets the first two, and shouldShowEvaluate and shouldShowAd
     * set them, so their follow-up work runs at most once per selected page. isBound turns true on
     * the first bindViewHolder and nothing here resets it.
     */
    private var isEvaluateShown = false
    private var hasShownAd = false
    private var isBound = false

    /**
     * Pending page-selected timers keyed by imageId. Storing a new timer for an image disposes the
     * one it replaces, and stopTimerAndShowView and release dispose them too.
     */
    private val disposableMap = hashMapOf<String, Disposable>()
    /**
     * Show-type tags passed into tryShowEntryView. Only bindViewType allows the ad button, and
     * only pageSelectedTypeName lets shouldShowAd pass; dataReturnType enables neither.
     */
    private val bindViewType = "onBindView"
    private val dataReturnType = "onDataReturn"
    private val pageSelectedTypeName = "onPageSelected"

    private val layoutFactory = ImageGroupOperationLayoutFactory()
    /**
     * Built entry layouts keyed by dataController.getDataKey, each with its show position and the
     * operation it was built for. getTargetLayout decides whether an entry is reused or replaced,
     * and refresh detaches and clears all of them.
     */
    private val layoutMap = hashMapOf<String, Triple<View, OperationShowPosition, ISortOperation>>()
    /**
     * Agent hosts stored by bindViewHolder under the data key. They are handed to the layout and
     * ad-loader factories and read for animation state.
     */
    private val viewHolderAgentMap = hashMapOf<String, AgentHost>()
    /**
     * Holds one loader per data key, whether getTargetLayout created it for an operation or the ad
     * paths created it. Whichever path creates a key's loader first wins, and the others reuse it.
     */
    private val loaderMap = hashMapOf<String, OperationViewCallback>()
    /**
     * layoutLock serialises the timer callback with stopTimerAndShowView. operationLock serialises
     * every updatePriorOperation call made here, including those from the IO load.
     */
    private val layoutLock = Any()
    private val operationLock = Any()

    private val titleBoxListeners = mutableListOf<SlideTitleBoxListener>()
    private val titleBoxCardListeners = mutableListOf<CardShowListener>()
    private val imageGroupListeners = mutableListOf<OperationListener>()

    /**
     * Kept as a field so that release removes the same observer instance that initData registered.
     */
    private val toastObserver = Observer<DpGuideShowToastEvent> { onDpGuideToastEvent(it) }

    private fun onDpGuideToastEvent(it: DpGuideShowToastEvent) {
        PictorialLog.debug(logTag, "DpGuide interesting ShowToastEvent from ${it.sourceTags}")
        SnackBarUtils.showToast(context, R.string.dp_guide_operation_box_enjoy_more)
    }

    /**
     * Runs [block] on the IO dispatcher, bound to the lifecycle owner when there is one.
     */
    private fun launchOnIo(block: suspend CoroutineScope.() -> Unit) {
        // Without a lifecycle owner this is a standalone scope, so the work is not cancelled with
        // any lifecycle.
        val scope = lifecycleOwner?.lifecycleScope ?: CoroutineScope(EmptyCoroutineContext)
        scope.launch(Dispatchers.IO, block = block)
    }

    /**
     * Shows the group's entry at once if every requested loader has returned; otherwise it waits.
     * Example: with 2 requested and 1 returned it starts a 500 ms timer and returns false; when
     * the timer fires, the group is marked timed up and shown anyway. With 2 of 2 it shows
     * immediately with the page-selected type and returns true.
     */
    private fun checkDataReturnedAndShow(
        imageInfo: BasePictorialData,
        lastGroupId: String?
    ): Boolean {
        val groupId = imageInfo.groupId
        val targetNum = dataController.getRequestNum(groupId)
        val curNum = dataController.getReturnedCount(groupId)
        PictorialLog.info(
            logTag,
            "[checkDataReturnedAndShow] curNum: $curNum, targetNum: $targetNum, image: ${imageInfo.toMinString()} "
        )
        if (curNum < targetNum) {
            PictorialLog.debug(logTag, "[checkDataReturnedAndShow] curNum < targetNum, timer is start")
            // The timer counts on the IO scheduler and delivers on the main thread.
            val disposable = Single.timer(500L, TimeUnit.MILLISECONDS, SchedulerProvider.io())
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe {
                    PictorialLog.debug(
                        logTag,
                        "[checkDataReturnedAndShow] time is up, imageInfo: ${imageInfo.toMinString()}"
                    )
                    // Checked both here and inside the lock, because release can run while the
                    // callback waits for layoutLock.
                    if (isReleased) {
                        return@subscribe
                    }
                    synchronized(layoutLock) {
                        // Marked before tryShowEntryView, so the time-up state is already recorded
                        // when the show path reads isAllReturned.
                        dataController.markTimeUp(groupId)
                        PictorialLog.debug(logTag, "[checkDataReturnedAndShow] time up and show")
                        if (!isReleased) {
                            tryShowEntryView(groupId, pageSelectedTypeName, null, lastGroupId)
                        }
                    }
                }
            // HashMap.put returns the timer previously stored for this image. Disposing it means
            // only the newest timer per image can fire.
            disposableMap.put(imageInfo.imageId, disposable)?.dispose()
            return false
        } else {
            PictorialLog.debug(
                logTag,
                "[checkDataReturnedAndShow] onPageSelected, all returned and show"
            )
            tryShowEntryView(groupId, pageSelectedTypeName, null, lastGroupId)
            return true
        }
    }

    /**
     * Returns whether an image blocks the operation entry for its group. A DP guide prior
     * operation returns false before any other check, and an ad bottom button returns true.
     * Otherwise any one flag disables the image. filterReason keeps only the first flag in check
     * order for the log, with RalraRen checked first. Example: an image that is both default and a
     * performance ad logs 114. isFromV10Detail disables without setting a reason, which leaves 0.
     */
    private fun disableShowOperation(
        imageInfo: BasePictorialData,
        index: Int,
        isTryToRender: Boolean,
        operation: ISortOperation?
    ): Boolean {
        val now = System.currentTimeMillis()
        var filterReason = 0
        // Logs only when disabling. It reads filterReason at call time, so each path sets the
        // reason before calling it.
        val filter: (Boolean) -> Unit = { disable ->
            if (disable) {
                PictorialLog.debug(
                    logTag,
                    "[disableShowOperation] filtered, index: $index, isTryToRender: $isTryToRender" +
                            ", reason: $filterReason, operation: $operation" +
                            ", image: ${imageInfo.toMinString()}, time: $now"
                )
            }
        }
        if (isDpGuideOperation(imageInfo.groupId)) {
            PictorialLog.info(
                logTag,
                "[disableShowOperation] no show for dp guide operation, imageInfo: $imageInfo"
            )
            filterReason = 112
            filter(true)
            return false
        }
        // A valid ad bottom button type blocks the entry outright, and the check returns before
        // the other flags are read.
        val bottomButtonType = ImageBottomButtonUtil.getAdBottomButtonType(imageInfo)
        if (bottomButtonType != ImageBottomButtonType.TYPE_INVALID) {
            PictorialLog.info(
                logTag,
                "[disableShowOperation] no show for ad bottom button type: $bottomButtonType"
            )
            filterReason = 111
            filter(true)
            return true
        }

        val isRalraRen = RalraRenSwitch.isRalraRen
        if (isRalraRen) {
            filterReason = 113
        }
        val isDefault = imageInfo.isDefault
        if (filterReason == 0 && isDefault) {
            filterReason = 114
        }
        val isPerformanceAd = imageInfo.isPerformanceAd()
        if (filterReason == 0 && isPerformanceAd) {
            filterReason = 115
        }
        val isInformationCard = imageInfo.isInformationCard()
        if (filterReason == 0 && isInformationCard) {
            filterReason = 116
        }
        val isCollectionCard = imageInfo.isCollectionCard
        if (filterReason == 0 && isCollectionCard) {
            filterReason = 117
        }
        val isFromRecommendPull = imageInfo.isRecommendPullImage()
        if (filterReason == 0 && isFromRecommendPull) {
            filterReason = 123
        }
        val isFromV10Detail = imageInfo.isV10DetailClickHeadImage
        val disable =
            isDefault || isPerformanceAd || isInformationCard || isRalraRen || isCollectionCard || isFromRecommendPull || isFromV10Detail

        if (disable) {
            PictorialLog.info(
                logTag,
                "[disableShowOperation] data: ${imageInfo.toMinString()} " +
                        " isDefault: ${isDefault}, isPerformanceAd: $isPerformanceAd, isInformationCard: $isInformationCard, isRalraRen: $isRalraRen" +
                        "isCollectionCard: $isCollectionCard" +
                        "isFromRecommendPull: $isFromRecommendPull" +
                        "isFromV10Detail: $isFromV10Detail"
            )
        }
        filter(disable)
        return disable
    }

    fun getSourceTag(): String? = sourceTag

    /**
     * Returns the cached triple for the data's key, or builds one for targetOperation. A cached
     * entry is replaced only when three things hold: the operation differs by hashCode, the group
     * is not the one on screen, and the priorities differ. Example: cached priority 2 and target 5
     * on an off-screen group rebuilds. The same pair on the shown group returns the cache, and so
     * do equal priorities. A null target on the rebuild path yields null.
     */
    private fun getTargetLayout(
        data: BasePictorialData?,
        targetOperation: ISortOperation?
    ): Triple<View, OperationShowPosition, ISortOperation>? {
        if (data == null) {
            PictorialLog.info(logTag, "[getTargetLayout],BasePictorialData is null.")
            return null
        }

        val imageId = data.imageId
        val groupId = data.groupId
        val targetId = dataController.getDataKey(data)
        val oldTriple = layoutMap[targetId]
        val operation = oldTriple?.third
        val index = targetOperation?.sortIndex
        val curIndex = operation?.sortIndex ?: OperationSortIndex.INVALID
        val priority = targetOperation?.showPriority ?: -1
        val curPriority = operation?.showPriority ?: -1
        // The position comes from the target operation for this image; with no target it is
        // INVALID.
        val showPosition = targetOperation?.getShowPosition(OperationShowPositionInfo(data))
            ?: OperationShowPosition.INVALID
        PictorialLog.info(
            logTag,
            "[getTargetLayout] index: $index, curIndex: $curIndex, targetPriority: $priority" +
                    ", curPriority: $curPriority" +
                    " data: ${data.toMinString()}" +
                    ", curLayout: ${oldTriple?.let { Triple::class.java.simpleName }}" +
                    ", dataId: ${targetOperation?.hashCode() ?: 0}" +
                    ", curDataId: ${operation?.hashCode()}" +
                    ", showPosition: $showPosition"
        )

        // Operations are compared by hashCode alone, and a null target compares as 0.
        val sameOperation = operation != null && (targetOperation?.hashCode() ?: 0) == operation.hashCode()
        val isShowingImage = currentData?.groupId == groupId
        if (oldTriple == null || (!sameOperation && !isShowingImage && priority != curPriority)) {
            if (targetOperation == null) {
                return null
            }

            // A loader-backed operation gets one loader per key, created once and reused on later
            // rebuilds. The loader's view is what gets cached.
            val targetLayout: View? = if (layoutFactory.shouldUseUILoader(
                    targetOperation,
                    showPosition
                )
            ) {
                var manager = loaderMap[targetId]
                if (manager == null) {
                    manager = layoutFactory.createOperationLoader(
                        context,
                        caseType,
                        lifecycleOwner,
                        data,
                        targetOperation,
                        showPosition,
                        serviceKey
                    )?.also {
                        loaderMap[targetId] = it
                        // The loader only gets onBind when the group already has view loaders.
                        // Otherwise bindViewHolder binds it later through loaderMap.
                        if (hasOperationLoaders(groupId)) {
                            it.onBind(data)
                        }
                    }
                }
                manager?.getView()
            } else {
                // Otherwise the sort index decides the view. The ad service builds the effect-ad
                // view, DP guide gets a new box, and any other index must be a BaseImageOperation
                // for the factory.
                when (targetOperation.sortIndex) {
                    OperationSortIndex.EFFECT_AD -> {
                        adService?.getTitleBoxEntryView(
                            serviceKey,
                            targetOperation.sortIndex,
                            imageId,
                            groupId
                        )
                    }

                    OperationSortIndex.DP_GUIDE -> {
                        // Without a context no box is built, so nothing is cached and the method
                        // returns null.
                        context?.let {
                            DpGuideOperationBoxLayout(
                                it,
                                lifecycleOwner,
                                serviceKey,
                                isLargeScreen
                            )
                        }
                    }

                    else -> {
                        if (targetOperation !is BaseImageOperation) {
                            PictorialLog.warn(logTag, "[getTargetLayout] wrong operation: $targetOperation")
                            return null
                        }
                        val holder = viewHolderAgentMap[targetId]
                        val boxRender = layoutFactory.createLayout(
                            context,
                            targetOperation,
                            slideImageService.getImageByImageId(imageId),
                            caseType,
                            showPosition,
                            getSourceTag(),
                            holder,
                            lifecycleOwner
                        )
                        // Atlas title boxes feed their subscribe LiveData back to the data
                        // controller under this image's id.
                        if (targetOperation is AtlasBean && boxRender is ImageSetTitleBoxLayout) {
                            dataController.observeSubscribeStatus(imageId, targetOperation, boxRender.subStatusLiveData)
                        }
                        boxRender
                    }
                }
            }

            // Only non-null views are cached, so a failed build is tried again on the next call.
            if (targetLayout != null) {
                layoutMap[targetId] = Triple(targetLayout, showPosition, targetOperation)
                PictorialLog.debug(
                    logTag, "[getTargetLayout] get layout from new, targetId: $targetId,"
                            + " imageId: $imageId, groupId: $groupId, showPosition: ${showPosition}, operation: ${targetOperation}"
                )
                return Triple(targetLayout, showPosition, targetOperation)
            }
            return null
        }

        PictorialLog.info(
            logTag,
            "[getTargetLayout], sameOpeartion: $sameOperation, showingImage: $isShowingImage" +
                    ", sameOperation: $sameOperation" +
                    "layoutAndPosition: $oldTriple"
        )
        return oldTriple
    }

    /**
     * Looked up on every access, so it follows the service's current controller and can be null.
     */
    private val viewGroupController get() = imageViewGroupService.getViewGroupController(serviceKey)

    /**
     * A null operation gives false. Game, activity and ad operations count as having a card
     * without asking. Any other sort index needs the ad service to confirm a card for the image,
     * so a null adService gives false.
     */
    private fun hasCardForOperation(
        targetOperation: ISortOperation?,
        imageId: String?
    ): Boolean {
        if (targetOperation == null) {
            return false
        }
        val sortIndex = targetOperation.sortIndex
        if (sortIndex != OperationSortIndex.GAME_OPERATION
            && sortIndex != OperationSortIndex.ACTIVITY_OPERATION
            && sortIndex != OperationSortIndex.AD_OPERATION
        ) {
            val hasCard = adService?.hasCard(
                serviceKey,
                targetOperation.sortIndex,
                imageId.orEmpty()
            ) == true
            if (!hasCard) {
                return false
            }
        }
        return true
    }

    private fun hasOperationLoaders(groupId: String?): Boolean {
        // True only when the view-group controller exists and lists at least one operation loader
        // for the group; a null groupId is looked up as empty.
        return viewGroupController?.getOperations(serviceKey, groupId.orEmpty()).isNullOrEmpty().not()
    }

    /**
     * Binds the controller to a page. It stores the context, the owner and k as caseType, starts
     * atlas observation, registers with the ad service and observes the DP guide toast for the
     * owner's lifetime. pageSelectedType maps case 0, 1, 4 and 6 to 0, 1, 2 and 4, and any other
     * case to 3.
     */
    @SuppressLint("CheckResult")
    fun initData(context: Context, lifecycleOwner: LifecycleOwner, k: Int) {
        this.context = context
        this.lifecycleOwner = lifecycleOwner
        caseType = k
        dataController.observeAtlasEvents(lifecycleOwner)
        isLargeScreen = PictorialDeviceUtil.isLargeScreen()
        PictorialLog.debug(
            logTag,
            "[initData] init mCase = ${caseType}, this: ${hashCode()}, context: ${context.hashCode()}"
        )
        pageSelectedType = when (caseType) {
            0 -> 0
            1 -> 1
            4 -> 2
            6 -> 4
            else -> 3
        }
        if (adService == null) {
            // Resolved through the router only when no ad service was set; a result that is not an
            // IAdService leaves the field null.
            adService = ReadyGate
                .awaitInstance()
                .build("/ad/titlebox")
                .navigation() as? IAdService
        }
        // Registered under serviceKey; release unregisters this instance with the same key.
        adService?.registerAdGroupReturnedListener(serviceKey, this)
        adService?.getSlideTitleBoxListener(serviceKey)?.let {
            titleBoxListeners.add(it)
        }
        this.lifecycleOwner?.let {
            LiveEventBus.get("EVENT_DP_GUIDE_SHOW_TOAST", DpGuideShowToastEvent::class.java)
                .observe(it, toastObserver)
        }
    }

    private fun isDpGuideOperation(groupId: String?): Boolean {
        // True when the group's prior operation for the current caseType has the DP_GUIDE sort
        // index; a group with no prior operation gives false.
        val isDpGuideOperation =
            dataController.getPriorOperation(groupId, caseType)?.sortIndex == OperationSortIndex.DP_GUIDE
        PictorialLog.info(logTag, "[isDpGuideOperation],isDpGuideOperation=$isDpGuideOperation")
        return isDpGuideOperation
    }

    /**
     * Starts a background load of the group's operations unless a realtime result has already
     * arrived or the operation service rejects the data. The Single's result is discarded; only
     * the data-controller updates matter.
     */
    private fun loadOperationsWhenBindView(data: BasePictorialData) {
        val groupId = data.groupId
        if (dataController.hasRealtimeOperationReturned(groupId)) {
            PictorialLog.debug(
                logTag,
                "[loadOperationsWhenBindView] hasRealtimeOperationReturned, no need load, groupId: $groupId"
            )
            return
        }

        val judgeResult = operationService.isValidDataForOperation(data)
        if (!judgeResult) {
            PictorialLog.info(
                logTag,
                "[loadOperationsWhenBindView] not valid data for operation, groupId: $groupId"
            )
            return
        }

        Single.fromCallable {
            loadGroupOperations(groupId)
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * Does nothing after release or when the service has no list. Otherwise it stores the list,
     * then feeds each operation in sorted order into updatePriorOperation under operationLock, so
     * no callback here can interleave with the list.
     */
    private fun loadGroupOperations(groupId: String) {
        if (isReleased) {
            return
        }
        val operationList = operationService.getImageGroupOperationList(serviceKey, groupId) ?: return
        dataController.saveOperationList(operationList)
        val sortedList = operationList.getSortedList()
        synchronized(operationLock) {
            for (operation in sortedList) {
                dataController.updatePriorOperation(groupId, operation)
            }
        }
    }

    private fun onLayoutOnPageSelected(
        curImageId: String,
        groupId: String,
        operation: ISortOperation?,
        lastGroupId: String?
    ) {
        // Runs the shown-layout notifications first, then tells each card listener whether the
        // operation has a card for this image.
        onOperationLayoutShowed(curImageId, groupId, lastGroupId)
        val hasCard = hasCardForOperation(operation, curImageId)
        PictorialLog.debug(
            logTag,
            "[onLayoutOnPageSelected] listeners: ${titleBoxCardListeners.size}, hasCard: $hasCard"
        )
        for (listener in titleBoxCardListeners) {
            listener.onCardShow(curImageId, hasCard)
        }
    }

    /**
     * Asks the data controller which of the group's operations went unshown beside
     * showedOperation, and reports them only when there are any.
     */
    private fun reportInvalidOperations(
        showedOperation: ISortOperation?,
        image: BasePictorialData?,
    ) {
        image?.let {
            val invalidOperations = dataController.getNoShowReason(
                showedOperation,
                it.groupId
            )
            if (invalidOperations.isNotEmpty()) {
                OperationStatReporter.reportInvalidOperations(image, invalidOperations)
            }
        }
    }

    /**
     * Notifies everything tied to the layout under the group's first bottom-showing image. The
     * image passed to callbacks falls back from the shown id to that bottom image, then to
     * currentData; if none exists, an error stat is logged and nothing is notified. When the
     * bottom image's key has no cached layout or loader, the group's images are scanned and the
     * last one with an entry wins.
     */
    private fun onOperationLayoutShowed(
        showedImageId: String,
        showedGroupId: String,
        lastGroupId: String?
    ) {
        val imageWithBottom = slideImageService.getFirstShowBottomImage(
            showedImageId,
            serviceKey
        )
        val bottomTargetId = dataController.getDataKey(imageWithBottom)
        val bottomTriple = layoutMap[bottomTargetId]
        val bottomOperation = bottomTriple?.third
        // INVALID when no layout is cached; the title box listeners are still called with it.
        val index = bottomOperation?.sortIndex ?: OperationSortIndex.INVALID
        val showedImage = slideImageService.getImageByImageId(showedImageId)
            ?: imageWithBottom ?: currentData
        PictorialLog.debug(
            logTag,
            "[onOperationLayoutShowed] imageWIthBottom: ${imageWithBottom?.toMinString()}," +
                    " showedImage: ${showedImage?.toMinString()}"
        )
        if (showedImage == null) {
            val msg =
                "[onOperationLayoutShowed] imageInfo is null, showedImage: $showedImageId, " +
                        "showedGroupId:$showedGroupId, imageWithBottom: ${imageWithBottom?.toMinString()}"
            AdErrorUtil.statError(403, msg, logTag)
            return
        }
        // Only BaseImageOperation results are recorded as shown.
        if (bottomOperation is BaseImageOperation) {
            operationService.recordOperationShowed(bottomOperation)
            launchOnIo {
                PictorialLog.debug(logTag, "[onOperationLayoutShowed] operation showed: $bottomOperation")
            }
        }
        titleBoxListeners.forEach {
            it.onOperationShowed(index, showedImage)
        }

        var bottomLayoutTriple: Triple<View, OperationShowPosition, ISortOperation>? = layoutMap[bottomTargetId]
        PictorialLog.info(
            logTag,
            "[onOperationLayoutShowed] layoutTargetId: $bottomTargetId, imageId: $showedImageId" +
                    ", groupId: $showedGroupId, index:$index" +
                    ", layout: ${bottomLayoutTriple?.first?.javaClass?.simpleName}" +
                    ", operation: ${bottomOperation?.sortIndex}" +
                    ", priority: ${bottomOperation?.showPriority}"
        )
        if (bottomLayoutTriple == null) {
            slideImageService.getImageGroupByGroupId(showedImage.groupId)?.forEach {
                val targetId = dataController.getDataKey(it)
                if (layoutMap[targetId] != null) {
                    bottomLayoutTriple = layoutMap[targetId]
                }
            }
        }

        val bottomLayout = bottomLayoutTriple?.first
        // Fires only when the layout's own index matches the cached operation's sort index. Here a
        // new group is measured against lastData.
        if (bottomLayout is DataCallback2 && bottomLayout.index == index) {
            bottomLayout.onDataShownWithInfo(
                showedImage,
                DataCallback2.ExtraShowInfo(
                    showedImage.groupId != lastData?.groupId
                )
            )
        }

        var bottomViewCallback: OperationViewCallback? = loaderMap[bottomTargetId]
        if (bottomViewCallback == null) {
            slideImageService.getImageGroupByGroupId(showedImage.groupId)?.forEach {
                val targetId = dataController.getDataKey(it)
                if (loaderMap[targetId] != null) {
                    bottomViewCallback = loaderMap[targetId]
                }
            }
        }
        // Here a new group is measured against the lastGroupId passed in, not against lastData.
        bottomViewCallback?.onLayoutShowed(
            showedImage,
            OperationViewCallback.ExtraShowInfo(showedImage.groupId != lastGroupId)
        )
    }

    /**
     * Needs a previous page and returns at once without one. The enter-new-group flag is written
     * to default shared preferences with apply, so the disk write happens asynchronously. The same
     * flag then goes to the loader of the last page's bottom image, and that image's matching
     * DataCallback2 layout is told the data is hidden.
     */
    private fun onPageLeft(curData: BasePictorialData) {
        val lastData = this.lastData ?: return
        val enterNewGroup = curData.groupId != lastData.groupId
        val editor = PreferenceManager.getDefaultSharedPreferences(BaseApplication.getInstance())
            .edit()
        editor.putBoolean(
            "ContentOperationEnterNewGroupFlag",
            enterNewGroup
        )
        editor.apply()
        PictorialLog.debug(
            logTag, "[onPageLeft] enterNewGroup: $enterNewGroup" +
                    " lastData: ${lastData.toMinString()}, curData: ${curData.toMinString()}"
        )
        val bottomImage = slideImageService.getFirstShowBottomImage(
            lastData.imageId,
            serviceKey
        )
        val targetId = dataController.getDataKey(bottomImage)
        loaderMap[targetId]?.onExtraInfo(
            OperationViewCallback.ExtraShowInfo(
                enterNewGroup
            )
        )
        val oldTriple = layoutMap[targetId]
        val bottomLayout = oldTriple?.first
        val operation = oldTriple?.third
        val index = operation?.sortIndex ?: OperationSortIndex.INVALID
        if (bottomLayout is DataCallback2 && bottomLayout.index == index) {
            bottomLayout.onDataHidden(curData)
        }
    }

    /**
     * Reports unshown operations against the operation cached for the current page's bottom image,
     * then closes out the previous page.
     */
    private fun onPageDataChanged(curData: BasePictorialData) {
        val imageWithBottom = slideImageService.getFirstShowBottomImage(
            curData.imageId,
            serviceKey
        )
        val targetId = dataController.getDataKey(imageWithBottom)
        val oldTriple = layoutMap[targetId]
        val operation = oldTriple?.third
        reportInvalidOperations(operation, curData)
        onPageLeft(curData)
    }

    /**
     * Once released, every timer, async task and show path returns early. Pending timers are
     * disposed; the other maps are not cleared here.
     */
    fun release() {
        isReleased = true
        disposableMap.values.forEach { it.dispose() }
        disposableMap.clear()
        context = null
        titleBoxListeners.clear()
        titleBoxCardListeners.clear()
        // Unregistering with the serviceKey used in initData stops ad group callbacks to this
        // instance.
        adService?.unregisterAdGroupReturnedListener(serviceKey, this)
        // The observer was registered only when an owner existed, so it is removed under the same
        // condition.
        if (lifecycleOwner != null) {
            LiveEventBus.get("EVENT_DP_GUIDE_SHOW_TOAST", DpGuideShowToastEvent::class.java)
                .removeObserver(toastObserver)
        }
        lifecycleOwner = null
    }

    /**
     * One-shot per selection. It is true only when not yet used since onPageSelected, a view has
     * been bound, and a loader or layout is cached for the bottom image's key (falling back to
     * data itself). A true result sets isEvaluateShown, so a second call in the same selection
     * returns false.
     */
    private fun shouldShowEvaluate(data: BasePictorialData?): Boolean {
        val firstShowBottomImage = slideImageService.getFirstShowBottomImage(
            data?.imageId, serviceKey
        ) ?: data
        val targetId = dataController.getDataKey(firstShowBottomImage)
        val loader = loaderMap[targetId]
        val layout = layoutMap[targetId]
        val secondCon = isBound && (loader != null || layout != null)
        val shouldShow = !isEvaluateShown && secondCon
        if (shouldShow) {
            isEvaluateShown = true
        }
        return shouldShow
    }

    /**
     * True once per selection, and only for the page-selected show type after a bind; bind and
     * data-return shows never pass.
     */
    private fun shouldShowAd(showType: String?): Boolean {
        if (showType != pageSelectedTypeName) {
            return false
        }

        val shouldShow = !hasShownAd && isBound
        if (shouldShow) {
            hasShownAd = true
        }

        return shouldShow
    }

    /**
     * Stores the agent host before showing, so layouts and ad loaders built for this key can
     * receive it. Operations are loaded in the background and the entry view is requested. A
     * loader already cached for the key is then bound to the new data.
     */
    override fun bindViewHolder(imageInfo: BasePictorialData, vhHost: Any) {
        isBound = true
        val targetId = dataController.getDataKey(imageInfo)
        (vhHost as? AgentHost)?.let { viewHolderAgentMap[targetId] = it }
        PictorialLog.debug(logTag, "[onBindView] info: ${imageInfo.toMinString()} ")
        val groupId = imageInfo.groupId

        loadOperationsWhenBindView(imageInfo)
        PictorialLog.debug(logTag, "[onBindView] onBindView and show")
        if (!isReleased) {
            tryShowEntryView(groupId, bindViewType, imageInfo, lastData?.groupId)
        }

        val manager = loaderMap[targetId]
        PictorialLog.debug(
            logTag,
            "[onBindView] manager: ${manager?.javaClass?.simpleName}, hash: ${manager?.hashCode()} " +
                    "info: ${imageInfo.toMinString()}"
        )
        manager?.onBind(imageInfo)
    }

    /**
     * Detaches the recycled data from its loader and from a DataCallback2 layout whose index
     * matches its cached operation. A throwable from the layout step is logged, and the method
     * returns normally.
     */
    fun onViewRecycled(info: BasePictorialData) {
        val id = dataController.getDataKey(info)
        val manager = loaderMap[id]
        PictorialLog.debug(
            logTag,
            "[onViewRecycled] manager: ${manager?.javaClass?.simpleName}, hash: ${manager?.hashCode()}" +
                    ", info: ${info.toMinString()} "
        )

        manager?.onViewRecycled(info)

        try {
            val oldTriple = layoutMap[id]
            val bottomLayout = oldTriple?.first
            val operation = layoutMap[id]?.third
            val index = operation?.sortIndex ?: OperationSortIndex.INVALID
            if (bottomLayout is DataCallback2 && bottomLayout.index == index) {
                bottomLayout.onDataHidden(info)
            }
        } catch (e: Throwable) {
            PictorialLog.info(logTag, "[onViewRecycled] error msg=${e.message} ")
        }
    }

    fun addSlideTitleBoxListener(listener: SlideTitleBoxListener) {
        titleBoxListeners.add(listener)
    }

    /**
     * Runs when a loader returns with a result. Under layoutLock it acts only once the returned
     * count reaches the request count; with 2 requested and 1 returned, the timer keeps running.
     * It then cancels the group's timers and skips the show when an evaluation card can show and
     * the first image is not animating. Otherwise it shows only if the group is bound.
     */
    private fun stopTimerAndShowView(groupId: String) {
        synchronized(layoutLock) {
            val curNum = dataController.getReturnedCount(groupId)
            val targetNum = dataController.getRequestNum(groupId)
            if (!(curNum >= targetNum)) {
                PictorialLog.info(
                    logTag,
                    "[stopTimerAndShowView] requestNum: $targetNum, returnNum: $curNum, data not all return"
                )
                return
            }

            val dataGroup = slideImageService.getImageGroupByGroupId(groupId)
            // Cancels the group's pending page-selected timers before deciding here whether to
            // show.
            dataGroup?.forEach { data ->
                disposableMap[data.imageId]?.dispose()
            }
            // Only the first image's holder is checked for animation; an empty or unknown group
            // counts as not animating.
            val isCurrentImageSwiped =
                if (!dataGroup.isNullOrEmpty()) {
                    val holder = viewHolderAgentMap[dataController.getDataKey(dataGroup[0])]
                    holder?.dataManager?.isAnimating() ?: false
                } else {
                    false
                }

            val isEvaluateCanShow = EvaluationCardUtil.canShowEvaluation(null, dataGroup) && !isCurrentImageSwiped
            PictorialLog.info(
                logTag,
                "[stopTimerAndShowView] groupId: $groupId, isEvaluateCanShow: $isEvaluateCanShow, isBrowserImage: $isCurrentImageSwiped"
            )
            if (isEvaluateCanShow) {
                PictorialLog.info(logTag, "[stopTimerAndShowView] isEvaluateCanShow true return")
                return
            } else {
                PictorialLog.debug(logTag, "[stopTimerAndShowView] data returned and show, groupId: $groupId")
                // the data is really on bind, do showing
                if (viewGroupController?.isGroupBound(groupId) == true) {
                    tryShowEntryView(groupId, dataReturnType, null, lastData?.groupId)
                } else {
                    PictorialLog.debug(logTag, "[stopTimerAndShowView] data not on bind, groupId: $groupId")
                }
            }
        }
    }

    /**
     * Counts the operation loader as returned and records a non-null operation. Unlike
     * updateGroup, it starts no show itself.
     */
    fun onSingleOperationReturned(groupId: String, bean: ISortOperation?) {
        dataController.onLoaderReturned(groupId, "operation_loader")
        if (bean != null) {
            synchronized(operationLock) {
                dataController.updatePriorOperation(groupId, bean)
            }
        }
    }

    /**
     * Builds or reuses the loader for the data's key. Every operation loader of the group is then
     * cleared and loaded with that view at the image-bottom-button position, with no operation
     * attached.
     */
    private fun tryLoadLayoutForAd(data: BasePictorialData?) {
        if (data == null) {
            return
        }

        val targetId = dataController.getDataKey(data)
        PictorialLog.info(logTag, "[tryLoadLayoutForAd] data: ${data.toMinString()}, targetId: $targetId")
        val holder = viewHolderAgentMap[targetId]
        var manager = loaderMap[targetId]
        if (manager == null) {
            manager = layoutFactory.createAdLoader(
                context,
                caseType,
                lifecycleOwner,
                data,
                serviceKey,
                holder
            )?.also {
                loaderMap[targetId] = it
                if (hasOperationLoaders(data.groupId)) {
                    it.onBind(data)
                }
            }
            if (manager == null) {
                return
            }
        }
        val adLayout = manager.getView()
        viewGroupController?.getOperations(serviceKey, data.groupId)?.forEach {
            it.clearAllLayouts()
            it.loadEntryView(adLayout, null, OperationShowPosition.IMAGE_BOTTOM_BUTTON)
        }
    }

    /**
     * Creates loaders the same way as tryLoadLayoutForAd, but only tells the loader its group is
     * visible. tryShowEntryView calls it before each show task, so tryLoadLayoutForAd usually
     * finds this loader already cached.
     */
    private fun prepareAdLoader(data: BasePictorialData?, groupId: String) {
        if (data == null) {
            return
        }

        val targetId = dataController.getDataKey(data)
        PictorialLog.info(logTag, "[tryLoadLayoutForAd] data: ${data.toMinString()}, targetId: $targetId")
        val holder = viewHolderAgentMap[targetId]
        var manager = loaderMap[targetId]
        if (manager == null) {
            manager = layoutFactory.createAdLoader(
                context,
                caseType,
                lifecycleOwner,
                data,
                serviceKey,
                holder
            )?.also {
                loaderMap[targetId] = it
                if (hasOperationLoaders(data.groupId)) {
                    it.onBind(data)
                }
            }
            if (manager == null) {
                return
            }
        }
        manager.onGroupVisible(groupId)
    }

    /**
     * Records the user's interest for the operation cached under the data's key, and only when it
     * is a BaseImageOperation. Whether the data is on screen is only logged.
     */
    override fun setInterested(data: BasePictorialData, interested: Boolean) {
        val isCurShowData = data.imageId == currentData?.imageId
        val targetId = dataController.getDataKey(data)
        val oldTriple = layoutMap[targetId]
        val showingOperation = oldTriple?.third
        PictorialLog.info(
            logTag, "[showInterestOrNot] interested: $interested" +
                    ", imageId: ${data.imageId}, isCurShowData:$isCurShowData, showingOperation: $showingOperation"
        )
        if (showingOperation is BaseImageOperation) {
            operationService.recordOperationInterestedOrNot(showingOperation, interested)
        }
    }

    /**
     * The operation closes for the picture: its containers are emptied, so the picture's own info
     * shows again.
     */
    override fun showInfo(info: BasePictorialData) {
        viewGroupController?.getOperation(info)?.clearAllLayouts()
    }

    /**
     * Clears lower-priority layouts of the group, then binds the operation layout to each loader of the group.
     */
    private fun tryLoadLayoutForOperation(groupId: String, operation: ISortOperation?) {
        val requestTime = System.currentTimeMillis()
        // The return inside this inline forEachIndexed leaves tryLoadLayoutForOperation itself, so
        // one disabled image stops loading for the whole group.
        slideImageService.getImageGroupByGroupId(groupId)?.forEachIndexed { index, data ->
            if (disableShowOperation(data, index, true, operation)) {
                PictorialLog.info(logTag, "[getTargetLayout], invalid data, data: ${data.toMinString()}")
                return
            }
            val targetId = data.imageId
            val layoutHost = imageViewGroupService.getViewGroupController(serviceKey)?.getOperation(data)
            // Example: a host at priority 1 and an operation at 3 clears the host, but only for a
            // group that is not on screen; the shown group keeps its current layout here.
            if (layoutHost != null && operation != null && operation.showPriority > layoutHost.showPriority) {
                if (groupId != currentData?.groupId) {
                    PictorialLog.debug(
                        logTag, "[findAvailableUILoader] clear origin index, imageId: $targetId" +
                                ", groupId: $groupId, operation: $operation" +
                                ", controllerIndex: [${layoutHost.sortIndex}, ${layoutHost.showPriority}]"
                    )
                    layoutHost.clearAllLayouts()
                }
            }
        }

        if (operation != null) {
            launchOnIo {
                PictorialLog.debug(
                    logTag,
                    "[tryLoadLayoutForOperation] operation: $operation, cost: ${System.currentTimeMillis() - requestTime}"
                )
            }
        }

        // Each operation loader of the group asks getTargetLayout for its own layout, which may be
        // the cached one. A null result skips only that loader.
        val loaderGroup = imageViewGroupService.getViewGroupController(serviceKey)?.getOperations(serviceKey, groupId)
        loaderGroup?.forEach {
            val (targetLayout, showPosition, targetOperation) = getTargetLayout(
                slideImageService.getImageByImageId(it.imageId), operation
            ) ?: run {
                PictorialLog.info(
                    logTag, "[tryLoadLayout] layoutPositionOperation is null, " +
                            "groupId: $groupId, imageId: ${it.imageId}, curImageId: ${currentData?.imageId}"
                )
                return@forEach
            }
            val sortIndex = targetOperation.sortIndex
            PictorialLog.info(
                logTag, "[tryLoadLayout] targetIndex: $sortIndex" +
                        ", groupId: $groupId, imageId: ${it.imageId}, curImageId: ${currentData?.imageId}" +
                        ", targetLayout: ${targetLayout.javaClass.simpleName}, showPosition: $showPosition"
            )
            it.loadEntryView(targetLayout, targetOperation, showPosition)
            if (targetOperation is BaseImageOperation) {
                // Pre-show is recorded on every load, separately from the shown record made in
                // onOperationLayoutShowed.
                operationService.recordOperationPreShowed(targetOperation)
            }

            imageGroupListeners.forEach { imageGroupOperationListener ->
                imageGroupOperationListener.onLayoutLoaded(groupId, showPosition)
            }
        }
    }

    override fun addListener(listener: OperationListener) {
        imageGroupListeners.add(listener)
    }

    /**
     * Common entry for bind, page-selected and data-return shows, synchronized on this instance.
     * It reads the all-returned state and the top operation at call time and picks the bound image
     * or the group's first bottom-showing image. It then hands everything to a task that runs
     * later on the main scheduler.
     */
    @SuppressLint("CheckResult")
    @Synchronized
    private fun tryShowEntryView(
        groupId: String,
        showType: String,
        imageInfoOnBind: BasePictorialData?,
        lastGroupId: String?,
    ) {
        val allReturn = dataController.isAllReturned(groupId)
        val requestTime = System.currentTimeMillis()
        val operation = dataController.getTopOperation(groupId, caseType, true)
        val imageGroup = slideImageService.getImageGroupByGroupId(groupId)
        val targetImages = imageGroup?.mapNotNull { it.imageId }
        val imageInfo = imageInfoOnBind ?: slideImageService.getFirstShowBottomImage(
            targetImages?.firstOrNull()
        )

        val bottomButtonType = ImageBottomButtonUtil.getAdBottomButtonType(imageInfo)
        val shouldShowAdButton = shouldShowAdButton(imageInfo, showType)
        PictorialLog.info(
            logTag, "[tryShowEntryView] groupId: $groupId" +
                    ", showType: $showType" +
                    ", allReturn: $allReturn" +
                    ", isReleased: $isReleased" +
                    ", operation: $operation" +
                    ", bottomButtonType: $bottomButtonType" +
                    ", shouldShowAdButton: $shouldShowAdButton"
        )

        if (isReleased) {
            return
        }

        // The ad loader is prepared only while the controller is not released.
        prepareAdLoader(imageInfo, groupId)

        showEntryViewAsync(
            shouldShowAdButton,
            imageInfo,
            allReturn,
            groupId,
            operation,
            targetImages,
            lastGroupId,
            showType,
            requestTime
        )
    }

    /**
     * The ad button needs both the factory's approval for the image and a bind-type show.
     * Page-selected and data-return shows always take the operation path.
     */
    private fun shouldShowAdButton(imageInfo: BasePictorialData?, showType: String?): Boolean =
        layoutFactory.canShowAdButton(imageInfo) && showType == bindViewType

    private fun showEntryViewAsync(
        shouldShowAdButton: Boolean,
        imageInfo: BasePictorialData?,
        allReturn: Boolean,
        groupId: String,
        operation: ISortOperation?,
        targetImages: List<String>?,
        lastGroupId: String?,
        showType: String,
        requestTime: Long,
    ) {
        // The task is subscribed on the main scheduler, so its view work runs on the main thread.
        // Success is ignored, and any exception is only logged.
        Single.fromCallable {
            showEntryViewTask(
                shouldShowAdButton,
                imageInfo,
                allReturn,
                groupId,
                operation,
                targetImages,
                lastGroupId,
                showType,
                requestTime
            )
        }.subscribeOn(MainThreadSchedulers.getScheduler())
            .subscribe({
            }, {
                handleEntryViewError(it)
            })
    }

    /**
     * Loads the ad layout, or the operation layout once every loader has returned. Then, if the
     * current page belongs to this group, it runs the shown notifications and the page-change
     * report at most once per selection each. allReturn and operation are the values captured when
     * the show was requested and are not read again here.
     */
    private fun showEntryViewTask(
        shouldShowAdButton: Boolean,
        imageInfo: BasePictorialData?,
        allReturn: Boolean,
        groupId: String,
        operation: ISortOperation?,
        targetImages: List<String>?,
        lastGroupId: String?,
        showType: String,
        requestTime: Long,
    ) {
        if (isReleased) {
            return
        }
        launchOnIo {
            PictorialLog.debug(
                logTag,
                "[tryShowEntryView] groupId: $groupId, operation: $operation" +
                        ", showAdButton: $shouldShowAdButton, cost: ${System.currentTimeMillis() - requestTime}"
            )
        }
        if (shouldShowAdButton) {
            // The ad path runs whatever allReturn says, and it goes on to the notifications.
            tryLoadLayoutForAd(imageInfo)
        } else {
            if (!allReturn) {
                PictorialLog.info(logTag, "[tryShowEntryView] cannot show layout because of limitation")
                return
            }
            tryLoadLayoutForOperation(groupId, operation)
        }
        val curData = currentData
        val curImageId = curData?.imageId
        // targetImages holds the group's non-null image ids. A group the slide service does not
        // know skips the notifications.
        if (curData != null && curImageId != null && targetImages != null && targetImages.contains(curImageId)) {
            if (shouldShowEvaluate(curData)) {
                onLayoutOnPageSelected(curImageId, groupId, operation, lastGroupId)
            }
            if (shouldShowAd(showType)) {
                onPageDataChanged(curData)
            }
        }
    }

    private fun handleEntryViewError(onError: Throwable) {
        PictorialLog.error(logTag, "[tryShowEntryView] error = ${onError.stackTraceToString()}")
    }

    override fun removeListener(listener: OperationListener) {
        imageGroupListeners.remove(listener)
    }

    /**
     * Records an ad loader start for the group; a later onSysaLinReturned records its return.
     */
    override fun onAdGroupReturned(groupId: String) {
        dataController.onLoaderStart(groupId, "ad_loader")
    }

    /**
     * Records the ad loader's return. A non-null result updates the prior operation and may show
     * the group; a null result only counts, so a waiting timer is left to show it.
     */
    override fun onSysaLinReturned(groupId: String, sysaLinBean: ISortOperation?) {
        dataController.onLoaderReturned(groupId, "ad_loader")
        if (sysaLinBean != null) {
            synchronized(operationLock) {
                dataController.updatePriorOperation(groupId, sysaLinBean)
            }
            stopTimerAndShowView(groupId)
        }
    }

    override fun getSortOperation(groupId: String?): ISortOperation? = dataController.getPriorOperation(groupId, caseType)

    /**
     * Updates the current and last data, then starts a show unless the selection is suppressed.
     * Sliding onto a page that has an evaluation returns right after the data update. Selecting
     * the same image id again returns before the one-shot flags reset. Otherwise both flags reset
     * and the group shows now or after the wait timer.
     */
    override fun onPageSelected(
        imageInfo: BasePictorialData,
        existEvaluation: Boolean,
        isFromSlide: Boolean,
        isFirstEnter: Boolean
    ) {
        val isEvaluateCanShow = existEvaluation && isFromSlide
        PictorialLog.info(
            logTag, "[onPageSelected][SysaLinTest] info: ${imageInfo.toMinString()}" +
                    ", isFirstEnter: $isFirstEnter} isEvaluateCanShow $isEvaluateCanShow " +
                    "isFromSlide $isFromSlide"
        )
        if (!isFirstEnter) {
            lastData = currentData
        }
        currentData = imageInfo
        if (isEvaluateCanShow) {
            PictorialLog.info(logTag, "[onPageSelected][SysaLinTest]  isEvaluateCanShow true return")
            return
        }
        // Except on first entry, lastData now holds the previous page, so this catches the same
        // image id selected twice.
        if (lastData?.imageId == currentData?.imageId) {
            PictorialLog.info(logTag, "[onPageSelected][SysaLinTest] twice info: ${imageInfo.toMinString()}")
            return
        }
        // Reset before the show, so the new page can run its shown notifications and page-change
        // report once.
        isEvaluateShown = false
        hasShownAd = false
        val returnedAll = checkDataReturnedAndShow(
            imageInfo,
            lastData?.groupId
        )
        PictorialLog.info(
            logTag, "[onPageSelected][SysaLinTest] info: ${imageInfo.toMinString()}" +
                    ", returnedAll: $returnedAll}"
        )
    }

    /**
     * Atlas parameters of the group's operation, or null on failure.
     */
    fun getAtlasParams(groupId: String): Map<String, Any>? {
        return try {
            val imageGroupOperation = dataController.getAtlasBean(groupId)
            val map = LinkedHashMap<String, Any>()
            // A group without an atlas bean yields an empty map, not null.
            imageGroupOperation?.let {
                map["atlasId"] = it.atlasId
                map["atlasName"] = it.name.orEmpty()
                map["isSubscribe"] = it.isSubscribe
            }
            map
        } catch (e: Exception) {
            null
        }
    }

    override fun removeGroup(groupId: String) {
        // Records an operation loader start for the group, to be matched by a later operation
        // loader return.
        dataController.onLoaderStart(groupId, "operation_loader")
    }

    override fun refresh() {
        PictorialLog.debug(logTag, "[refresh] curdata: ${currentData?.toMinString()}")
        // Loaders stay in loaderMap, so the rebuilt page reuses them instead of creating new ones.
        for ((_, loader) in loaderMap) {
            loader.onViewRecycled()
        }
        // Loaders drop their bound views and cached layouts are detached from their parents before the
        // current page is selected again, so the layouts are rebuilt from scratch.
        viewGroupController?.release()
        layoutMap.forEach { (_, triple) ->
            (triple.first.parent as? ViewGroup)?.removeView(triple.first)
        }
        layoutMap.clear()
        adService?.refresh(serviceKey)
        currentData?.let {
            onPageSelected(it)
        }
    }

    override fun setGroupKey(y: String?) {
        // Stored as sourceTag and handed to the layout factory when operation layouts are built.
        sourceTag = y
    }

    /**
     * Counts the operation loader as returned and broadcasts the group id. With a list, it stores
     * the list, folds each sorted operation into the prior operation under operationLock, then
     * tries to show the group.
     */
    override fun updateGroup(groupId: String, operationList: ImageGroupOperationList?) {
        dataController.onLoaderReturned(groupId, "operation_loader")
        PictorialLog.info(
            logTag, "[onOperationReturned] groupId: $groupId" +
                    ", operationList has result: ${operationList != null}"
        )
        // A package-restricted local broadcast carrying the group id. It is sent before the list
        // is checked, so receivers hear about null returns too.
        val intent = Intent(PictorialConstants.ACTION_OPERATION_RETURNED).apply {
            setPackage(PictorialConstants.PACKAGE_NAME)
            putExtra("comment_groupid", groupId)
        }
        LocalBroadcastHelper.getInstance().sendBroadcast(intent)
        operationList?.let {
            dataController.saveOperationList(it)
            synchronized(operationLock) {
                for (operation in it.getSortedList()) {
                    dataController.updatePriorOperation(it.groupId, operation)
                }
            }
            stopTimerAndShowView(groupId)
        }
    }
}
