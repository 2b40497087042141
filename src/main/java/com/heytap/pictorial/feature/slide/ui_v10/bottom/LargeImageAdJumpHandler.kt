/*
 * Routes a click on a large-image ad to its target link and keeps the sliding content container in
 * step with each jump. startOpenLink, or its alias openAdJump, first reports the click and then
 * takes one of three paths: it expands a collapsed container at once, opens the link directly when
 * no unlock is required, or starts the collapse animation, after which jumpOnEndCollapsed opens
 * the link. Every jump path builds its JumpIntent through buildJumpIntent. That intent's callback
 * re-expands the container on a timer when the jump ends, waiting 500 ms if the link counts as a
 * jump panel. The only mutable state is the single pending timer subscription, so each new
 * expansion request cancels the previous one. The companion object holds the link-resolution and
 * ad-classification rules that every path shares.
 */
package com.heytap.pictorial.feature.slide.ui_v10.bottom

import android.content.Context
import pririnex.PririNexReporter
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.LaterOpenConfigUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.common_ui.utils.ThemeDetailLaunchUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.ui_v10.bottom.viewholder.LargeImageAdBottomViewHolder
import com.heytap.pictorial.feature.slide.utils.LargeImageAdTrackingHelper
import com.heytap.pictorial.slidepicture._api.ISlideServiceV10
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers
import app.slide3.SlidePage
import support.isContextAlive

/**
 * LargeImageAd 跳转处理器
 *
 * 功能：
 * - 处理各种点击类型的跳转逻辑
 * - 处理动画完成后的跳转逻辑
 * - 管理滑动容器展开与收起
 * - 处理延迟打开逻辑
 * - 解锁后跳转处理
 * - 刷新广告面板
 */
class LargeImageAdJumpHandler(private val context: Context) {

    /**
     * 定时展开布局（动画处理）
     * 根据链接类型决定是否延迟500ms，然后执行动画
     *
     * @param data 广告数据
     * @param slideSuits SlidePage
     * @param actionType 动作类型（pic, slide等）
     * @param immediate 是否立即展开（忽略延迟时间）
     */
    fun animateSlidingContainerLayoutToExpanded(
        data: BasePictorialData,
        slideSuits: SlidePage,
        actionType: String,
        immediate: Boolean = false
    ) {
        // 清理之前的订阅
        disposable?.dispose()

        // 根据链接类型决定是否延迟
        val delayMillis = if (immediate) 0L else getDelayMillis(data, actionType)

        // The wait runs on the single-thread scheduler, and the result is delivered on the main
        // thread because the expansion touches views. A 0 ms delay still passes through the timer,
        // so expansion is always asynchronous. For example, with immediate=false and a link for
        // which isLinkJumpPanel is true, the container expands about 500 ms later.
        disposable = Single
            .timer(delayMillis, TimeUnit.MILLISECONDS, PDispatcher.singleThreadScheduler())
            .observeOn(MainThreadSchedulers.scheduler())
            .subscribe({
                // expandSlidingContainer rechecks that the context is alive, because the screen
                // may have finished during the delay.
                expandSlidingContainer(slideSuits, actionType)
            }, {
                // A timer failure is only logged, and the container stays in whatever state it was
                // in.
                PictorialLog.logVerbose(TAG, "[animateSlidingContainerLayoutToExpanded] Error: $it")
            })
    }

    // ==================== 私有方法 ====================

    /**
     * 创建跳转 Intent
     *
     * @param data 广告数据
     * @param slideSuits SlidePage
     * @param clickSceneSeq 点击场景序列
     * @param linkItem 链接对象
     * @param actionType 动作类型（pic, slide等）
     * @return 配置好的 JumpIntent
     */
    private fun buildJumpIntent(
        data: BasePictorialData,
        slideSuits: SlidePage,
        clickSceneSeq: String,
        linkItem: LinkItem,
        actionType: String
    ): JumpIntent {
        // All four callbacks below end in animateSlidingContainerLayoutToExpanded. If more than
        // one of them fires, each call disposes the previous timer, so only the last request
        // expands the container.
        val jumpIntent = JumpIntent().apply {
            basePictorialData = data
            // Referer and sceneid stay empty on the intent. Callers that need a scene id put it in
            // DelayOpenData.sceneId after this method returns.
            referer = ""
            sceneid = ""
            isInOneTask = true
            useBottomUpAnimation = true  // 从下往上提起动画
            // The callback captures data, slideSuits and actionType. When the jump ends, the delay
            // is therefore recomputed for the same link that was opened.
            this.jumpCallback = object : IJumpLinkCallback {
                override fun onJumpSuccess() {
                    PictorialLog.logInfo(TAG, "[onJumpSuccess]")
                    // 跳转成功后，定时展开布局（根据链接类型动画）
                    animateSlidingContainerLayoutToExpanded(data, slideSuits, actionType)
                }

                // A failed open still re-expands the container, so the page does not stay
                // collapsed after the attempt.
                override fun doOpenFailed(errorMsg: String?) {
                    PictorialLog.logInfo(TAG, "[doOpenFailed] errorMsg=$errorMsg")
                    // 跳转失败后，执行展开动画（降级处理）
                    animateSlidingContainerLayoutToExpanded(data, slideSuits, actionType)
                }

                // This is the only outcome that also refreshes the ad panel, after scheduling the
                // expansion.
                override fun onOpenSuccess() {
                    PictorialLog.logInfo(TAG, "[onOpenSuccess]")
                    // 直接打开成功后，执行展开动画
                    animateSlidingContainerLayoutToExpanded(data, slideSuits, actionType)
                    // 刷新ad_panel
                    refreshAdPanelAfterUnlock(slideSuits, actionType)
                }

                // The expansion is scheduled whatever the value of isClose.
                override fun onClearTopActivity(isClose: Boolean) {
                    PictorialLog.logInfo(TAG, "[onClearTopActivity] isClose=$isClose")
                    // 清除栈顶Activity后，执行展开动画
                    animateSlidingContainerLayoutToExpanded(data, slideSuits, actionType)
                }
            }
        }
        // Every caller adjusts the returned intent before opening it, setting its open type,
        // countdown flag or delayOpenData as the path requires.
        return jumpIntent
    }

    /**
     * 判断动作类型对应的链接类型是否需要延迟
     *
     * @param data 广告数据
     * @param actionType 动作类型（pic, slide等）
     * @return 延迟时间（毫秒），0表示不延迟
     */
    private fun getDelayMillis(data: BasePictorialData, actionType: String): Long {
        // The delay is either 500 ms or none. isLinkJumpPanel resolves the link again and also
        // logs its decision.
        return if (isLinkJumpPanel(data, actionType)) {
            500L
        } else {
            0L
        }
    }

    /**
     * 启动滑动容器收起动画
     *
     * @param slideSuits SlidePage
     * @param actionType 动作类型
     */
    fun collapseSlidingContainer(slideSuits: SlidePage, actionType: String): Boolean {
        // The method returns false when the page has no content view, in which case no animation
        // is started. startOpenLink ignores this result.
        val slidingContainer = slideSuits.getContentView()
        if (slidingContainer != null) {
            // The action type is passed through to the service's collapse animation unchanged.
            slideServiceV10.animateSlidingContainerLayoutToCollapsed(slidingContainer, actionType)
            return true
        }
        return false
    }

    /**
     * 展开滑动容器
     *
     * 功能：
     * - 取消注册广播接收器
     * - 执行滑动展开动画
     *
     * @param slideSuits SlidePage
     * @param actionType 动作类型（用于统计）
     */
    fun expandSlidingContainer(slideSuits: SlidePage, actionType: String) {
        // The method stops here if the context is no longer alive, for example when the activity
        // finished during the 500 ms timer.
        if (!isContextAlive(context)) return

        // 取消注册广播接收器
        ThemeDetailLaunchUtil.unregisterReceiver2(context)

        // 获取 SlidingContainerLayout
        val contentLayout = slideSuits.getContentView()
        // A missing content view is logged as an error, and no animation runs.
        if (contentLayout != null) {
            PictorialLog.logDebug(TAG, "[executeExpansionAnimation] Found SlidingContainerLayout, calling animateSlidingContainerLayoutToExpanded")
            slideServiceV10.animateSlidingContainerLayoutToExpanded(contentLayout, actionType)
        } else {
            PictorialLog.logError(TAG, "[executeExpansionAnimation] SlidingContainerLayout not found in parent hierarchy")
        }
    }

    /**
     * 延迟获取 ISlideServiceV10 服务，首次使用时才初始化
     */
    private val slideServiceLazy = lazy { ReadyGate.awaitInstance().getService(ISlideServiceV10::class.java) }
    /**
     * Each access goes through the lazy holder. The first read resolves ISlideServiceV10 via
     * ReadyGate.awaitInstance() on whichever thread touches it, and later reads reuse that
     * instance.
     */
    private val slideServiceV10 get() = slideServiceLazy.value
    /**
     * This holds the one pending expansion timer. It is replaced on every
     * animateSlidingContainerLayoutToExpanded call and is not reset after the timer fires, but
     * disposing an already finished Single subscription has no effect.
     */
    private var disposable: Disposable? = null

    // ==================== LinkType 辅助方法 ====================

    /**
     * 检查 LinkItem 是否有效
     *
     * @param linkItem 链接对象
     * @return true 表示链接有效，false 表示链接无效
     */
    fun isLinkValid(linkItem: LinkItem?): Boolean {
        // A link is valid only when it exists, its type is not INVALID and its url is non-empty.
        // For example, LinkItem(PACKAGE_NAME, null), which getLinkItem returns for
        // "click_open_button" on a brand ad without a package, fails this check.
        return linkItem != null && linkItem.type != LinkType.INVALID &&
               !linkItem.url.isNullOrEmpty()
    }

    /**
     * 以稍后打开（倒计时延迟打开）方式发起跳转
     *
     * 注意：此方法不需要动画旁路处理，直接调用 openLink
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     * @param suitsV10 SlidePage
     * @return true 表示成功发起跳转，false 表示跳转失败或不需要跳转
     */
    fun openLater(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage
    ): Boolean {
        // This check returns false before anything is reported or opened.
        if (!isContextAlive(context)) {
            PictorialLog.logVerbose(TAG, "[laterOpen] Context is not available")
            return false
        }

        // 获取链接
        val linkItem = getLinkItem(data, clickType)
        PictorialLog.logInfo(TAG, "[laterOpen] clickType=$clickType, linkItem=$linkItem")
        // An invalid link stops the method before a sequence id is created or the float-show stat
        // is sent.
        if (!isLinkValid(linkItem)) {
            PictorialLog.logVerbose(TAG, "[laterOpen] LinkItem is invalid, linkItem=$linkItem")
            return false
        }

        // 生成场景序列号
        val clickSceneSeq = ClickSceneSeq.createSequenceId()

        // 创建跳转Intent
        val jumpIntent = buildJumpIntent(
            data = data,
            slideSuits = suitsV10,
            clickSceneSeq = clickSceneSeq,
            linkItem = linkItem,
            actionType = clickType
        ).apply {
            // The countdown flag combined with openType 2 marks a delayed open, the same pair that
            // openDelayImmediately sets.
            isCountDownOpen = true
            openType = 2  // 延迟打开
        }

        // 设置延迟打开数据
        val delayOpenData = DelayOpenData(
            sceneId = getJumpSource(data),
            clickSequenceId = clickSceneSeq,
            traceId = (data.shortTraceId + "-" + clickSceneSeq)
                .takeIf { data.shortTraceId != null },
            traceID = (data.group?.jsonData?.mixSortInfo?.traceid
                ?: data.group?.jsonData?.adExtraInfo?.traceId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.traceid != null
                          || data.group?.jsonData?.adExtraInfo?.traceId != null },
            requestID = (data.group?.jsonData?.mixSortInfo?.requestId
                ?: data.group?.jsonData?.adExtraInfo?.reqId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.requestId != null
                          || data.group?.jsonData?.adExtraInfo?.reqId != null },
            adClass = resolveAdType(data),
            clickType = clickType
        )
        // In the constructor above, traceId becomes shortTraceId + "-" + the sequence only when
        // shortTraceId is non-null (for example "abc" and "123" give "abc-123"). traceID and
        // requestID prefer the mixSortInfo values, fall back to adExtraInfo, and are null when
        // both are missing.
        delayOpenData.forceOpenDelay = true  // 强制延迟打开
        // The group id falls back to an empty string when the group or its originGroupId is null.
        delayOpenData.imageGroupId = data.group?.originGroupId ?: ""
        delayOpenData.supportOpenDelay = false

        // The delay data is attached before the stat and openLink calls, so the intent handed to
        // openLink already carries it.
        jumpIntent.delayOpenData = delayOpenData

        // 上报曝光埋点
        statLaterFloatShow(
            data = data,
            linkItem = linkItem,
            clickTaskId = clickSceneSeq,
            laterFloatSource = 1
        )

        // 直接执行跳转，无需动画旁路
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)

        // A true result means only that openLink was called. The actual outcome arrives later
        // through the intent's callback.
        PictorialLog.logDebug(TAG, "[laterOpen] Jump executed successfully")
        return true
    }

    /**
     * 收起动画完成后的跳转处理
     *
     * @param data 广告数据
     * @param slideSuits SlidePage
     * @param actionType 动作类型
     */
    fun jumpOnEndCollapsed(
        data: BasePictorialData,
        slideSuits: SlidePage,
        actionType: String,
        downloadTaskId: String? = null,
        reportClickTracking: Boolean? = null,
        reportClickTrackingSceneType: Int? = null
    ) {
        // 获取链接
        val linkItem = getLinkItem(data, actionType)
        // Unlike openLater, this path does not check the context or link validity before opening.
        PictorialLog.logInfo(TAG, "[onEndCollapsed] actionType=$actionType, data=${data.toMinString()}, linkItem.type=${linkItem.type}, url=${linkItem.url}")

        // 生成场景序列号
        val clickSceneSeq = ClickSceneSeq.createSequenceId()

        // 创建跳转Intent
        val jumpIntent = buildJumpIntent(
            data = data,
            slideSuits = slideSuits,
            clickSceneSeq = clickSceneSeq,
            linkItem = linkItem,
            actionType = actionType
        ).apply {
            // openType 3 is shared with unlockAndJump. The delayed paths use 2, and
            // openLinkDirectly leaves the intent's default.
            openType = 3
        }

        // 设置延迟打开数据
        val delayOpenData = DelayOpenData(
            sceneId = "",
            clickSequenceId = clickSceneSeq,
            downLoadTaskId = downloadTaskId,
            reportClickTracking = reportClickTracking,
            reportClickTrackingSceneType = reportClickTrackingSceneType ?: 0,
            clickType = actionType,
            operationType = if (actionType == "click_open_button") 3 else 0,
            delayOpenFromForStat = if (actionType == "click_open_button") {
                // "click_open_button" yields operationType 3 and the bottom-bar stat source. Any
                // other action yields 0 and the "other" source; openLinkDirectly applies the same
                // rule.
                DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
            } else {
                DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
            },
            traceId = (data.shortTraceId + "-" + clickSceneSeq)
                .takeIf { data.shortTraceId != null },
        )
        // This path leaves sceneId empty and sets no adClass, traceID or requestID, so its delay
        // data carries less than unlockAndJump's does.
        delayOpenData.forceOpenDelay = false  // 不强制延迟打开
        delayOpenData.imageGroupId = data.group?.originGroupId ?: ""
        delayOpenData.supportOpenDelay = false  // 不支持延迟打开

        // The delay data is attached before openLink so the jump can read it.
        jumpIntent.delayOpenData = delayOpenData

        // 直接执行跳转
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)

        PictorialLog.logDebug(TAG, "[onEndCollapsed] Trigger auto jump for linkType=${linkItem.type}")
    }

    /**
     * 不需要解锁再跳转，立即以延迟打开方式加入延迟打开队列
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     * @param suitsV10 SlidePage
     */
    fun openDelayImmediately(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage
    ) {
        // The link is resolved without a context or validity check, and the intent is queued
        // rather than opened.
        val linkItem = getLinkItem(data, clickType)
        PictorialLog.logInfo(TAG, "[openDelayImmediately] clickType=$clickType, data=${data.toMinString()}, linkItem=$linkItem")

        // 生成场景序列号
        val clickSceneSeq = ClickSceneSeq.createSequenceId()

        // 创建跳转Intent
        val jumpIntent = buildJumpIntent(
            data = data,
            slideSuits = suitsV10,
            clickSceneSeq = clickSceneSeq,
            linkItem = linkItem,
            actionType = clickType
        ).apply {
            // These flags are the same as in openLater, marking a countdown, delayed open.
            isCountDownOpen = true  // 倒计时打开
            openType = 2  // 延迟打开
        }

        // 设置延迟打开数据
        val delayOpenData = DelayOpenData(
            sceneId = getJumpSource(data),  // 根据广告类型设置jumpSource
            clickSequenceId = clickSceneSeq,
            traceId = (data.shortTraceId + "-" + clickSceneSeq)
                .takeIf { data.shortTraceId != null },
            traceID = (data.group?.jsonData?.mixSortInfo?.traceid
                ?: data.group?.jsonData?.adExtraInfo?.traceId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.traceid != null
                          || data.group?.jsonData?.adExtraInfo?.traceId != null },
            requestID = (data.group?.jsonData?.mixSortInfo?.requestId
                ?: data.group?.jsonData?.adExtraInfo?.reqId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.requestId != null
                          || data.group?.jsonData?.adExtraInfo?.reqId != null },
            adClass = resolveAdType(data),
            clickType = clickType
        )
        // The resulting delay data matches openLater's field for field, including the trace,
        // request and ad-class values.
        delayOpenData.forceOpenDelay = true  // 强制延迟打开
        delayOpenData.imageGroupId = data.group?.originGroupId ?: ""
        delayOpenData.supportOpenDelay = false  // 不支持延迟打开

        jumpIntent.delayOpenData = delayOpenData

        // 检查过滤状态
        DelayOpenHandler.updateDelayOpenState(
            linkItem,
            jumpIntent,
            isUnlockFailed = false
        )

        // The queue receives the intent only after updateDelayOpenState has run with
        // isUnlockFailed=false. No openLink call and no float-show stat happen on this path.
        DelayOpenHandler.addToDelayOpenQueue(data, linkItem, context, false, 2, jumpIntent)
    }

    // ==================== 公共方法 ====================
    /**
     * 无需解锁，直接跳转到目标页面
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     * @param suitsV10 SlidePage
     */
    fun openLinkDirectly(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage,
        downloadTaskId: String?,
        reportClickTracking: Boolean?,
        reportClickTrackingSceneType: Int?
    ) {
        // 获取 LinkItem
        val linkItem = getLinkItem(data, clickType)
        // The link type and url are logged before the intent is built, so a direct open can be
        // traced even when the jump fails.
        PictorialLog.logInfo(TAG, "[openLinkDirectly] clickType=$clickType, linkItem.type=${linkItem.type}, url=${linkItem.url}")

        // 生成场景序列号
        val clickSceneSeq = ClickSceneSeq.createSequenceId()

        // 创建跳转Intent
        val jumpIntent = buildJumpIntent(
            data = data,
            slideSuits = suitsV10,
            clickSceneSeq = clickSceneSeq,
            linkItem = linkItem,
            actionType = clickType
        )

        // 设置延迟打开数据
        val delayOpenData = DelayOpenData(
            sceneId = "",
            clickSequenceId = clickSceneSeq,
            downLoadTaskId = downloadTaskId,
            reportClickTracking = reportClickTracking,
            reportClickTrackingSceneType = reportClickTrackingSceneType ?: 0,
            clickType = clickType,
            operationType = if (clickType == "click_open_button") 3 else 0,
            delayOpenFromForStat = if (clickType == "click_open_button") {
                DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
            } else {
                DelayOpenFromForStat.DELAY_OPEN_FROM_OTHER
            },
            traceId = (data.shortTraceId + "-" + clickSceneSeq)
                .takeIf { data.shortTraceId != null },
        )
        // Nothing forces a delay here, and the intent keeps its default openType with no
        // countdown, so the link opens at once.
        delayOpenData.forceOpenDelay = false
        delayOpenData.imageGroupId = data.group?.originGroupId ?: ""
        delayOpenData.supportOpenDelay = false  // 大图广告不支持延迟打开

        jumpIntent.delayOpenData = delayOpenData

        // 直接执行跳转
        PictorialLog.logInfo(TAG, "[openLinkDirectly] linkItem=$linkItem, jumpIntent=$jumpIntent")
        // The callbacks in buildJumpIntent re-expand the container after this jump, and also
        // refresh the panel on onOpenSuccess.
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)
    }

    /**
     * 解锁后刷新广告面板
     *
     * @param slideSuits SlidePage
     * @param actionType 动作类型（用于日志）
     */
    fun refreshAdPanelAfterUnlock(slideSuits: SlidePage, actionType: String) {
        // Any exception from the lookup or the refresh is logged and swallowed, so it never
        // escapes into the jump callback that calls this method.
        try {
            val viewHolder = slideSuits.getGroupList()
            // Only a LargeImageAdBottomViewHolder gets refreshed. Any other result, including
            // null, just writes a debug log.
            if (viewHolder is LargeImageAdBottomViewHolder) {
                PictorialLog.logInfo(TAG, "[refreshAdPanelAfterUnlock] Refreshing ad panel after unlock, actionType=$actionType")
                // The action type is passed along with true to request the refresh.
                viewHolder.refreshAdPanel(actionType, true)
            } else {
                PictorialLog.logDebug(TAG, "[refreshAdPanelAfterUnlock] Current bottom viewHolder is not LargeImageAdPanelContainerViewHolderV10")
            }
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[refreshAdPanelAfterUnlock] Error refreshing panel: ${e.message}", e)
        }
    }

    /**
     * 开始跳转处理
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     * @param suitsV10 SlidePage
     */
    fun startOpenLink(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage,
        downloadTaskId: String? = null,
        reportClickTracking: Boolean? = null,
        reportClickTrackingSceneType: Int? = null
    ) {
        // 所有场景都上报点击埋点
        LargeImageAdTrackingHelper.instance.reportClickTracking(data, clickType)
        // 统计所有场景的点击
        statClickForAllScenarios(data, clickType)

        PictorialLog.logInfo(TAG, "[startOpenLink] clickType=$clickType, data=${data.toMinString()}")

        // The expansion state is read once, and all branching below uses this value.
        val isExpanded = suitsV10.isExpanded
        PictorialLog.logInfo(TAG, "[startOpenLink] isExpanded=$isExpanded")

        // There are three outcomes. A collapsed page only expands. An expanded page whose link
        // opens without unlock jumps at once. Otherwise the page collapses and no jump happens
        // here.
        if (!isExpanded) {
            // 未展开：获取 LinkItem 后立即执行展开动画
            val linkItem = getLinkItem(data, "expand_animation")
            // With immediate=true the delay is 0 and getDelayMillis is skipped. No link is opened
            // on this click, so the tap only reveals the expanded view.
            animateSlidingContainerLayoutToExpanded(data, suitsV10, "expand_animation", immediate = true)
        } else {
            // 已展开：判断不需要解锁
            val shouldOpenDirectly = shouldOpenWithoutUnlock(data, clickType)
            if (shouldOpenDirectly) {
                // The download and click-tracking arguments are forwarded only on this path. The
                // collapse branch passes none of them.
                openLinkDirectly(data, clickType, suitsV10, downloadTaskId, reportClickTracking, reportClickTrackingSceneType)
            } else {
                // 启动收起动画
                collapseSlidingContainer(suitsV10,clickType)
            }
        }
    }

    /**
     * 所有场景点击统计
     * 根据点击类型选择对应的点击场景
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     */
    fun statClickForAllScenarios(
        data: BasePictorialData,
        clickType: String
    ) {
        // 根据点击类型选择场景
        val clickSceneSeq = when (clickType) {
            "pic" -> {
                // Each known click type maps to its own scene code. Any other type, such as
                // "click_open_button", falls back to the same code as "pic".
                ClickSceneSeq(27, ClickSceneSeq.createSequenceId())
            }
            "text" -> {
                ClickSceneSeq(41, ClickSceneSeq.createSequenceId())
            }
            "slide" ->
                ClickSceneSeq(19, ClickSceneSeq.createSequenceId())
            "title" ->
                ClickSceneSeq(28, ClickSceneSeq.createSequenceId())
            else ->{
                // 默认使用通用场景
                ClickSceneSeq(27, ClickSceneSeq.createSequenceId())
            }
        }

        // 获取 LinkItem 用于统计上报
        val linkItem = getLinkItem(data, clickType)

        // Each call creates a fresh sequence id, separate from the one any later jump path creates
        // for its intent.
        PririNexReporter.reportClick(
            data,
            clickSceneSeq,
            clickType,
            linkItem,
            0,
            null
        )

        PictorialLog.logDebug(TAG, "[statClickForAllScenarios] clickType=$clickType, linkItem=$linkItem")
    }

    /**
     * 稍后打开埋点上报
     *
     * @param data 广告数据
     * @param linkItem 链接对象
     * @param clickTaskId 点击任务ID
     * @param laterFloatSource 来源
     */
    fun statLaterFloatShow(
        data: BasePictorialData,
        linkItem: LinkItem,
        clickTaskId: String,
        laterFloatSource: Int
    ) {
        // A PACKAGE_NAME link is reported as 2, and every other type as 1.
        val appPackage = when (linkItem.type) {
            LinkType.PACKAGE_NAME -> 2
            else -> 1
        }
        val imageId = data.imageId
        val groupId = data.groupId
        val pictorialSetId = data.group?.originGroupId
        // The trace and request ids prefer mixSortInfo and fall back to adExtraInfo. Unlike the
        // DelayOpenData fields, they may be passed on as null.
        val traceid = (data.group?.jsonData?.mixSortInfo?.traceid
            ?: data.group?.jsonData?.adExtraInfo?.traceId)
        val requestId = (data.group?.jsonData?.mixSortInfo?.requestId
            ?: data.group?.jsonData?.adExtraInfo?.reqId)

        ModelStatReporter.fireLaterFloatShowStat(
            imageId,
            groupId,
            pictorialSetId,
            traceid,
            requestId,
            appPackage,
            linkItem,
            laterFloatSource,
            clickTaskId
        )

        PictorialLog.logDebug(TAG, "[statLaterFloatShow] laterFloatSource=$laterFloatSource, clickTaskId=$clickTaskId")
    }

    /**
     * 解锁并跳转 - 直接执行跳转
     *
     * @param data 广告数据
     * @param clickType 点击类型（pic, slide等）
     * @param suitsV10 SlidePage
     * @return true 表示跳转成功发起，false 表示跳转失败或不需要跳转
     */
    fun unlockAndJump(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage,
        downloadTaskId: String? = null,
        reportClickTracking: Boolean? = null,
        reportClickTrackingSceneType: Int? = null
    ): Boolean {
        // A dead context returns false before the link is resolved or anything is opened.
        if (!isContextAlive(context)) {
            PictorialLog.logVerbose(TAG, "[unlockAndJump] Context is not available")
            return false
        }

        // 获取链接
        val linkItem = getLinkItem(data, clickType)

        // 生成场景序列号
        val clickSceneSeq = ClickSceneSeq.createSequenceId()

        // 创建跳转Intent
        val jumpIntent = buildJumpIntent(
            data = data,
            slideSuits = suitsV10,
            clickSceneSeq = clickSceneSeq,
            linkItem = linkItem,
            actionType = clickType
        ).apply {
            openType = 3
        }

        // 设置延迟打开数据
        val delayOpenData = DelayOpenData(
            sceneId = getJumpSource(data),  // 根据广告类型设置jumpSource
            clickSequenceId = clickSceneSeq,
            downLoadTaskId = downloadTaskId,  // 下载任务ID
            reportClickTracking = reportClickTracking,
            reportClickTrackingSceneType = reportClickTrackingSceneType ?: 0,
            traceId = (data.shortTraceId + "-" + clickSceneSeq)
                .takeIf { data.shortTraceId != null },
            traceID = (data.group?.jsonData?.mixSortInfo?.traceid
                ?: data.group?.jsonData?.adExtraInfo?.traceId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.traceid != null
                          || data.group?.jsonData?.adExtraInfo?.traceId != null },
            requestID = (data.group?.jsonData?.mixSortInfo?.requestId
                ?: data.group?.jsonData?.adExtraInfo?.reqId)
                .takeIf { data.group?.jsonData?.mixSortInfo?.requestId != null
                          || data.group?.jsonData?.adExtraInfo?.reqId != null },
            adClass = resolveAdType(data),
            clickType = clickType
        )
        // This is the only path that sends both the download tracking fields and the trace,
        // request and ad-class values.
        delayOpenData.forceOpenDelay = false  // 不强制延迟打开
        delayOpenData.imageGroupId = data.group?.originGroupId ?: ""
        delayOpenData.supportOpenDelay = false  // 不支持延迟打开

        jumpIntent.delayOpenData = delayOpenData

        // 执行跳转
        PictorialLog.logInfo(TAG, "[unlockAndJump] clickType=$clickType, data=${data.toMinString()}, linkItem=$linkItem, jumpIntent=$jumpIntent")
        JumpLinkApiUtil.openLink(context, linkItem, jumpIntent)

        // True is returned as soon as openLink has been called, whatever the result of the jump.
        return true
    }

    /**
     * 广告链接解析
     *
     * 负责与广告链接、广告类型、跳转来源相关的判断与解析逻辑。
     * 不执行跳转，不做动画，不更新 UI。
     */
    companion object {

        private const val TAG = "LargeImageAdJumpHandler"

        /**
         * 根据点击类型获取对应的 LinkItem
         */
        fun getLinkItem(baseData: BasePictorialData, actionType: String): LinkItem {
            // For the open button, a performance ad's link comes from its promote info. A brand ad
            // opens its download package by name.
            return if (actionType == "click_open_button") {
                if (baseData.isPerformanceAd()) {
                    PictorialLinkHelper.getPerformanceAdButtonLinkItem(
                        baseData.jsonData?.imagePromoteInfo
                    )
                } else {
                    // The url is the package from downloadInfo. It may be null, which isLinkValid
                    // treats as invalid.
                    LinkItem(
                        LinkType.PACKAGE_NAME,
                        baseData.jsonData?.imagePromoteInfo?.downloadInfo?.appPackage
                    )
                }
            } else {
                // Every other action type goes through the helper's fallback resolution for that
                // type.
                PictorialLinkHelper.getValidLinkItemWithFallback(baseData, actionType)
            }
        }

        /**
         * 判断点击类型对应的链接是否为跳转面板
         */
        fun isLinkJumpPanel(baseData: BasePictorialData, actionType: String): Boolean {
            val linkItem = getLinkItem(baseData, actionType)
            // A null url is checked against the blacklist as an empty string.
            val isBlackList = LaterOpenConfigUtil.isInBlackList(linkItem.url ?: "")
            // A link counts as a jump panel when it opens without unlock or its url is
            // blacklisted. Either case gives the 500 ms expansion delay.
            val isJumpPanel = shouldOpenWithoutUnlock(baseData, actionType) || isBlackList
            PictorialLog.logInfo(TAG, "[isLinkJumpPanel] isLinkJumpPanel=$isJumpPanel, isLaterOpenBlacklist=$isBlackList")
            return isJumpPanel
        }

        /**
         * 判断点击类型对应的链接无需解锁即可直接打开
         */
        fun shouldOpenWithoutUnlock(data: BasePictorialData, actionType: String): Boolean {
            val linkItem = getLinkItem(data, actionType)
            // The result of isUnlockNeeded is OR-ed in at the end, so whenever it returns true
            // this method returns true for every link type.
            val isUnLockOpen = SecureUtils.isUnlockNeeded()
            // WEB_VIEW always qualifies. DEEPLINK and QUICK_APP are decided per link, and every
            // other type does not qualify on its own.
            val isWebViewOpen = when (linkItem.type) {
                LinkType.WEB_VIEW -> true
                LinkType.DEEPLINK -> JumpLinkApiUtil.isDeepLinkNotUnLockOpenV10(linkItem)
                LinkType.QUICK_APP -> JumpLinkApiUtil.isDraneMexNotUnLockOpenV10(linkItem)
                else -> false
            }
            PictorialLog.logInfo(TAG, "isOpenWithoutUnlock=$isWebViewOpen, isUnLock=$isUnLockOpen, linkType=${linkItem.type}")
            return isWebViewOpen || isUnLockOpen
        }

        /**
         * 判断广告来源类型码，用于 Later Open / 延迟打开逻辑。
         *
         * 口径：
         * - 新模型广告且为 PerformanceAd
         * - 新模型广告且为品牌广告
         * - 非新模型广告
         */
        fun getJumpSource(data: BasePictorialData): String {
            // The order of checks matters. A new performance ad gives 204, any other new ad gives
            // 202, and an ad that is not new gives 239 even if it is a performance ad.
            return when {
                data.isNewAd() && data.isPerformanceAd() -> StatKeyConstants.REPORT_CODE_204
                data.isNewAd() -> StatKeyConstants.REPORT_CODE_202
                else -> StatKeyConstants.REPORT_CODE_239
            }
        }

        /**
         * 判断广告的原始广告类型。
         *
         * 口径：
         * - 非新模型广告：-1
         * - 新模型广告且为 PerformanceAd：2
         * - 新模型广告且为品牌广告：1
         */
        private fun resolveAdType(data: BasePictorialData): Int {
            // A new performance ad gives 2, a new brand ad gives 1, and any ad that is not new
            // gives -1 before isPerformanceAd is checked.
            return when {
                !data.isNewAd() -> -1
                data.isPerformanceAd() -> 2
                else -> 1
            }
        }
    }

    /** Opens an ad's link, under the name the jump suits call. */
    fun openAdJump(
        data: BasePictorialData,
        clickType: String,
        suitsV10: SlidePage,
        downloadTaskId: String? = null,
        reportClickTracking: Boolean? = null,
        reportClickTrackingSceneType: Int? = null
    ) = startOpenLink(data, clickType, suitsV10, downloadTaskId, reportClickTracking, reportClickTrackingSceneType)
}
