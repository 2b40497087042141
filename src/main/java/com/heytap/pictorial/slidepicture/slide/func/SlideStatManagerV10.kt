/*
 * Computes slide-page statistics parameters for a presenter and reports show and show-end exposure
 * events. On each page selection, onPageSelected finds the page's index relative to a divider item
 * in the slide list and chooses forward or reverse indexing from the swipe direction. It pushes
 * the results into ABInfoManager and ABCInfoManager and then calls handleState, which reports
 * show_end for the presenter's pendingData and show for its mainImage. statShow and statShowEnd
 * skip repeats using presenter.currentImageTag and presenter.secondaryTag, and statShow stores the
 * shown item as pendingData so the next page change can close it. queryAbcInfo and updateAbInfo
 * refresh the current info from a keyguard image id without any paging.
 */
package com.heytap.pictorial.slidepicture.slide.func

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ability._api.ISpaceSdkService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.SlidePictorialUtil
import com.heytap.pictorial.core.bean.ABCInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.PullScene
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.feature.slide.utils.SlideStatProxy
import com.heytap.pictorial.service.IFixedSpecialDataService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide_v10.func.BaseSlideManager
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.StatSessionInfo
import com.heytap.pictorial.utils.UserManager2
import io.reactivex.Single
import app.repo.ImageStatusStore
import app.keyguard.KeyguardImageId
import app.songlist.listener.PictorialListView
import app.imagetab.PictorialDataFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler

/**
 * Keeps little state of its own: positionOffset, isLoadFromHead, useContentView and the timer
 * fields. Dedup tags, pendingData, mode flags and positions are read from and written to the
 * presenter, so those presenter fields are shared between this class and the presenter.
 */
class SlideStatManagerV10(private val presenter: SlideViewPresenterV10) : BaseSlideManager() {
    private val tag = "SlideStatManagerV10"

    /**
     * A single proxy instance sends every show and show_end report made by this class.
     */
    private val statHelper = SlideStatProxy()

    /**
     * 曝光计时
     */
    var exposeTimer: DurationRecord? = null
    /**
     * Holds the end time from exposeTimer's listener. It stays 0 until the timer closes an
     * interval, and statShowEnd passes it to reportExposureType unchanged.
     */
    var lastExposeTime = 0L

    /**当前Image是否是首页加载的（第一页）*/
    var isLoadFromHead = false

    //相对位置, 计算方法: 本页索引 - 分割点索引
    private var positionOffset = 0

    /**
     * 结束显示时，是否也使用内容view进行曝光
     */
    var useContentView: Boolean = false

    /**
     * Resolved on first use, which happens inside onPageSelected's coroutine. The `as` cast throws
     * if navigation() returns null or an object of another type.
     */
    private val spaceSdkService: ISpaceSdkService by lazy {
        ReadyGate.awaitInstance().build("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }

    /**
     * May be null. In that case statShow skips every IO-side callback (active read, expose and
     * activity-group expose).
     */
    val service: IPictorialDataInterface? by lazy {
        ServiceLocator.getService(IPictorialDataInterface::class.java)
    }

    /**
     * Checks in priority order: the visibility check wins over the showing check, and the third
     * label is the fallback. The label goes into both show and show_end reports.
     */
    private val modeName: String
        get() {
            return when {
                presenter.isModeChooseVisible() -> "默认模式"
                presenter.isModeChooseShowing() -> "视频模式"
                else -> "壁纸模式"
            }
        }

    /**
     * The first matching case wins: a mode change gives 2, an interest swipe gives 3, swipe tips
     * or a backward move give 1, and anything else gives 0. Example: with no mode change, interest
     * swipe or tips, previousPosition 5 and currentPosition 3 give 1.
     */
    private val modeType: Int
        get() {
            return when {
                presenter.modeChooseManager?.isModeChanged() == true -> 2
                presenter.isFromInterestSwipe() -> 3
                presenter.shouldShowSwipeTips() -> 1
                presenter.previousPosition > presenter.currentPosition -> 1
                else -> 0
            }
        }

    /**
     * Builds the extra exposure fields. When isLoadFromHead is set, it takes only the session
     * stats and sets no accountGroup. Otherwise it fills only accountGroup, from the given item's
     * groupId. isCurrent is used only in the log, and statShow passes the current item as
     * mPreviousInfo.
     */
    fun initStatExtra(mPreviousInfo: BasePictorialData?, isCurrent: Boolean): ExposeInfo {
        PictorialLog.logInfo(tag, "initStatExtral, isCurrent:$isCurrent")
        val tempExposeInfo = ExposeInfo()
        PictorialLog.logInfo(tag, "initStatExtral, isLoadFromHead: $isLoadFromHead")
        if (isLoadFromHead) {
            // The flag is cleared first, so it acts once: only the first report after it is set
            // gets the session stats, and the next call takes the accountGroup path.
            isLoadFromHead = false
            StatSessionInfo.let {
                //首张 ，曝光清空
                tempExposeInfo.lightAppExpose = it.getStats().lightAppExpose
                tempExposeInfo.lightAppRpkLoad = it.getStats().lightAppRpkLoad
                tempExposeInfo.draneMexType = it.getStats().draneMexType
                tempExposeInfo.draneMexTypeSort = it.getStats().draneMexTypeSort
                PictorialLog.logInfo(tag, "initStatExtral: $tempExposeInfo")
                // Resetting after the copy keeps the same session values out of later exposure
                // reports.
                it.resetStats()
            }
            return tempExposeInfo
        }

        mPreviousInfo?.let {
            tempExposeInfo.accountGroup = presenter.slideViewModel.getAccountGroup(it.groupId)
        }
        return tempExposeInfo
    }

    /**
     * The new-ad check comes first, so an item that matches both goes only to AdTraceTracker. An
     * item that matches neither produces no trace.
     */
    private fun reportAdOrOpStub(info: BasePictorialData) {
        when {
            info.isNewAd() -> AdTraceTracker.observeShow(info)
            info.isOpStub() -> OpStubTraceTracker.instance.observeShow(info)
        }
    }

    /*
     * 页面切换时计算统计参数并上报曝光
     */
    fun onPageSelected(
        finalPos: Int,
        parentPos: Int,
        childPos: Int,
        newImageId: String?,
        newGroupId: String?,
        slideDataCenter: PictorialListView?,
        fromUserScroll: Boolean,
        onPageSelectedImplCallCount: Int,
    ) {
        // 非用户滑动且 onPageSelected 已回调多次时为 true
        val isFromUserScrollAndIsNotFirstPage = !fromUserScroll && onPageSelectedImplCallCount > 1
        // Each call launches its own coroutine on PDispatcher.singleThreadDispatcher.
        // onPageSelected therefore returns before any index is computed or any stat is reported.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            // Stays 0 when the list is null, so positionOffset later equals finalPos.
            var dividerIndex = 0
            val dividerImageId = slideDataCenter?.getCurrentId()
            val oneDimenData = slideDataCenter?.getPictorialList()
            // Uses the isLoading() result as the left-swipe flag. It defaults to true when
            // slideDataCenter or its result is null.
            val isSwipeLeft = (slideDataCenter?.isLoading()) ?: true

            PictorialLog.logDebug(
                tag,
                "[onPageSelected] finalPos=${finalPos}, parentPos=${parentPos}, childPos=${childPos}, " +
                        "newImageId=${newImageId}, newGroupId=${newGroupId}, isSwipeLeft=${isSwipeLeft}"
            )

            // With no list, the code skips the relative-index update and the split, and passes the
            // raw positions (see the else branch below).
            if (oneDimenData != null) {
                // 找到当前页数据
                val pictorialData = oneDimenData.firstOrNull { it.imageId == newImageId }

                // 找到分割点索引
                dividerIndex = oneDimenData.indexOfFirst { it.imageId == dividerImageId }

                // 查找当前页索引
                val curIndex: Int = if (newImageId != null) {
                    // Gives -1 when the image is not in the list, and that sends the calculation
                    // to the fallback below.
                    oneDimenData.indexOfFirst { it.imageId == newImageId }
                } else {
                    -1
                }

                // 检查 newImageId 是否为 null
                if (newImageId == null) {
                    // A null image id updates no relative index. The divider-based branching below
                    // still runs.
                    PictorialLog.logDebug(
                        tag,
                        "[dStr][calc] newImageId=null, skip. " +
                                "oneDimenSize=${oneDimenData.size}, dividerImageId=${dividerImageId}, dividerIndex=${dividerIndex}, " +
                                "isSwipeLeft=${isSwipeLeft}"
                    )
                } else if (dividerIndex == -1 || curIndex == -1) {
                    // 回退：用 managerContext 的列表再计算一次
                    val fallbackList = presenter.managerContext.groupList
                    // Without a divider id, the fallback index is -1 and the update is skipped.
                    val fallbackDividerIndex = if (dividerImageId != null) {
                        fallbackList.indexOfFirst { it.imageId == dividerImageId }
                    } else {
                        -1
                    }
                    // Both fallback indices must be found in groupList; otherwise only a log is
                    // written.
                    val fallbackCurIndex = fallbackList.indexOfFirst { it.imageId == newImageId }

                    if (fallbackDividerIndex == -1 || fallbackCurIndex == -1) {
                        PictorialLog.logDebug(
                            tag,
                            "[dStr][calc] index invalid, skip. " +
                                    "newImageId=${newImageId}, curIndex=${curIndex}, dividerImageId=${dividerImageId}, dividerIndex=${dividerIndex}, " +
                                    "oneDimenSize=${oneDimenData.size}; " +
                                    "fallbackCurIndex=${fallbackCurIndex}, fallbackDividerIndex=${fallbackDividerIndex}, listSize=${fallbackList.size}, " +
                                    "isSwipeLeft=${isSwipeLeft}"
                        )
                    } else {
                        // Example: fallbackCurIndex 7 and fallbackDividerIndex 4 give dInt 3. An
                        // item before the divider gives a negative value.
                        val dInt = fallbackCurIndex - fallbackDividerIndex
                        PictorialLog.logDebug(
                            tag,
                            "[dStr][calc] ok(source=managerContext). " +
                                    "newImageId=${newImageId}, curIndex=${fallbackCurIndex}, dividerImageId=${dividerImageId}, dividerIndex=${fallbackDividerIndex}, dInt=${dInt}, " +
                                    "listSize=${fallbackList.size}, isSwipeLeft=${isSwipeLeft}, oneDimenSize=${oneDimenData.size}"
                        )
                        ABInfoManager.getInstance().updateRelativeIndex(newImageId, dInt)
                    }
                } else {
                    // 计算当前页在分割点的正方向上的索引差
                    val dInt = curIndex - dividerIndex
                    PictorialLog.logDebug(
                        tag,
                        "[dStr][calc] ok(source=oneDimenData). " +
                                "newImageId=${newImageId}, curIndex=${curIndex}, dividerImageId=${dividerImageId}, dividerIndex=${dividerIndex}, dInt=${dInt}, " +
                                "oneDimenSize=${oneDimenData.size}, isSwipeLeft=${isSwipeLeft}"
                    )
                    // Example: curIndex 8 and dividerIndex 5 give 3, and an item two places before
                    // the divider gives -2. The value is stored against newImageId.
                    ABInfoManager.getInstance().updateRelativeIndex(newImageId, dInt)
                }

                PictorialLog.logDebug(
                    tag,
                    "[onPageSelected] dividerIndex=${dividerIndex}, dividerImageId=${dividerImageId}"
                )

                // Only a divider strictly after the first item splits the list. A divider at 0, or
                // one not found (-1), uses the raw positions in the else branch.
                if (dividerIndex > 0) {   //当前队列的分隔点
                    // 集合数据切分正、反方向
                    val (forwardList, reverseList) = PictorialDataFactory.splitBasePictorialDataByCenter(
                        oneDimenData,
                        slideDataCenter
                    )
                    PictorialLog.logDebug(
                        tag,
                        "[onPageSelected] forwardList.size=${forwardList.size}, reverseList.size=${reverseList.size}"
                    )
                    // The mapping is mirrored between directions. On a left swipe, a page at or
                    // after the divider is looked up in forwardList (not reversed) and an earlier
                    // page in reverseList (reversed). On a right swipe it is the other way round,
                    // with the reversed flag flipped.
                    when {
                        isSwipeLeft -> {
                            // 左滑：判断在正向还是反向队列
                            if (finalPos >= dividerIndex) {
                                // 在正向队列中查找 imageId
                                val newFinalPos = forwardList.indexOfFirst { it.imageId == newImageId }
                                // 计算 parentPosition（基于 forwardList 按 groupId 分组后的索引）
                                val forwardGrouped =
                                    forwardList.groupBy { d -> d.groupId }
                                // groupBy keeps groups in order of first appearance, so this index
                                // is the group's rank by first occurrence in forwardList. It is -1
                                // if newGroupId is absent.
                                val newParentPos = forwardGrouped.keys.indexOfFirst { it == newGroupId }
                                PictorialLog.logDebug(
                                    tag,
                                    "[onPageSelected] 左滑进入-正向队列: newFinalPos=${newFinalPos}, newParentPos=${newParentPos}, isReverseSwipe=false"
                                )
                                updateCurParam(
                                    newFinalPos, newParentPos, childPos, newImageId, newGroupId,
                                    0, 0, false, pictorialData, isFromUserScrollAndIsNotFirstPage
                                )
                            } else {
                                // 在反向队列中查找 imageId
                                val newFinalPos = reverseList.indexOfFirst { it.imageId == newImageId } + 1
                                // 计算 parentPosition（基于 reverseList 按 groupId 分组后的索引）
                                val reverseGrouped =
                                    reverseList.groupBy { d -> d.groupId }
                                // The +1 makes reverse-side indices 1-based, while forward-side
                                // ones stay 0-based. Example: the first group in reverseList gives
                                // 1, and a missing group gives 0 instead of -1.
                                val newParentPos = reverseGrouped.keys.indexOfFirst { it == newGroupId } + 1
                                PictorialLog.logDebug(
                                    tag,
                                    "[onPageSelected] 左滑进入-反向队列: newFinalPos=${newFinalPos}, newParentPos=${newParentPos}, isReverseSwipe=true"
                                )
                                updateCurParam(
                                    newFinalPos, newParentPos, childPos, newImageId, newGroupId,
                                    0, 0, true, pictorialData, isFromUserScrollAndIsNotFirstPage
                                )
                            }
                        }

                        else -> {
                            // 右滑：判断在正向还是反向队列
                            PictorialLog.logDebug(
                                tag,
                                "[onPageSelected] 右划进入: finalPos=${finalPos}, dividerIndex=${dividerIndex}"
                            )
                            // On a right swipe, pages at or after the divider are resolved in
                            // reverseList and reported as not reversed. The log calls this list
                            // forward-direction data.
                            if (finalPos >= dividerIndex) {
                                // 在 reverseList 中查找 imageId
                                val newFinalPos = reverseList.indexOfFirst { it.imageId == newImageId } + 1
                                // 计算 parentPosition（基于 reverseList 按 groupId 分组后的索引）
                                val reverseGrouped =
                                    reverseList.groupBy { d -> d.groupId }
                                // This is also 1-based: a missing group gives 0.
                                val newParentPos = reverseGrouped.keys.indexOfFirst { it == newGroupId } + 1
                                PictorialLog.logDebug(
                                    tag,
                                    "[onPageSelected] 右划进入-reverseList(正向数据): newFinalPos=${newFinalPos}, newParentPos=${newParentPos}, isReverseSwipe=false"
                                )
                                updateCurParam(
                                    newFinalPos, newParentPos, childPos, newImageId, newGroupId,
                                    0, 0, false, pictorialData, isFromUserScrollAndIsNotFirstPage
                                )
                            } else {
                                // 在 forwardList 中查找 imageId
                                val newFinalPos = forwardList.indexOfFirst { it.imageId == newImageId }
                                // 计算 parentPosition（基于 forwardList 按 groupId 分组后的索引）
                                val forwardGrouped =
                                    forwardList.groupBy { d -> d.groupId }
                                // This is 0-based: a missing group gives -1.
                                val newParentPos = forwardGrouped.keys.indexOfFirst { it == newGroupId }
                                PictorialLog.logDebug(
                                    tag,
                                    "[onPageSelected] 右划进入-forwardList(反向数据，已反转): newFinalPos=${newFinalPos}, newParentPos=${newParentPos}, isReverseSwipe=true"
                                )
                                updateCurParam(
                                    newFinalPos, newParentPos, childPos, newImageId, newGroupId,
                                    0, 0, true, pictorialData, isFromUserScrollAndIsNotFirstPage
                                )
                            }
                        }
                    }
                } else {
                    // dividerIndex <= 0 的情况：可能是 dividerIndex = -1（没找到分割点）或 dividerIndex = 0（分割点在第一个）
                    val shouldReverse = !isSwipeLeft
                    PictorialLog.logDebug(
                        tag,
                        "[onPageSelected] dividerIndex <= 0（没有分割点），使用默认逻辑: " +
                                "finalPos=${finalPos}, parentPos=${parentPos}, isSwipeLeft=${isSwipeLeft}, shouldReverse=${shouldReverse}"
                    )
                    // Passes the caller's finalPos and parentPos unchanged. The reverse flag is
                    // simply the opposite of the swipe flag.
                    updateCurParam(
                        finalPos, parentPos, childPos, newImageId, newGroupId,
                        0, 0, shouldReverse, pictorialData, isFromUserScrollAndIsNotFirstPage
                    )
                }
            } else {
                // 如果 oneDimenData 为空，使用默认逻辑（左滑=正向，右滑=反向）
                val shouldReverse = !isSwipeLeft
                PictorialLog.logDebug(
                    tag,
                    "[onPageSelected] oneDimenData为空，使用默认逻辑: " +
                            "finalPos=${finalPos}, parentPos=${parentPos}, isSwipeLeft=${isSwipeLeft}, shouldReverse=${shouldReverse}"
                )
                // No item data is passed, because there is no list to find it in.
                updateCurParam(
                    finalPos, parentPos, childPos, newImageId, newGroupId,
                    0, 0, shouldReverse, null, isFromUserScrollAndIsNotFirstPage
                )
            }
            // 相对分割点的位置偏移
            positionOffset = finalPos - dividerIndex
            // positionOffset equals finalPos minus dividerIndex. Example: finalPos 6 and
            // dividerIndex 4 give 2. An unfound divider (-1) gives finalPos + 1. It is set before
            // handleState, so the show and show_end reports made there carry this page's offset.
            ABCInfoManager.getInstance().setRelativePosition(positionOffset)

            // The stack is captured only to log the first five frames leading to handleState.
            val stackTrace = Thread.currentThread().stackTrace
            PictorialLog.logDebug(
                tag,
                "[onPageSelected] finalPos=${finalPos}, dividerIndex=${dividerIndex}, " +
                        "准备调用handleState(), 调用栈: ${
                            stackTrace.take(5).joinToString("\n") { it.toString() }
                        }"
            )

            // Runs after the B and C parameters and the offset are updated, so that the reports
            // use this page's values.
            handleState()
            OperationStubUtil.setSlideExposureRecord()

            newImageId?.let {
                // Runs for every non-null image id, even when handleState returned early without
                // reporting.
                spaceSdkService.countImageExpose(it)
            }
        }
    }

    /**
     * 统计显示
     */
    fun statShow(info: BasePictorialData) {
        // Selecting the same image twice in a row reports show only once. statShow is the only
        // method here that moves currentImageTag forward.
        if (info.imageId == presenter.currentImageTag) {
            PictorialLog.logError(
                tag,
                "[statShow] 重复上报，跳过！preStatImageId=${presenter.currentImageTag}, " +
                        "currentImageId=${info.imageId}"
            )
            return
        }

        val stackTrace = Thread.currentThread().stackTrace
        PictorialLog.logDebug(
            tag,
            "[statShow] 开始上报show埋点，imageId=${info.imageId}, groupId=${info.groupId}, " +
                    "preStatImageId=${presenter.currentImageTag}, " +
                    "调用栈: ${stackTrace.take(5).joinToString("\n") { it.toString() }}"
        )

        // The tag is set before any reporting, so a repeated call for this image is skipped even
        // if reporting fails midway.
        presenter.currentImageTag = info.imageId

        // 记录开始显示事件
        SlidePictorialUtil.recordImageEvent(2, UniqueImageKey.createImageKey(info))
        // Resumes the exposure timer that statShowEnd paused. This does nothing before
        // initExposeTimer.
        exposeTimer?.setSelected(true)
        var isExposeForFixed = false
        presenter.firstImageKey?.let {
            // firstImageKey is cleared for every user type. The fixed-data expose therefore
            // happens at most once, for the first shown item, and only for non-light users.
            presenter.firstImageKey = null
            //只会针对第一页呼出这个接口
            if (!CommonUtils.isPictorialLightUser()) {
                // 第三方用户的曝光逻辑
                PictorialLog.logInfo(tag, "statShow, third user expose logic.")
                ServiceLocator.getService(IFixedSpecialDataService::class.java)?.let { service ->
                    isExposeForFixed =
                        service.expose(info.imageId, true, "one_slide", true)
                }
            }
        }
        // This item becomes the target of the next show_end that handleState reports.
        presenter.pendingData = info
        AdStatHelper.updateTime(AdStatHelper.exposeSpan, info)

        // 广告或运营位
        reportAdOrOpStub(info)

        //曝光上报
        val queueType = InheritStateUtils.getInheritState(0, info)
        // Passes the shown item itself. If isLoadFromHead is set, this show report takes the
        // session stats and has no accountGroup.
        val exposeInfo: ExposeInfo = initStatExtra(info, true)
        exposeInfo.exposeForFixed = isExposeForFixed
        // 点击继续阅读Util统计时间重置
        DetailContinueReadUtil.reportShow(info)
        statHelper.reportSlideShow(
            info,
            modeType,
            presenter.getInteractionContentView(false),
            getStatType(info),
            queueType,
            modeName,
            presenter.slideViewModel.currentItem.id,
            exposeInfo, positionOffset
        )

        // Nothing waits for this job. The show report above has already been sent when these
        // callbacks run.
        CoroutineScope(Dispatchers.IO).launch {
            service?.apply {
                // Active read is signalled only when the item is in a subscribe column and the
                // group's latest resource id matches this item's groupId.
                if (info.isSubscribeColumn
                    && info.group?.subscribeInfo?.latestResourceId == info.groupId
                ) {
                    info.group?.let { onActiveRead(it.subscribeId) }
                }

                onExpose(info.imageId, info.groupId)
                if (info.group?.isActivityGroup == true) {
                    onActivityGroupExpose(info.imageId, info.groupId)
                }
            }
        }

        ObSlideSessionEventTracker.instance.observeShow(info)

    }

    /**
     * @param type 上报类型，1 - 切换
     */
    fun statShowEnd(data: BasePictorialData, type: Int, isPre: Boolean) {
        // Skips a second show_end for the same image in a row. secondaryTag is moved forward only
        // here.
        if (data.imageId == presenter.secondaryTag) {
            PictorialLog.logError(
                tag,
                "[statShowEnd] 重复上报，跳过！preStatShowEndImageId=${presenter.secondaryTag}, " +
                        "currentImageId=${data.imageId}, type=${type}, isPre=${isPre}"
            )
            return
        }

        val stackTrace = Thread.currentThread().stackTrace
        PictorialLog.logDebug(
            tag,
            "[statShowEnd] 开始上报show_end埋点，imageId=${data.imageId}, groupId=${data.groupId}, " +
                    "type=${type}, isPre=${isPre}, preStatShowEndImageId=${presenter.secondaryTag}, " +
                    "调用栈: ${
                        stackTrace.take(5).joinToString("\n") { it.toString() }
                    }"
        )

        presenter.secondaryTag = data.imageId
        // 记录结束显示事件
        SlidePictorialUtil.recordImageEvent(3, UniqueImageKey.createImageKey(data))

        //页面停止
        exposeTimer?.setSelected(false)

        // Calls the same lookup statShow uses, so a show and its show_end carry a matching stat
        // type if the store has not changed in between.
        val wtf = getStatType(data)
        val queueType = InheritStateUtils.getInheritState(0, data)
        var videoDuration = 0
        // For new-ad videos, this is the current container player's position, or 0 when there is
        // no container or player. Every other item reports -1.
        if (data.isNewAd() && data.isVideo) {
            val videoContainer = presenter.slideEventManager.getCurrentTag()
            videoContainer?.getPlayer()?.let {
                videoDuration = it.getCurrentPosition().toInt()
            }
        } else {
            videoDuration = -1
        }
        // Passing !isPre only changes the log line. The fields still depend on isLoadFromHead, as
        // in statShow.
        val exposeInfo: ExposeInfo = initStatExtra(data, !isPre)

        statHelper.reportExposureType(
            activity, lastExposeTime, data, type,
            modeType,
            if (useContentView) {
                // Passes isPre through, so the presenter can pick the view of the previous page.
                presenter.getInteractionContentView(isPre)
            } else {
                null
            },
            wtf, queueType, videoDuration,
            modeName, presenter.slideViewModel.currentItem.id, exposeInfo, positionOffset
        )

        ObSlideSessionEventTracker.instance.observeShowEnd(data)
    }

    /**
     * update current imageId and relative params
     * finalPos, parentPos, childPos - 从外部传入，已经计算好
     */
    private fun updateCurParam(
        finalPos: Int,
        parentPos: Int,
        childPos: Int,
        newImageId: String?,
        newGroupId: String?,
        firstEnterIndex: Int,
        firstEnterParentIndex: Int,
        isReverseSwipe: Boolean,
        data: BasePictorialData?,
        isFromUserScrollAndIsNotFirstPage: Boolean?,
    ) {
        // Every call from onPageSelected passes 0 for both first-enter indices. The image-level
        // update goes to ABInfoManager and the group/child-level update to ABCInfoManager.
        PictorialLog.logDebug(
            tag,
            "[updateCurParam] finalPos=$finalPos, parentPos=$parentPos, childPos=$childPos, " +
                    "newImageId=$newImageId, newGroupId=$newGroupId, " +
                    "firstEnterIndex=$firstEnterIndex, firstEnterParentIndex=$firstEnterParentIndex, " +
                    "isReverseSwipe=$isReverseSwipe"
        )
        // 更新参数B（使用传入的 finalPos 和判断结果）
        updateCurParamB(
            finalPos,
            firstEnterIndex,
            newImageId,
            isReverseSwipe,
            data
        )

        // Here parentPos becomes the position argument. childPos is handed on as the child index.
        updateCurParamBNew(
            parentPos,
            childPos,
            firstEnterParentIndex,
            newImageId,
            newGroupId,
            isReverseSwipe,
            isFromUserScrollAndIsNotFirstPage
        )
    }

    private fun updateCurParamB(
        position: Int,
        mFirstEnterIndex: Int,
        imageId: String?,
        isReverseSwipe: Boolean,
        data: BasePictorialData?,
    ) {
        // The position is the image-level index chosen in onPageSelected: forward 0-based, reverse
        // 1-based, or raw.
        val paramB = ABInfoManager.getInstance().calculateParamB(
            position,
            mFirstEnterIndex,
            imageId,
            isReverseSwipe,
            data
        )
        // The result is stored against the image id.
        ABInfoManager.getInstance().updateParamB(paramB, imageId)
    }

    /**
     * 计算并更新参数B、C
     * @param position (curindex)
     * @param firstEnterParentIndex:firstEnterParentIndex
     */
    private fun updateCurParamBNew(
        position: Int,//curindex
        childPosition: Int,
        firstEnterParentIndex: Int,
        imageId: String?,
        groupId: String?,
        isReverseSwipe: Boolean,
        isFromUserScrollAndIsNotFirstPage: Boolean?,
    ) {
        PictorialLog.logDebug(
            tag,
            "[updateCurParamBNew] position=$position, childPosition=$childPosition, firstEnterParentIndex=$firstEnterParentIndex, " +
                    "imageId=$imageId, groupId=$groupId, isReverseSwipe=$isReverseSwipe"
        )
        // Uses the ABCInfoManager singleton for both calculations, with the group-level index as
        // position.
        val instance = ABCInfoManager.getInstance()

        // 计算参数B
        val paramB = instance.calculateParamB(
            position,
            firstEnterParentIndex,
            groupId,
            isReverseSwipe
        )

        // 计算参数C
        val paramC = instance.calculateChildIndex(
            position,//curIndex
            firstEnterParentIndex,
            childPosition
        )

        PictorialLog.logDebug(tag, "[updateCurParamBNew] calculated paramB=$paramB, paramC=$paramC")

        // The flag is true only when the page change was not a user scroll and onPageSelected has
        // already been called more than once.
        instance.updateCurParamBC(paramB, paramC, imageId, groupId, isFromUserScrollAndIsNotFirstPage)
    }

    fun queryAbcInfo(keyguardImageId: KeyguardImageId?) {
        val imageId = keyguardImageId?.imageId
        val preImageId = keyguardImageId?.preImageId
        // The current and previous pull scene and group type are read from the keyguard id under
        // separate keys.
        val curPS = keyguardImageId.let {
            KeyguardImageId.getPullScene(it, "ps")
        }
        val prePS = keyguardImageId.let {
            KeyguardImageId.getPullScene(it, "prps")
        }
        val curGT = keyguardImageId.let {
            KeyguardImageId.getGroupType(it, "gt")
        }
        val preGT = keyguardImageId.let {
            KeyguardImageId.getGroupType(it, "prgt")
        }
        // buildAbcInfo runs on the IO scheduler for its refreshCurInfo side effect. The returned
        // ABCInfo is not consumed, and queryAbcInfo returns before the refresh happens.
        Single.fromCallable<ABCInfo?> {
            buildAbcInfo(
                curGT,
                curPS,
                imageId,
                preGT,
                prePS,
                preImageId
            )
        }.subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    /**
     * Chooses which image to describe, looks up its groupId, and refreshes ABCInfoManager. The
     * first argument takes one of three values depending on the keyguard type.
     */
    private fun buildAbcInfo(groupType: Int,
                             pullScene: Int,
                             imageId: String?,
                             preGroupType: Int,
                             prePullScene: Int,
                             preImageId: String?): ABCInfo? {
        PullScene.DEFAULT.type
        GroupType.NORMAL.type
        var curGroupType = groupType
        var curPullScene = pullScene
        val curImageId: String?
        if (UserManager2.getInstance().isDefaultKeyguard() && DeviceUtils.isDualLockScreen()) {
            // On a dual lock screen with the default keyguard, all three current values are
            // replaced by the previous ones.
            curGroupType = preGroupType
            curPullScene = prePullScene
            curImageId = preImageId
        } else {
            curImageId = imageId
        }

        // The result is null when there is no image id or the proxy has no info for the key made
        // from the image id, pull scene and group type.
        val groupId = curImageId?.let {
            val uniqueImageKey = UniqueImageKey.createImageKey(it, curPullScene, curGroupType)
            PictorialDataProxy.impl.getImageInfo(uniqueImageKey)?.groupId
        }

        // With the default keyguard, the dual-lock case returns one refresh and every other case
        // another. All remaining users fall through to the refresh below.
        if (UserManager2.getInstance().isDefaultKeyguard()) {
            return if (DeviceUtils.isDualLockScreen()) {
                //双锁屏锁屏壁纸
                ABCInfoManager.getInstance()
                    .refreshCurInfo(
                        0,
                        1,
                        1,
                        curImageId,
                        groupId,
                        false
                    )
            } else {
                ABCInfoManager.getInstance().refreshCurInfo(
                    1,
                    1,
                    1,
                    curImageId,
                    groupId,
                    false
                )
            }
        }
        //静态壁纸
        return ABCInfoManager.getInstance().refreshCurInfo(
            2,
            1,
            1,
            curImageId,
            groupId,
            false
        )

    }

    /**
     * Makes the same three-way keyguard choice as buildAbcInfo, but against ABInfoManager. It runs
     * on the caller's thread and passes no groupId. A null keyguard id passes a null image id.
     */
    fun updateAbInfo(keyguardImageId: KeyguardImageId?) {
        if (UserManager2.getInstance().isDefaultKeyguard()) {
            if (DeviceUtils.isDualLockScreen()) {
                //这里a使用前个值，imageid也用preimage
                ABInfoManager.getInstance().refreshCurInfo(
                    0,
                    0,
                    keyguardImageId?.preImageId, false
                )
            } else {
                ABInfoManager.getInstance().refreshCurInfo(
                    1,
                    1,
                    keyguardImageId?.imageId, false
                )
            }
        } else {
            ABInfoManager.getInstance().refreshCurInfo(
                2,
                1,
                keyguardImageId?.imageId, false
            )
        }
    }


    fun dealSpecialStat(triggerSource: TriggerSource) {
        PictorialLog.logError(
            tag,
            "dealSpecialStat. source: $triggerSource, mPreviousInfo:${presenter.pendingData}"
        )
        // pendingData is the item last shown through statShow, or null after handleState found no
        // mainImage.
        val data = presenter.pendingData
        if (data != null && data is LightAppData) {
            PictorialLog.logError(tag, "dealSpecialStat. is LightAppData.")
            if (triggerSource == TriggerSource.REALTIME_SLIDE_HEAD
                || triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL
                || triggerSource == TriggerSource.INTEREST_CHANNEL_PULL
            ) {
                presenter.currentViewHolder
                return
            }
        }
    }

    //判断当前显示的数据
    private fun getStatType(data: BasePictorialData): Int {
        // A new store is created on each call. An unknown status counts as 0.
        val store = ImageStatusStore()
        val currentImageType = store.getStatus(data.imageId) ?: 0
        // For a music card whose live status is 1, the cached status is used instead, or 0 if
        // there is none.
        if (data.isMusicCard() && currentImageType == 1) {// 音卡容错
            val cachedStatus = store.getCachedStatus(data.imageId)
            return cachedStatus ?: 0
        }
        return currentImageType
    }

    /**
     * 刷新显示状态并上报曝光
     */
    private fun handleState() {
        // While that overlay is showing outside slide mode, nothing is reported and pendingData is
        // kept for a later call.
        if (isActivityInitialized() && virtualActivity.isCyviRixShowing() && !presenter.isInSlideMode()) {
            PictorialLog.logDebug(tag, "[handleState] 下拉空间显示中，不上报show埋点")
            return
        }
        statHelper.logCommentState(presenter.mainImage)
        // show_end for the previous item is sent only outside slide mode, and it goes before the
        // new show.
        if (!presenter.isInSlideMode()) {
            // 上报上一个页面的 show_end
            presenter.pendingData?.let {
                PictorialLog.logDebug(
                    tag,
                    "[handleState] 准备上报上一个页面的show_end，mPreviousInfo.imageId=${it.imageId}, " +
                            "preStatShowEndImageId=${presenter.secondaryTag}"
                )
                statShowEnd(it, 1, true)
            }
        }
        // The reset comes after the show_end above, so that report still uses the value from the
        // previous page. Each new page starts at false.
        useContentView = false
        presenter.mainImage?.let { pet ->
            val showStatManager = ShowStatManager
            val useNewMethodToReport = showStatManager.isNewStatReportEnabled()
            PictorialLog.logDebug(
                tag,
                "[handleState] data.imageId=${pet.imageId}, useNewMethodToReport=$useNewMethodToReport"
            )
            // Posted for every mainImage. The legacy statShow runs only when the new report path
            // is off.
            showStatManager.postSlideViewStat("FROM_ITEM_SELECTE")
            if (!useNewMethodToReport) {
                PictorialLog.logDebug(tag, "[handleState] 使用旧方法上报show埋点，调用statShow")
                statShow(pet)
            } else {
                PictorialLog.logDebug(tag, "[handleState] 使用新方法上报show埋点，不调用statShow")
            }
        } ?: run {
            // With no main image, the pending item is dropped, so no later show_end is sent for
            // it.
            presenter.pendingData = null
        }
    }

    fun initExposeTimer() {
        // Each call replaces any earlier timer. Until the first call, exposeTimer is null and the
        // setSelected calls in statShow and statShowEnd do nothing.
        exposeTimer = DurationRecord(this.tag + "-imageExpose")
        // Only the end time of each finished interval is kept, and statShowEnd reports it.
        exposeTimer?.setListener { _, _, endTime ->
            lastExposeTime = endTime
        }
        // The timer starts selected and focused. After that, statShow and statShowEnd switch only
        // the selected state.
        exposeTimer?.setSelected(true)
        exposeTimer?.setFocused(true)
    }


}
