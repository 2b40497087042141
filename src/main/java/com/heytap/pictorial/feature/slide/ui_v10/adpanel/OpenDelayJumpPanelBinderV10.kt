/*
 * Runs a delayed-open panel over an ad image: it shows the target app's icon and a tip, fades the
 * panel's four views with the expand progress, and runs a five-second countdown that ends by
 * opening the link later. Calls arrive through the AdPanelListener methods: bindData fills the
 * views, and onJumpRequested reports an exposure stat and starts the timer. The timer is then
 * ended by either button, the timer's own finish, onPanelShown or onViewRecycled. The
 * countDownTimer field is non-null only while a countdown runs, because every path that ends it
 * also clears it, and the methods use that as their "still pending" test. Each round reports at
 * most one click stat, guarded by hasTriggered, and hands the actual open to
 * LargeImageAdJumpHandler together with the stored slide page.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adpanel

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.AppInfoHelper
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.getAdCommonExtInfo
import com.heytap.pictorial.feature.slide.ui.widget.RoundImageView
import com.heytap.pictorial.feature.slide.ui_v10.bottom.LargeImageAdJumpHandler
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import app.slide3.SlidePage

/**
 * 解锁后延时打开面板绑定器（10 版本）
 *
 * 功能：
 * 1. 实现 5 秒倒计时，结束后自动执行稍后再开
 * 2. 提供"稍后再开"和"解锁后打开"按钮
 */
public class OpenDelayJumpPanelBinderV10(
    private val contentView: View,
    private val data: NonImmGroupList,
    private val slideSuits: SlidePage,
) : AdPanelListener {

    /**
     * STATUS_LATER and STATUS_NEXT become the stat's status string. The later-from values record
     * whether a later-open came from a tap (1) or from the timer (2), and the unlock button always
     * reports 1.
     */
    companion object {
        private const val TAG = "OpenDelayJumpPanelBinderV10"
        private const val TOUCH_EVENT_ANIMATION_EXPAND_END = "expand_animation"
        private const val STATUS_LATER = "later"
        private const val STATUS_NEXT = "next"
        private const val STATUS_LATER_FROM_MANUAL = 1
        private const val STATUS_LATER_FROM_AUTO = 2
        private const val STATUS_NEXT_FROM_MANUAL = 1
        /**
         * Five seconds at one-second ticks. The init block hard-codes the same 5 in the first text
         * it shows, so a change here needs that literal changed too.
         */
        private const val DELAY_OPEN_DURATION_MS = 5000L
        private const val COUNT_DOWN_INTERVAL_MS = 1000L
    }

    /** view 列表 */
    private val appIconView: RoundImageView = contentView.findViewById(R.id.from_app_icon)
    private val tipsView: AppCompatTextView = contentView.findViewById(R.id.from_app_tips)
    /**
     * Shows the countdown text and also acts as the "later" button.
     */
    private val laterOpenView: AppCompatTextView = contentView.findViewById(R.id.tv_later_open)
    private val unlockButton: COUIButton = contentView.findViewById(R.id.btn_unlock_open)

    /** 统一的跳转处理器 */
    private val jumpHandler = LargeImageAdJumpHandler(contentView.context)

    /** 倒计时定时器 */
    private var countDownTimer: CountDownTimer? = null

    /** 防止多次触发的标志 */
    private var hasTriggered = false

    // 记录当前的点击类型
    private var clickType: String = "slide"
    private var originalActionType: String = "slide"

    /**
     * Starts every view at the 0.08 alpha that onPercentChanged gives for progress 0, and shows
     * the full 5 seconds before any countdown exists. Both buttons read clickType when tapped, not
     * when bound, so they use the value from the latest onJumpRequested, or "slide" before that.
     */
    init {
        appIconView.alpha = 0.08f
        tipsView.alpha = 0.08f
        unlockButton.alpha = 0.08f
        laterOpenView.alpha = 0.08f
        showCountDownText(contentView.context, laterOpenView, R.string.delay_open, 5L)
        laterOpenView.setClickWithTrigger {
            handleLaterOpen(data, clickType)
        }
        unlockButton.setClickWithTrigger {
            handleUnlockOpen(clickType)
        }

    }

    /**
     * A non-empty URL always wins: Glide loads it with disk caching and the default icon as
     * placeholder, and the method returns early. Only an empty URL falls through to a local icon
     * chosen by link type.
     */
    private fun bindAppIcon(appIconUrl: String, linkItem: LinkItem, appInfo: AppInfoHelper.AppInfo) {
        if (appIconUrl.isNotEmpty()) {
            Glide.with(contentView.context)
                .asBitmap()
                .placeholder(R.drawable.ic_default_app_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .load(appIconUrl)
                .into(appIconView)
            return
        }
        when (linkItem.type) {
            LinkType.QUICK_APP -> {
                appIconView.setImageDrawable(AppCompatResources.getDrawable(contentView.context, R.drawable.quick_app_icon))                }
            LinkType.WECHAT, LinkType.WECHAT_NATIVE ->{
                appIconView.setImageDrawable(AppCompatResources.getDrawable(contentView.context, R.drawable.wechat_friends_icon))
            }
            else -> {
                // For other link types the installed target app's own icon is used, and the
                // default icon is used when appInfo has none.
                appIconView.setImageDrawable(appInfo.appIcon ?: AppCompatResources.getDrawable(contentView.context, R.drawable.ic_default_app_icon))
            }
        }
    }

    /**
     * Maps panel progress linearly onto alpha from 0.08 to 0.9. For example, 0.5 gives 0.08 + 0.5
     * × 0.82 = 0.49, and out-of-range input such as 1.3 is clamped first and gives 0.9.
     */
    override fun onPercentChanged(percent: Float) {
        val clamped = percent.coerceIn(0f, 1f)
        val interpolated = 0.08f + clamped * (0.9f - 0.08f)
        // 进度 0: alpha 0.08 -> 进度 1: alpha 0.9
        appIconView.alpha = interpolated
        tipsView.alpha = interpolated
        unlockButton.alpha = interpolated
        laterOpenView.alpha = interpolated
    }

    /**
     * Acts only while the countdown still runs, and then ends it as a manual later-open. When the
     * caller passes the expand-animation marker instead of a real action type, the clickType saved
     * by onJumpRequested is used, so the stat and the open keep the original action. With no
     * timer, either the jump already ran or none was requested, and nothing happens.
     */
    override fun onPanelShown(
        data: NonImmGroupList,
        actionType: String
    ) {
        PictorialLog.logInfo(TAG, "[onEndExpanded] Expanded animation ended")
        if (countDownTimer != null) {
            val realActionType = if(actionType == TOUCH_EVENT_ANIMATION_EXPAND_END) {
                clickType
            }else{
                actionType
            }

            PictorialLog.logInfo(TAG, "[onEndExpanded] Countdown is still running, clickType=$realActionType")
            handleLaterOpen(data = data, actionType = realActionType)
        } else {
            // 倒计时已结束（跳转已执行），无需处理
            PictorialLog.logDebug(TAG, "[onEndExpanded] Countdown already cancelled or finished, no action needed")
        }
    }

    /**
     * Begins a new round. It saves the action type for the buttons and the expand case, clears
     * hasTriggered so this round can report one click stat, reports the exposure stat, and then
     * starts the countdown, replacing any timer that is running.
     */
    override fun onJumpRequested(
        data: NonImmGroupList,
        actionType: String
    ) {
        PictorialLog.logInfo(TAG, "[onEndCollapsed] Collapsed animation ended, actionType=$actionType, originalActionType=$originalActionType")
        clickType = actionType
        hasTriggered = false
        // 面板收起动画结束，开始倒计时
        statFrameLaterShow(data = data, actionType = actionType)
        startCountDown(data = data, actionType = actionType)
    }

    override fun bindData(actionType: String) {
        PictorialLog.logDebug(TAG, "[bindData] Binding data for unlock jump panel, actionType=$actionType")
        originalActionType = actionType
        bindViewData(actionType)
    }

    /**
     * 绑定面板数据
     */
    fun bindViewData(actionType: String) {
        // 获取 appIconUrl 和 appName
        val appIconUrl = data.mainImage.getAdCommonExtInfo()?.appBaseDetail?.iconUrl ?: ""
        // Both values fall back to an empty string when the ad carries no app details. That sends
        // setTipsText to the installed app's name and bindAppIcon to the local icon choice.
        val appName = data.mainImage.getAdCommonExtInfo()?.appBaseDetail?.appName ?: ""

        // 解析跳转链接
        val linkItem = LargeImageAdJumpHandler.getLinkItem(data.mainImage, actionType)

        // 获取跳转目标的应用信息
        val appInfo = AppInfoHelper.getAppInfo(contentView.context, linkItem)
        PictorialLog.logDebug(
            TAG,
            "[bindViewData] appIconUrl: $appIconUrl, appName=$appName, linkItem=$linkItem, appInfo=$appInfo"
        )
        setTipsText(appName, appInfo)
        bindAppIcon(appIconUrl, linkItem, appInfo)
    }

    /**
     * 统计参数：解锁状态（1、2、3）及状态为 2 时按跳转类型细分的场景。
     */
    private fun resolveUnlockState(
        linkItem: com.heytap.pictorial.core.bean.LinkItem,
        jumpIntent: com.heytap.pictorial.common_ui.bean.JumpIntent?
    ): Pair<Int, Int?> {
        // Secure mode is checked first and wins, giving state 1 whatever the link type. Otherwise
        // a link that opens without unlocking, or an intent marked as not needing secure-mode
        // handling, gives 2, and everything else gives 3.
        val isSecureMode = SecureUtils.isUnlockNeeded()
        val isNotUnlockOpen = when (linkItem.type) {
            LinkType.QUICK_APP -> JumpLinkApiUtil.isDraneMexNotUnLockOpen(linkItem)
            LinkType.DEEPLINK -> JumpLinkApiUtil.isDeepLinkNotUnLockOpen(linkItem)
            // Web view links always count as openable without unlocking.
            LinkType.WEB_VIEW -> true
            else -> false
        }
        val isDoNotNeedHandleSecureMode = jumpIntent?.doNotNeedHandleSecureMode ?: false

        val resolvedUnlockState = when {
            isSecureMode -> 1
            // 无需解锁即可打开，或无需处理安全模式，判定为 2
            isNotUnlockOpen || isDoNotNeedHandleSecureMode -> 2
            else -> 3
        }
        // The sub-case exists only for state 2 and names the link type. For example, a web view
        // link outside secure mode returns (2, 3), while in secure mode it returns (1, null).
        val unlockStateCase = when {
            resolvedUnlockState != 2 -> null
            linkItem.type == LinkType.QUICK_APP -> 1
            linkItem.type == LinkType.DEEPLINK -> 2
            linkItem.type == LinkType.WEB_VIEW -> 3
            else -> null
        }
        return Pair(resolvedUnlockState, unlockStateCase)
    }

    /**
     * 统计参数：触发来源，优先取 clickType，其次取 sceneid 或延时数据中的 sceneId。
     */
    private fun resolveTriggerFrom(jumpIntent: com.heytap.pictorial.common_ui.bean.JumpIntent?): String? {
        // In both stat methods the intent's delayOpenData.clickType has just been set to
        // actionType, so that value is what they get back. The sceneid and sceneId fallbacks apply
        // only when clickType is null.
        return jumpIntent?.delayOpenData?.clickType ?: jumpIntent?.sceneid ?: jumpIntent?.delayOpenData?.sceneId
    }

    /**
     * 处理"稍后再开"点击事件
     */
    private fun handleLaterOpen(data: NonImmGroupList, actionType: String, isFromAutoTrigger: Boolean = false) {
        PictorialLog.logDebug(TAG, "[handleLaterOpen] Start later open, isAutoTrigger=$isFromAutoTrigger")

        // 取消倒计时
        countDownTimer?.cancel()
        // Clearing the reference, not just cancelling the timer, is what makes onPanelShown and
        // onViewRecycled treat the round as over.
        countDownTimer = null

        // 防止重复触发
        if (!hasTriggered) {
            // 触发跳转逻辑
            hasTriggered = true
            // laterFloatSource is 1 for a tap and 3 for the timer's finish, while the unlock
            // button uses 2.
            statFrameLaterClick(
                data = data,
                actionType = actionType,
                status = STATUS_LATER,
                statusLaterFrom = if (isFromAutoTrigger) STATUS_LATER_FROM_AUTO else STATUS_LATER_FROM_MANUAL,
                statusNextFrom = null,
                laterFloatSource = if (isFromAutoTrigger) 3 else 1
            )
        }
        // The guard above covers only the stat report: the later-open is handed to the jump
        // handler on every call.
        jumpHandler.openLater( data.mainImage, actionType, slideSuits)
    }

    /**
     * If the view goes away mid-countdown, the pending open runs at once through
     * openDelayImmediately, which reports no click stat. With no running timer nothing happens.
     */
    override fun onViewRecycled() {
        // 立即触发打开后台动作
        PictorialLog.logInfo(TAG, "[onViewRecycled] View recycled, releasing resources")
        if (countDownTimer != null) {
            openDelayImmediately(data,clickType)
        }
    }

    /**
     * 处理"解锁后打开"点击事件
     */
    private fun handleUnlockOpen(actionType: String) {
        PictorialLog.logDebug(TAG, "[handleUnlockOpen] Start unlock open")

        // 取消倒计时
        countDownTimer?.cancel()
        countDownTimer = null

        // 防止重复触发
        if (!hasTriggered) {
            // 触发跳转逻辑
            hasTriggered = true
            statFrameLaterClick(
                data = data,
                actionType = actionType,
                status = STATUS_NEXT,
                statusLaterFrom = null,
                statusNextFrom = STATUS_NEXT_FROM_MANUAL,
                laterFloatSource = 2
            )
        }

        // Opens the link at once through the jump handler, passing null for its three trailing
        // arguments. Like the later path, it runs even when the stat was already reported.
        jumpHandler.openLinkDirectly(data.mainImage, actionType, slideSuits, null, null, null)
    }

    /**
     * 立即执行延时打开
     */
    private fun openDelayImmediately(data:NonImmGroupList, actionType:String) {
        PictorialLog.logDebug(TAG, "[openDelayImmediately] Start open delay immediately")

        // 取消倒计时
        countDownTimer?.cancel()
        countDownTimer = null
        // Unlike the two button paths, this neither checks nor sets hasTriggered.
        jumpHandler.openDelayImmediately(data.mainImage, actionType, slideSuits)
    }

    private fun showCountDownText(
        context: Context,
        textView: AppCompatTextView,
        @StringRes resId: Int,
        remainingSeconds: Long
    ) {
        val formatText = context.getString(resId)
        // The seconds value fills the format argument of the string resource, for example 3 when
        // three seconds remain.
        val countdownText = String.format(formatText, remainingSeconds)
        textView.text = countdownText
    }

    private fun setTipsText(appName: String, appInfo: AppInfoHelper.AppInfo) {
        // Uses the ad's app name, falling back to the installed target app's name when it is
        // empty. When the name equals the generic content-from-other label, the without-quotation
        // tip is chosen, and any other name uses the other tip string.
        val actualAppName = appName.ifEmpty { appInfo.appName }
        if (actualAppName == contentView.context.getString(R.string.content_from_other)) {
            val text = contentView.context.getString(
                R.string.tips_unlock_and_open_without_quotation,
                actualAppName
            )
            tipsView.text = text
        } else {
            val text = contentView.context.getString(
                R.string.tips_unlock_and_open,
                actualAppName
            )
            tipsView.text = text
        }
    }


    /**
     * 开始 5 秒倒计时
     */
    private fun startCountDown(data: NonImmGroupList, actionType: String) {
        // Returns without creating a timer when there is no context, so no automatic open happens
        // in that case.
        val context = contentView.context ?: run {
            PictorialLog.logVerbose(TAG, "[startCountDown] Context is null")
            return
        }

        // 先取消之前的定时器
        countDownTimer?.cancel()

        // 创建新的倒计时器：5 秒，每秒回调一次
        countDownTimer = object : CountDownTimer(
            DELAY_OPEN_DURATION_MS,
            COUNT_DOWN_INTERVAL_MS
        ) {
            // Integer division floors the remaining time, so 4,980 ms shows 4, and any value under
            // 1,000 ms shows the zero text instead of the formatted count.
            override fun onTick(millisUntilFinished: Long) {
                // 计算剩余秒数
                val remainingSeconds = millisUntilFinished / 1000
                PictorialLog.logInfo(TAG, "[onTick] remaining seconds: $remainingSeconds")
                // 更新倒计时文本
                if (remainingSeconds == 0L) {
                    laterOpenView.text = context.getString(R.string.delay_open_zero)
                } else {
                   showCountDownText(context, laterOpenView,R.string.delay_open,remainingSeconds)
                }
            }

            // The zero text is set again here because a CountDownTimer can finish without a tick
            // in its last second. The automatic later-open then reports laterFrom 2 and
            // laterFloatSource 3.
            override fun onFinish() {
                PictorialLog.logDebug(
                    TAG,
                    "[onFinish] Countdown finished, execute later open automatically"
                )
                laterOpenView.text = context.getString(R.string.delay_open_zero)
                // 倒计时结束，执行稍后再开逻辑
                handleLaterOpen(data = data, actionType = actionType, isFromAutoTrigger = true)
            }
        }.apply { start() }

        PictorialLog.logDebug(
            TAG,
            "[startCountDown] Countdown started, duration: ${DELAY_OPEN_DURATION_MS}ms"
        )
    }

    /**
     * 帧-稍后再开点击日志。
     */
    private fun statFrameLaterClick(
        data: NonImmGroupList,
        actionType: String,
        status: String,
        statusLaterFrom: Int? = null,
        statusNextFrom: Int? = null,
        laterFloatSource: Int? = null
    ) {
        // Builds a JumpIntent holding the scene id, plus a DelayOpenData with the trace id,
        // request id and click type. The unlock state and trigger source are derived from it, and
        // it is passed along with the stat.
        val linkItem = LargeImageAdJumpHandler.getLinkItem(data.mainImage, actionType)
        val sceneId = LargeImageAdJumpHandler.getJumpSource(data.mainImage)
        // A fresh sequence id is made for each click report, while the show stat sends none.
        val sceneSeq = ClickSceneSeq.createSequenceId()
        // detailCase is 3 only for the open-button action type and 1 for any other, such as
        // "slide".
        val detailCase = if (actionType == "click_open_button") 3 else 1
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = sceneId
        val delayOpenData = DelayOpenData()
        val adContentInfo  = data.mainImage.group
        // Trace and request ids prefer the mix-sort info and fall back to the ad extra info, and
        // either may end up null.
        val traceID = adContentInfo?.jsonData?.mixSortInfo?.traceid
            ?: adContentInfo?.jsonData?.adExtraInfo?.traceId
        val requestID = adContentInfo?.jsonData?.mixSortInfo?.requestId
            ?: adContentInfo?.jsonData?.adExtraInfo?.reqId
        delayOpenData.traceID = traceID
        delayOpenData.requestID = requestID
        delayOpenData.clickType = actionType
        jumpIntent.delayOpenData = delayOpenData
        val triggerFrom = resolveTriggerFrom(jumpIntent)
        val (unlockState, unlockStateCase) = resolveUnlockState(linkItem, jumpIntent)
        PictorialLog.logDebug(
            TAG,
            "[statFrameLaterClick] Report frame_later_click stat, status=$status, linkItem=$linkItem, sceneId=$sceneId, clickTaskId=$sceneSeq, laterFloatSource=$laterFloatSource, actionType=$actionType, detailCase=$detailCase, triggerFrom=$triggerFrom, unlockState=$unlockState, unlockStateCase=$unlockStateCase"
        )
        ModelStatReporter.fireFrameLaterClickDialogStat(
            data.mainImage,
            linkItem,
            0,
            sceneId,
            triggerFrom,
            2,
            unlockState,
            unlockStateCase,
            status,
            statusLaterFrom,
            statusNextFrom,
            sceneSeq,
            null,
            laterFloatSource,
            detailCase,
            jumpIntent
        )
    }

    /**
     * 帧-稍后再开曝光日志。
     */
    private fun statFrameLaterShow(data: NonImmGroupList, actionType: String) {
        // Derives the same link item, scene id, detailCase, trigger source and unlock state as the
        // click stat, but reports an exposure without status fields or a sequence id. It runs once
        // per onJumpRequested, before the countdown starts.
        val linkItem = LargeImageAdJumpHandler.getLinkItem(data.mainImage, actionType)
        val sceneId = LargeImageAdJumpHandler.getJumpSource(data.mainImage)
        val detailCase = if (actionType == "click_open_button") 3 else 1
        
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = sceneId 
        val delayOpenData = DelayOpenData()
        val adContentInfo  = data.mainImage.group
        val traceID = adContentInfo?.jsonData?.mixSortInfo?.traceid
            ?: adContentInfo?.jsonData?.adExtraInfo?.traceId
        val requestID = adContentInfo?.jsonData?.mixSortInfo?.requestId
            ?: adContentInfo?.jsonData?.adExtraInfo?.reqId
        delayOpenData.traceID = traceID
        delayOpenData.requestID = requestID
        delayOpenData.clickType = actionType
        jumpIntent.delayOpenData = delayOpenData
        
        val triggerFrom = resolveTriggerFrom(jumpIntent)
        val (unlockState, unlockStateCase) = resolveUnlockState(linkItem, jumpIntent)
        
        PictorialLog.logDebug(
            TAG,
            "[statFrameLaterShow] Report frame_later_show stat, linkItem=$linkItem, sceneId=$sceneId, actionType=$actionType, detailCase=$detailCase, triggerFrom=$triggerFrom, unlockState=$unlockState, unlockStateCase=$unlockStateCase"
        )
        ModelStatReporter.fireFrameLaterShowStat(
            data.mainImage,
            linkItem,
            0,
            sceneId,
            triggerFrom,
            2,
            unlockState,
            unlockStateCase,
            null,
            detailCase,
            jumpIntent
        )
    }
}
