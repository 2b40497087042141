/*
 * Collects and sends exposure statistics for the slide browsing page, driven by page selections
 * from the presenter. onPageSelected computes the paramA, paramB and paramC index info and the
 * relative list index on a single-thread dispatcher. reportSelectedStat then closes the previous
 * picture with statShowEnd and opens the current one with statShow. statShow stores the picture in
 * the presenter's mPreviousInfo for the next close. buildStatExtra fills an ExposeInfo from a
 * light-app view holder, or once from StatSessionInfo after dealSpecialStat has set
 * isLoadFromHead. The keyguard helpers refresh the same index info from a KeyguardImageId,
 * choosing a state code from keyguard and screen status.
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
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.opstub.OpStubTraceTracker
import com.heytap.pictorial.core.vm.slide.ObSlideSessionEventTracker
import com.heytap.pictorial.feature.slide.stat.ModelStatSender
import com.heytap.pictorial.feature.slide.ui.viewholder.LightAppViewHolder
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import com.heytap.pictorial.feature.slide.utils.SlideStatProxy
import com.heytap.pictorial.service.IFixedSpecialDataService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.stat.ShowStatManager
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.ExposeInfo
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.ActionReportHelper
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.InheritStateUtils
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.utils.StatSessionInfo
import com.heytap.pictorial.utils.WaterFrequentUtil
import io.reactivex.Single
import java.util.concurrent.Callable
import app.keyguard.KeyguardImageId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asScheduler
import app.songlist.listener.PictorialListView
import app.imagetab.PictorialDataFactory
import com.heytap.pictorial.slidepicture.slide.ui.interest.InterestChangeManager

/**
 * 大图浏览页的统计管理器
 */
class SlideStatManager(private val viewPresenter: SlideViewPresenter) : SlideActivityHolder() {

    @Suppress("PrivatePropertyName", "SpellCheckingInspection")
    private val TAG = "SlideStatManager"

    /**
     * Set only by dealSpecialStat; the next buildStatExtra call clears it and reads the light-app
     * figures from StatSessionInfo instead of from a view holder.
     */
    var isLoadFromHead = false
    /**
     * Set by statInteractionShow and cleared by each reporting pass of reportSelectedStat; while
     * true, statShowEnd passes the interaction content view to the exposure report, otherwise it
     * passes null.
     */
    var isInteractionShown = false
    val statReporter = SlideStatProxy()

    // 当前图片在当前列表中的索引
    private var listIndex = 0

    /**
     * Null until startImageExposeTimer runs, so the setSelected calls in statShow and statShowEnd
     * do nothing before that.
     */
    private var imageExposeTimer: DurationRecord? = null
    /**
     * Written by the timer's listener with the reported duration and read unchanged by
     * statShowEnd, so it holds the last callback's value until the next one arrives.
     */
    var exposeTime: Long = 0

    /**
     * Resolved on first access, which is countImageExpose in onPageSelected; it waits for the
     * ReadyGate instance, and the cast throws if the route yields no ISpaceSdkService.
     */
    private val spaceSdkServiceLazy: Lazy<ISpaceSdkService> = lazy {
        ReadyGate.awaitInstance().findService("/ability/spaceSdkService").navigation() as ISpaceSdkService
    }

    /**
     * May resolve to null; every use below goes through a safe call, so the service calls are
     * skipped when it is null.
     */
    private val pictorialDataServiceLazy: Lazy<IPictorialDataInterface?> = lazy {
        ServiceLocator.getService(IPictorialDataInterface::class.java)
    }

    val pictorialDataService: IPictorialDataInterface? by pictorialDataServiceLazy

    private val spaceSdkService: ISpaceSdkService
            by spaceSdkServiceLazy

    /**
     * Each call builds a new record and replaces any earlier one, so its listener now writes to
     * exposeTime; the record starts marked both selected and focused.
     */
    fun startImageExposeTimer() {
        imageExposeTimer = DurationRecord("$TAG-imageExpose").apply {
            setListener { _, _, duration -> exposeTime = duration }
        }
        imageExposeTimer?.setSelected(true)
        imageExposeTimer?.setFocused(true)
    }

    /**
     * Builds the extra fields for one exposure report. isCurrent picks the current view holder or
     * the last one by swipe direction; only a LightAppViewHolder supplies light-app fields, and
     * every other holder leaves them at ExposeInfo's defaults.
     */
    fun buildStatExtra(data: BasePictorialData?, isCurrent: Boolean): ExposeInfo {
        PictorialLog.logInfo(TAG, "initStatExtral, isCurrent:$isCurrent")
        val exposeInfo = ExposeInfo()
        PictorialLog.logInfo(TAG, "initStatExtral, isLoadFromHead: $isLoadFromHead")

        viewPresenter.slideSuits
        // One-shot path armed by dealSpecialStat. It returns before the view-holder lookup and
        // before adPositionType is set, and it calls resetStats so that later pictures fall back
        // to the view holder.
        if (isLoadFromHead) {
            isLoadFromHead = false
            StatSessionInfo.run {
                exposeInfo.lightAppExpose = getStats().lightAppExpose
                exposeInfo.lightAppRpkLoad = getStats().lightAppRpkLoad
                exposeInfo.draneMexType = getStats().draneMexType
                exposeInfo.draneMexTypeSort = getStats().draneMexTypeSort
                PictorialLog.logInfo(TAG, "initStatExtral: $exposeInfo")
                resetStats()
                return exposeInfo
            }
        }

        // statShowEnd passes !isPre, so closing the previous page (isPre true) reads the last
        // holder by direction, not the current one.
        var vh = if (isCurrent)
            viewPresenter.getCurViewHolder()
        else
            viewPresenter.getLastViewHolderByDirection()
        vh?.run {
            if (vh is LightAppViewHolder) {
                vh.getExposeInfo().apply {
                    exposeInfo.lightAppExpose = lightAppExpose
                    exposeInfo.lightAppRpkLoad = lightAppRpkLoad
                    exposeInfo.draneMexType = draneMexType
                    exposeInfo.draneMexTypeSort = draneMexTypeSort
                    if (data != null && data.isRedBook()) {
                        // Only red-book data sets accountGroup, using 0 when any link in the
                        // selection-status chain is null.
                        exposeInfo.accountGroup = data.jsonData?.redBookExtraData?.selectionStatus ?: 0
                    }
                    PictorialLog.logInfo(TAG, "initStatExtral: $exposeInfo")
                }
            }
        } ?: run {
            PictorialLog.logVerbose(TAG, "initStatExtral, viewHolder is null.")
        }
        data?.run {
            // Set for any non-null data once the view-holder step has run, whether or not the
            // holder was a light-app one.
            exposeInfo.adPositionType = viewPresenter.viewModel.getGroupPosition(data.groupId)
        }
        return exposeInfo
    }

    // 互动内容展示时的曝光上报
    fun statInteractionShow() {
        // Reports an interaction exposure for the current picture with a zero duration and type 8
        // through both reporters; nothing is sent when curData is null, but the flag is still set.
        val curData = viewPresenter.curData
        val exposeInfo = buildStatExtra(curData, true)
        isInteractionShown = true
        if (curData != null) {
            val queueType = InheritStateUtils.getInheritState(0, curData)
            ActionReportHelper.getInstance().reportExpose(
                curData,
                enterSource,
                0L,
                8,
                getSuitIndex(curData),
                queueType,
                -1,
                viewPresenter.mParentCurrentIndex,
                viewPresenter.mChildCurrentIndexInParent,
                exposeInfo,
                listIndex
            )
            // Cleared between the two reporters, so the first report sees the old value and the
            // ModelStatSender call runs after the reset.
            curData.fromCyviRix = false
            ModelStatSender.sendExpose(
                curData,
                enterSource,
                0L,
                8,
                queueType,
                -1,
                viewPresenter.mParentCurrentIndex,
                viewPresenter.mChildCurrentIndexInParent,
                exposeInfo
            )
        }
    }

    /**
     * The checks run in order and the first match wins. For example, a non-default interest id
     * gives 2 even on a left-icon first entry, and moving from mLastIndex 5 back to mCurrentIndex
     * 3 gives 1.
     */
    val enterSource: Int
        get() {
            return when {
                viewPresenter.viewModel.getCurrentInterestId() != InterestChangeManager.DEFAULT_INTEREST_ID -> 2

                viewPresenter.isLeftIconFirstEnter() -> 3

                viewPresenter.isRightFirstEnter() -> 1

                viewPresenter.mLastIndex > viewPresenter.mCurrentIndex -> 1

                else -> 0
            }
        }

    /**
     * Computes paramA from the position relative to the first-entered index and the swipe
     * direction, then stores it against imageId.
     */
    fun updateAbInfo(
        position: Int,
        mFirstEnterIndex: Int = viewPresenter.mFirstEnterIndex,
        imageId: String?,
        isReverseSwipe: Boolean = false
    ) {
        val paramA = ABInfoManager.getInstance().calculateParamA(
            position,
            mFirstEnterIndex,
            imageId,
            isReverseSwipe
        )
        ABInfoManager.getInstance().updateParamA(paramA, imageId)
    }

    /**
     * Computes paramB from the parent position relative to the first-entered parent, and the child
     * index paramC, then stores both with the image and group ids.
     */
    fun updateAbcInfo(
        position: Int = viewPresenter.mParentCurrentIndex,
        childPosition: Int = viewPresenter.mChildCurrentIndexInParent,
        mFirstEnterParentIndex: Int = viewPresenter.mFirstEnterParentIndex,
        imageId: String?,
        groupId: String?,
        isReverseSwipe: Boolean = false
    ) {
        val paramB = ABCInfoManager.getInstance().calculateParamB(
            position,
            mFirstEnterParentIndex,
            groupId,
            isReverseSwipe
        )
        val paramC = ABCInfoManager.getInstance()
            .calculateChildIndex(position, mFirstEnterParentIndex, childPosition)
        ABCInfoManager.getInstance()
            .updateCurParamBC(paramB, paramC, imageId, groupId, null)
    }

    /**
     * Updates both the paramA and the paramB/paramC data for one selection. The split-list path in
     * onPageSelected passes 0 for both first-enter indexes, so positions count from the start of
     * the chosen sub-list.
     */
    fun updateStatIndexes(
        finalPos: Int = viewPresenter.mCurrentIndex,
        parentPos: Int,
        childPos: Int,
        newImageId: String?,
        newGroupId: String?,
        firstEnterIndex: Int = viewPresenter.mFirstEnterIndex,
        firstEnterParentIndex: Int = viewPresenter.mFirstEnterParentIndex,
        isReverseSwipe: Boolean = false
    ) {
        updateAbInfo(
            position = finalPos,
            mFirstEnterIndex = firstEnterIndex,
            imageId = newImageId,
            isReverseSwipe = isReverseSwipe
        )

        updateAbcInfo(
            position = parentPos,
            childPosition = childPos,
            mFirstEnterParentIndex = firstEnterParentIndex,
            imageId = newImageId,
            groupId = newGroupId,
            isReverseSwipe = isReverseSwipe
        )
    }

    private fun reportSelectedStat() {
        // Reports only when the activity is not yet initialized, when CyviRix is not showing, or
        // while CyviRix is exiting; otherwise a selection sends nothing and the previous page
        // stays open.
        if (!isActivityInitialized() || !virtualActivity.isCyviRixShowing() || viewPresenter.exitingCyviRix) {
            statReporter.reportCurrentSelect(viewPresenter.curData)

            //上一张页面的结束状态
            if (!viewPresenter.exitingCyviRix)
                // Closes the previous page with type 1 as a pre-page before the new one opens;
                // this is skipped while CyviRix is exiting.
                viewPresenter.mPreviousInfo?.let {
                    statShowEnd(it, 1, true)
                }

            isInteractionShown = false
            // With no current data, mPreviousInfo is cleared so the next selection has no page to
            // close.
            val curInfo = viewPresenter.curData ?: let {
                viewPresenter.mPreviousInfo = null
                return
            }

            ShowStatManager.postSlideViewStat("FROM_ITEM_SELECTE")
            // When the new report path is enabled, statShow is not called, so mPreviousInfo is not
            // updated here and the exposure record for this picture is left to that path.
            if (!ShowStatManager.isNewStatReportEnabled()) {
                statShow(curInfo)
            }
        }
    }

    fun onPageSelected(
        finalPos: Int,
        parentPos: Int,
        childPos: Int,
        newImageId: String?,
        newGroupId: String?,
        slideDataCenter: PictorialListView?
    ) {
        // Runs on the shared single-thread dispatcher, as in SlideStatManagerV10, so page
        // selections are handled one at a time in call order. Nothing holds the scope, so it
        // cannot be cancelled with the page; later statistics calls, including
        // reportSelectedStat, therefore run off the main thread.
        CoroutineScope(PDispatcher.singleThreadDispatcher).launch {
            // Stays 0 when there is no list or the current id sits at index 0, so listIndex then
            // equals finalPos.
            var dividerIndex = 0
            val currentId = slideDataCenter?.getCurrentId() // 当前图片的ID
            val pbList = slideDataCenter?.getPictorialList() // 当前图片列表
            // Defaults to true when there is no data center, but that case never reaches the split
            // branch because pbList is then null.
            val isLoading = slideDataCenter?.isLoading() ?: true // 是否在上滑加载图片

            if (pbList != null) {
                // 拆分列表，获取分割点
                dividerIndex = pbList.indexOfFirst { it.imageId == currentId }
                // Splitting happens only when the current picture exists past the first slot;
                // other results use the presenter's own indexes.
                if (dividerIndex > 0) {
                    val (firstList, secondList) = PictorialDataFactory.splitBasePictorialDataByCenter(pbList, slideDataCenter)

                    /*
                     * true上头，false下头
                     * 在上滑加载的前提下：
                     * 一、列表中没有当前图片，即为上头或者下头
                     * 二、列表中有当前图片：
                     *   2.1 列表索引下降，上头
                     *   2.2 列表索引上升，下头
                     */
                    if (isLoading) {
                        // While loading, a position at or after the divider is counted in
                        // firstList as a forward swipe with 0-based indexes.
                        if (finalPos >= dividerIndex) {
                            val imageIndex = firstList.indexOfFirst { it.imageId == newImageId }
                            // groupBy keeps first-seen key order, so keys index the distinct
                            // groups. Group ids [g1, g1, g2] give keys [g1, g2], and g2 maps to 1.
                            val groupIndex = firstList.groupBy { it.groupId }.keys.indexOf(newGroupId)
                            updateStatIndexes(imageIndex, groupIndex, childPos, newImageId, newGroupId, 0, 0)
                        } else {
                            // The +1 turns the 0-based index into a 1-based one. A match at index
                            // 0 gives 1, and an image absent from secondList gives 0 rather than
                            // -1.
                            val imageIndex = secondList.indexOfFirst { it.imageId == newImageId } + 1
                            val groupIndex = secondList.groupBy { it.groupId }.keys.indexOf(newGroupId) + 1
                            updateStatIndexes(imageIndex, groupIndex, childPos, newImageId, newGroupId, 0, 0, true)
                        }
                    } else if (finalPos >= dividerIndex) {
                        val imageIndex = secondList.indexOfFirst { it.imageId == newImageId } + 1
                        val groupIndex = secondList.groupBy { it.groupId }.keys.indexOf(newGroupId) + 1
                        updateStatIndexes(imageIndex, groupIndex, childPos, newImageId, newGroupId, 0, 0)
                    } else {
                        val imageIndex = firstList.indexOfFirst { it.imageId == newImageId }
                        val groupIndex = firstList.groupBy { it.groupId }.keys.indexOf(newGroupId)
                        updateStatIndexes(imageIndex, groupIndex, childPos, newImageId, newGroupId, 0, 0, true)
                    }
                } else {
                    updateStatIndexes(
                        finalPos = finalPos,
                        parentPos = parentPos,
                        childPos = childPos,
                        newImageId = newImageId,
                        newGroupId = newGroupId
                    )
                }
            } else {
                updateStatIndexes(
                    finalPos = finalPos,
                    parentPos = parentPos,
                    childPos = childPos,
                    newImageId = newImageId,
                    newGroupId = newGroupId
                )
            }

            // Position relative to the current picture's slot. For example, finalPos 7 with
            // dividerIndex 5 gives listIndex 2.
            listIndex = finalPos - dividerIndex
            ABCInfoManager.getInstance().setRelativePosition(listIndex)
            PictorialLog.logDebug(TAG, "finalPos=$finalPos, dividerIndex=$dividerIndex")
            // Runs after listIndex is set, so statShow and statShowEnd report the new relative
            // index.
            reportSelectedStat()
            OperationStubUtil.setSlideExposureRecord()

            newImageId?.let {
                spaceSdkService.countImageExpose(it)
            }

            // Only watermark scenes 0 and 1 record an exposure; a null curData compares unequal to
            // both and is skipped.
            if (viewPresenter.curData?.watermarkScenes == 0 ||
                viewPresenter.curData?.watermarkScenes == 1
            ) {
                val curData = viewPresenter.curData
                WaterFrequentUtil.getInstance().recordExposure(
                    curData?.groupId,
                    curData?.jsonData?.waterMarkInfo?.id,
                    WaterFrequentUtil.getSceneTypeA()
                )
            }
        }
    }

    fun statShow(info: BasePictorialData) {
        // Records event 2 for this image key, paired with event 3 in statShowEnd.
        SlidePictorialUtil.recordImageEvent(
            2,
            UniqueImageKey.createImageKey(info)
        )
        imageExposeTimer?.setSelected(true)

        val fixedImageId = viewPresenter.fixedImageId
        PictorialLog.logInfo(
            TAG, "statShow, fixedImageId?.imageId:${fixedImageId?.imageId}, " +
                    "info.imageId:${info.imageId}"
        )
        var exposeForFixed = false
        // firstImageId is cleared on the first pass, whatever the user type, so the fixed-data
        // expose runs at most once per entry and only for users who are not light users; otherwise
        // exposeForFixed stays false.
        viewPresenter.firstImageId?.run {
            viewPresenter.firstImageId = null   //仅首次进入大图页进入该流程
            if (!CommonUtils.isPictorialLightUser()) {
                PictorialLog.logInfo(TAG, "statShow, third user expose logic.")
                ServiceLocator.getService(IFixedSpecialDataService::class.java)?.run {
                    exposeForFixed = expose(info.imageId, true, "one_slide", true)
                }
            }
        }

        //页面统计准备
        viewPresenter.mPreviousInfo = info
        // Runs before the app-card check, so the ad timing and ad or stub tracking apply to app
        // cards too.
        AdStatHelper.updateTime(AdStatHelper.getExposeSpan(), info)
        reportAdStat(info)

        // App cards return here and skip the slide-show report, the data-service calls and
        // observeShow. Ranking light-app cards notify their renderer and then continue through the
        // normal report.
        if (info.isAppCard) {
            PictorialLog.logDebug(TAG, "[appCardStatShow]is app card")
            viewPresenter.appCardRender?.appCardStatShow(enterSource, listIndex)
            return
        } else if (info.isRankingLightAppCard()) {
            PictorialLog.logDebug(TAG, "[statShow] isRankingLightAppCard")
            viewPresenter.mLightAppRender?.onSlideTypeChanged(enterSource, listIndex)
        }


        val queueType = InheritStateUtils.getInheritState(0, info)
        // Carries the fixed-data expose result into this report.
        val exposeInfo = buildStatExtra(info, true).apply {
            this.exposeForFixed = exposeForFixed
        }
        DetailContinueReadUtil.reportShow(info)
        val interactionPictorialContentView = viewPresenter.getInteractionPictorialContentView(false)
        val suitIndex = getSuitIndex(info)
        statReporter.reportSlideShow(
            info,
            enterSource,
            interactionPictorialContentView,
            suitIndex,
            queueType,
            viewPresenter.viewModel.interestItem.name,
            viewPresenter.viewModel.interestItem.id,
            exposeInfo,
            listIndex
        )

        // Launched in a new IO scope that is not kept, so these service calls run after statShow
        // returns and observeShow does not wait for them. onActiveRead runs only for a subscribe
        // column whose latest resource id equals this group id.
        CoroutineScope(Dispatchers.IO).launch {
            pictorialDataService
                ?.takeIf { info.isSubscribeColumn && info.group?.subscribeInfo?.latestResourceId == info.groupId }
                ?.let { service -> info.group?.let { service.onActiveRead(it.subscribeId) } }

            pictorialDataService?.onExpose(info.imageId, info.groupId)

            pictorialDataService
                ?.takeIf { info.group?.isActivityGroup == true }
                ?.onActivityGroupExpose(info.imageId, info.groupId)
        }

        ObSlideSessionEventTracker.instance.observeShow(info)
    }

    fun statShowEnd(
        data: BasePictorialData, type: Int, isPre: Boolean
    ) {
        // App cards hand the end event to their renderer and return, skipping event 3, the timer,
        // the exposure report and observeShowEnd.
        if (data.isAppCard) {
            PictorialLog.logDebug(TAG, "[appCardStatShowEnd] , is app card")
            viewPresenter.appCardRender?.onStatShowEnd(enterSource, listIndex)
            return
        } else {
            SlidePictorialUtil.recordImageEvent(
                3,
                UniqueImageKey.createImageKey(data)
            )
            imageExposeTimer?.setSelected(false)
        }
        val suitIndex = getSuitIndex(data)

        val queueType = InheritStateUtils.getInheritState(0, data)
        var videoPosition = -1
        // The video position is -1 unless the item is both a new ad and a video; it becomes 0 when
        // no widget, player or position is available.
        if (data.isNewAd() && data.isVideo) {
            videoPosition = viewPresenter.slideEventManager.getVideoWidget()?.getPlayer()?.getCurrentPosition()?.toInt() ?: 0
        }
        val exposeInfo = buildStatExtra(data, !isPre)
        // exposeTime is whatever the timer listener last wrote, which may trail this call if the
        // listener has not yet fired for this picture.
        statReporter.reportExposureType(
            activity,
            exposeTime,
            data,
            type,
            enterSource,
            if (isInteractionShown) viewPresenter.getInteractionPictorialContentView(isPre) else null,
            suitIndex,
            queueType,
            videoPosition,
            viewPresenter.viewModel.interestItem.name,
            viewPresenter.viewModel.interestItem.id,
            exposeInfo,
            listIndex
        )

        ObSlideSessionEventTracker.instance.observeShowEnd(data)
    }

    /**
     * 广告统计计算
     *
     * @param info 图片数据源
     */
    fun reportAdStat(info: BasePictorialData) {
        // A new ad takes precedence; operation stubs are tracked only when the item is not a new
        // ad.
        if (info.isNewAd()) {
            AdTraceTracker.observeShow(info)
        } else if (info.isOpStub()) {
            OpStubTraceTracker.instance.observeShow(info)
        }
    }

    /**
     * Reads the label status from the slide suits' loader, giving 0 when there is no loader or no
     * status. A music card with status 1 uses the cached status instead.
     */
    fun getSuitIndex(data: BasePictorialData): Int {
        val imageStatusStore = viewPresenter.slideSuits.dataLoader
        val suitIndex: Int =
            imageStatusStore?.getStatus(data.imageId) ?: 0 // 获取最新的标签状态

        if (data.isMusicCard() && suitIndex == 1) {
            return imageStatusStore?.getCachedStatus(data.imageId) ?: 0
        }
        return suitIndex
    }

    fun buildAbcInfo(
        groupType: Int, pullScene: Int, imageId: String?,
        preImageGroupType: Int, preImagePull: Int, preImageId: String?
    ): ABCInfo? {
        PullScene.DEFAULT.type
        GroupType.NORMAL.type
        // A keyguard without a password and with the screen on means the pre-image fields are used
        // instead of the current ones.
        val isNoPwdLockScreen = LockScreenUtils.getInstance().isDefaultKeyguard
                && DeviceUtils.isScreenOn()
        val realImageId = if (isNoPwdLockScreen) preImageId else imageId
        val realGroupType = if (isNoPwdLockScreen) preImageGroupType else groupType
        val realPullScene = if (isNoPwdLockScreen) preImagePull else pullScene
        // The group id is looked up from the image key built from the chosen id, pull scene and
        // group type, and is null when there is no image id.
        val groupId = realImageId?.let {
            val imageKey = UniqueImageKey.createImageKey(it, realPullScene, realGroupType)
            PictorialDataProxy.impl.getImageInfo(imageKey)
        }?.groupId
        // The state code is 2 for a keyguard that is not the default one, 1 for the default
        // keyguard with the screen off, and 0 for the default keyguard with the screen on.
        if (!LockScreenUtils.getInstance().isDefaultKeyguard) {
            return ABCInfoManager.getInstance().refreshCurInfo(2, 1, 1, realImageId, groupId, false)
        } else if (!DeviceUtils.isScreenOn()) {
            return ABCInfoManager.getInstance().refreshCurInfo(1, 1, 1, realImageId, groupId, false)
        }
        return ABCInfoManager.getInstance().refreshCurInfo(0, 1, 1, realImageId, groupId, false)
    }

    /**
     * Reads the pull scene and group type for both images under the keys ps, prps, gt and prgt,
     * then runs buildAbcInfo on the IO scheduler; the subscription ignores the returned ABCInfo.
     */
    fun requestAbcStat(id: KeyguardImageId?) {
        val imageId: String? = id?.imageId
        val preImageId: String? = id?.preImageId
        val pullScene = KeyguardImageId.getPullScene(id, "ps")
        val preImagePull = KeyguardImageId.getPullScene(id, "prps")
        val groupType = KeyguardImageId.getGroupType(id, "gt")
        val preImageGroupType = KeyguardImageId.getGroupType(id, "prgt")
        Single.fromCallable(Callable {
            buildAbcInfo(
                groupType, pullScene, imageId,
                preImageGroupType, preImagePull, preImageId
            )
        })
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    fun reportAbStat(id: KeyguardImageId?) {
        // Uses the same state codes as buildAbcInfo. Only the screen-on default-keyguard case
        // passes preImageId with 0 as the second argument; the other cases pass imageId with 1.
        if (LockScreenUtils.getInstance().isDefaultKeyguard) {
            if (DeviceUtils.isScreenOn()) {
                ABInfoManager.getInstance()
                    .refreshCurInfo(0, 0, id?.preImageId, false)
            } else {
                ABInfoManager.getInstance()
                    .refreshCurInfo(1, 1, id?.imageId, false)
            }
        } else {
            ABInfoManager.getInstance()
                .refreshCurInfo(2, 1, id?.imageId, false)
        }
    }

    /**
     * Acts only when the previous page was LightAppData and the trigger is one of the three head,
     * tail or interest-pull sources. It copies the current light-app holder's figures into
     * StatSessionInfo and sets isLoadFromHead so that the next buildStatExtra reports them.
     */
    fun dealSpecialStat(triggerSource: TriggerSource) {
        PictorialLog.logError(
            TAG, "dealSpecialStat. source: " + triggerSource
                    + ", mPreviousInfo:" + viewPresenter.mPreviousInfo
        )
        if (viewPresenter.mPreviousInfo is LightAppData) {
            PictorialLog.logError(
                TAG, "dealSpecialStat. is LightAppData."
            )
            if (triggerSource == TriggerSource.REALTIME_SLIDE_HEAD ||
                triggerSource == TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL ||
                triggerSource == TriggerSource.INTEREST_CHANNEL_PULL
            ) {
                // A current holder that is not a LightAppViewHolder ends the call before any state
                // changes.
                val vm: LightAppViewHolder = viewPresenter.getCurViewHolder() as? LightAppViewHolder
                    ?: return
                PictorialLog.logError(
                    TAG, "dealSpecialStat. deal."
                )
                isLoadFromHead = true
                val lightAppStatInfo = vm.getExposeInfo()
                StatSessionInfo.getStats().run {
                    lightAppExpose = lightAppStatInfo.lightAppExpose
                    lightAppRpkLoad = lightAppStatInfo.lightAppRpkLoad
                    draneMexType = lightAppStatInfo.draneMexType
                    draneMexTypeSort = lightAppStatInfo.draneMexTypeSort
                }
            }
        }
    }

}
