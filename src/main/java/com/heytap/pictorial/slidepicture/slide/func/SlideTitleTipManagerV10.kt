/*
 * Decides whether a bubble tip should appear under the slide title bar, and shows it through one
 * lazily built tooltip whose text and anchor change per tip type. On a cold start,
 * checkAndShowTipsOnColdStart reads the persisted "already shown" flags from UiSpManager. It tries
 * the double-stream guide first and falls through to the change-scene tip, so at most one tip is
 * requested per call. showTip is the single display path for type 1 (double stream), type 3 (minor
 * mode) and every other value (change scene). Its state is shared across calls: shownType records
 * which type is on screen and is reset by the dismiss listener, and tipText holds the last text
 * given to the tooltip.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.view.View
import app.ralraren.VersionController
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.utils.ChildModeBubbleAlertUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.heytap.pictorial.utils.UiSpManager
import com.cyberia.haokan.lehualock.common.permission.NotificationPermissionManager
import app.config3.OptionConfig
import n5.c_2 as NearToolTips

/**
 * 管理标题栏上的气泡提示
 * 1.双列流引导提示
 * 2.切换场景的提示
 * 3.未成年模式的提示
 */
class SlideTitleTipManagerV10(private val presenter: SlideViewPresenterV10) : SlideActivityHolder(), TipController {

    private val logTag = "SlideTitleTipManagerV10"

    /**
     * 当前正在展示的气泡
     */
    private var shownType: Int = 0

    /**
     * 当天的日期，用于今日内只展示一次
     */
    private var currentVersion = 0

    /**
     * 气泡提示
     */
    private val nearToolTips by lazy {
        // Kotlin lazy caches whatever the first access returns, null included, so if the activity
        // is missing at that moment the tooltip stays null for this instance. The first access
        // also seeds tipText.
        presenter.slideViewActivity?.let {
            tipText = it.getString(com.heytap.pictorial.common_ui.R.string.double_stream_textview_tips)
            NearToolTips(it.window, 0).apply {
                T(true) /*气泡是否可以点击关闭*/
                S(tipText) /*tip文案*/
            }
        }
    }

    /**
     * As a side effect, today's date int is stored in currentVersion. Type 0 and type 1 each need
     * their tip never clicked or switched and a last-shown day different from today; any other
     * type returns false.
     */
    override fun shouldShowTip(type: Int): Boolean {
        val currentDateInt = DateUtils2.getTodayDateInt()
        currentVersion = currentDateInt
        when (type) {
            0 -> {
                return !CommonMMKV.isSwitchToSlideTipsHasClickedOrSwitched() && CommonMMKV.getSwitchToSlideStreamTipsHasShownDayLatest() != currentDateInt
            }
            1 -> {
                return !CommonMMKV.isSwitchToDoubleStreamTipsHasClickedOrSwitched() && CommonMMKV.getSwitchToDoubleStreamTipsHasShownDayLatest() != currentDateInt
            }
            else -> return false
        }
    }

    override fun isTipShowing(): Boolean {
        // When the tooltip could not be built, this reports true, so callers treat a tip as being
        // on screen.
        return nearToolTips?.isShowing ?: true
    }

    fun checkAndShowTipsOnColdStart(): Boolean {
        PictorialLog.logInfo(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] 开始检查气泡展示条件")

        // These persisted flags are read once and passed down, so both checks below see the same
        // snapshot.
        val doubleStreamTipsShown = UiSpManager.isDoubleStreamGuideTipsShown
        val changeSceneTipsShown = UiSpManager.isChangeSceneTipsShown
        PictorialLog.logInfo(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] 双列流引导气泡已展示: $doubleStreamTipsShown, 切换场景气泡已展示: $changeSceneTipsShown")

        if (doubleStreamTipsShown && changeSceneTipsShown) {
            PictorialLog.logInfo(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] 两个气泡都已展示过，结束")
            return false
        }

        if (presenter.virtualActivity.isCyviRixShowing()) {
            PictorialLog.logVerbose(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] current is cyviRixMode")
            return false
        }

        // SHOWED ends the call so the change-scene tip waits for a later cold start. SHOULD_SKIP
        // (already shown or icon hidden) and NOT_SHOWED (interval not met) both fall through to
        // the change-scene check.
        when (checkAndShowDoubleStreamTips(doubleStreamTipsShown)) {
            ShowTipsResult.SHOWED -> {
                PictorialLog.logInfo(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] 已展示双列流引导气泡，等待下次冷启")
                return true
            }
            ShowTipsResult.SHOULD_SKIP -> {
                PictorialLog.logInfo(logTag, "[checkAndShowTipsOnColdStartOrSwipeEnter] 双列流引导气泡已处理完，继续处理切换场景气泡")
            }
            ShowTipsResult.NOT_SHOWED -> {}
            ShowTipsResult.ALREADY_SHOWN -> {}
        }

        return when (checkAndShowChangeSceneTips(changeSceneTipsShown)) {
            ShowTipsResult.SHOWED -> true
            else -> {
                false
            }
        }
    }

    fun checkAndShowDoubleStreamTips(doubleStreamTipsHasShown: Boolean): ShowTipsResult {
        if (doubleStreamTipsHasShown) {
            PictorialLog.logInfo(logTag, "[checkAndShowDoubleStreamTips] 双列流引导气泡已展示过，跳过")
            return ShowTipsResult.SHOULD_SKIP
        }

        val titleBar = presenter.titleBar
        
        // This skips only when the title bar and its right view both exist and the view is not
        // VISIBLE. A null title bar or view makes the expression false, so the check passes.
        if (titleBar?.getRightExtView()?.let { it.visibility != View.VISIBLE } == true) {
            PictorialLog.logInfo(logTag, "[checkAndShowDoubleStreamTips] 双列流icon不展示")
            return ShowTipsResult.SHOULD_SKIP
        }

        if (!isTipIntervalSatisfied()) {
            PictorialLog.logInfo(logTag, "[checkAndShowDoubleStreamTips] 时间间隔不满足条件，不展示双列流引导气泡")
            return ShowTipsResult.NOT_SHOWED
        }

        PictorialLog.logInfo(logTag, "[checkAndShowDoubleStreamTips] 满足条件，展示双列流引导气泡")
        showTip(1)
        // The flag is written as soon as showTip returns, even when showTip exits early. The next
        // cold start therefore passes true and gets SHOULD_SKIP.
        UiSpManager.setDoubleStreamGuideTipsShown(true)
        return ShowTipsResult.SHOWED
    }

    fun checkAndShowChangeSceneTips(changeSceneTipsHasShown: Boolean): ShowTipsResult {
        if (changeSceneTipsHasShown) {
            PictorialLog.logInfo(logTag, "[checkAndShowChangeSceneTips] 切换场景气泡已展示过，结束")
            return ShowTipsResult.ALREADY_SHOWN
        }

        val titleBar = presenter.titleBar
        
        // The title view is the anchor this tip would use. When it is hidden, NOT_SHOWED is
        // returned, and the flag stays false so a later call can retry.
        if (titleBar?.getTitleView()?.let { it.visibility != View.VISIBLE } == true) {
            PictorialLog.logInfo(logTag, "[checkAndShowDoubleStreamTips] 切换场景布局不展示")
            return ShowTipsResult.NOT_SHOWED
        }

        if (!isTipIntervalSatisfied()) {
            PictorialLog.logInfo(logTag, "[checkAndShowChangeSceneTips] 时间间隔不满足条件，不展示切换场景气泡")
            return ShowTipsResult.NOT_SHOWED
        }

        PictorialLog.logInfo(logTag, "[checkAndShowChangeSceneTips] 满足条件，展示切换场景气泡")
        showTip(2)
        // As with the double-stream tip, the flag is persisted right after the showTip call.
        UiSpManager.setChangeSceneTipsShown(true)
        return ShowTipsResult.SHOWED
    }

    fun dismissTip() {
        nearToolTips?.takeIf { it.isShowing }?.dismiss()
    }

    /**
     * This is true only when the stored swipe-animation show time falls on a different day from
     * now, as judged by DateUtils2.isSameDay. Example: stored yesterday gives true, stored earlier
     * today gives false.
     */
    fun isTipIntervalSatisfied(): Boolean {
        val lastShowTime = CommonMMKV.getKeyLeftRightSwipeAnimationShowTime()
        val todayIsSameDay = DateUtils2.isSameDay(System.currentTimeMillis(), lastShowTime)
        return !todayIsSameDay
    }

    /**
     * ALREADY_SHOWN is returned only by the change-scene check and SHOULD_SKIP only by the
     * double-stream check. The cold-start caller branches on SHOWED and SHOULD_SKIP.
     */
    enum class ShowTipsResult {
        SHOWED,
        NOT_SHOWED,
        SHOULD_SKIP,
        ALREADY_SHOWN
    }

    /**
     * layoutType：1 双列流引导，3 未成年模式，其余为切换场景
     */
    fun showTip(layoutType: Int) {
        val activity = presenter.slideViewActivity ?: return
        val nearToolTips = this.nearToolTips

        // isDismiss is also true when the tooltip is null.
        val isDismiss = !(nearToolTips?.isShowing ?: false)
        val titleBar = presenter.titleBar
        // Only the type 3 branch consults this.
        val isAnchorViewVisible = titleBar?.getMinorBtn()?.visibility == View.VISIBLE
        val isSurvive = !activity.isFinishing
        // Type 3 is gated by VersionUtil.isHostApp; every other type is gated by the
        // first-decoupling check.
        val isEffectedVersion =
            if (layoutType == 3) VersionUtil.isHostApp()
            else VersionController.getInstance().isFirstDecouplingVersion()
        // A null title bar yields null, which is not 0f, so this counts as visible.
        val isAlphaVisible = titleBar?.alpha != 0f
        val isSameType = layoutType == shownType

        PictorialLog.logInfo(
            logTag,
            "type = $layoutType\n" +
            "isDismiss =$isDismiss\n" +
            "isSurvive =$isSurvive\n" +
            "isEffectedVersion =$isEffectedVersion\n" +
            "isSameType =$isSameType\n" +
            "isAlphaVisible =$isAlphaVisible\n"
        )

        //气泡已经显示了相同的类型，就不执行后面的代码
        if ((!isDismiss && isSameType)
            || !isSurvive || !isEffectedVersion ||
            !isAlphaVisible
        ) {
            // A request for the type already on screen stops here. A request for a different type
            // continues, and its branch dismisses the current bubble immediately before reusing
            // the tooltip.
            return
        }
        val showView: View? = when (layoutType) {
            1 -> {
                if (!isDismiss) {
                    nearToolTips?.dismissImmediately()
                }
                // This runs after the dismissal, so an old bubble is gone even when this early
                // return skips the new one.
                if (hasOtherDialogShow()) {
                    return
                }
                nearToolTips?.apply {
                    val text = activity.getString(R.string.double_stream_textview_tips)
                    S(text)
                    tipText = text
                    setOnCloseIconClickListener(null)
                    // Resetting shownType when the bubble closes keeps the same-type guard above
                    // from blocking the next request.
                    setOnDismissListener { shownType = 0 }
                }
                titleBar?.getRightExtView()
            }
            3 -> {
                if (!isDismiss) {
                    nearToolTips?.dismissImmediately()
                }
                //判断一下是否展示
                if (!isAnchorViewVisible || !ChildModeBubbleAlertUtils.shouldShowBubble() || hasOtherDialogShow()) {
                    return
                }
                nearToolTips?.apply {
                    // The minor-user text is chosen only once: the first time a minor user reaches
                    // here, the flag is set. Afterwards the general child-mode text is used.
                    val text = if (!CommonMMKV.isMinorUserTipsShow() && VerifyUtil.isMinorUser()) {
                        CommonMMKV.setMinorUserTipsShow(true)
                        activity.getString(com.heytap.pictorial.common_ui.R.string.child_mode_minor_user_tips)
                    } else {
                        activity.getString(com.heytap.pictorial.common_ui.R.string.child_mode_textview_tips)
                    }
                    S(text)
                    tipText = text
                    setOnCloseIconClickListener(null)
                    setOnDismissListener { shownType = 0 }
                }
                //未成年按钮 x 为 0 时改用右侧图标作锚点
                titleBar?.getMinorBtn()?.takeIf { it.x != 0f } ?: titleBar?.getRightIcon()
            }
            else -> {
                // Unlike types 1 and 3, this branch does not consult hasOtherDialogShow and does
                // not touch the close-icon listener.
                if (!isDismiss) {
                    nearToolTips?.dismissImmediately()
                }
                nearToolTips?.apply {
                    val text = activity.getString(R.string.change_scene_mode_textview_tips)
                    S(text)
                    tipText = text
                    setOnDismissListener { shownType = 0 }
                }
                titleBar?.getTitleView()
            }
        }

        // Posting defers the show until after the title bar's pending layout, when the anchor's
        // windowToken can be checked.
        titleBar?.post {
            // For a minor user whose tipText is the general child-mode text, nothing is shown.
            // This leaves only the one-time minor-user text for such accounts.
            if (isMinorTipShowable()) {
                PictorialLog.logInfo(logTag, "The prompt for the minor mode will not be displayed under the accounts of minors")
                return@post
            }
            PictorialLog.logDebug(logTag, "showWithDirection")
            if (showView?.windowToken != null) {
                // The vertical offset is the negated dimension, so a 12px dimension passes -12.
                this.nearToolTips?.showWithDirection(
                    showView,
                    4,
                    true,
                    0,
                    -(activity.resources?.getDimension(R.dimen.near_tooltips_top_margin)?.toInt() ?: 0)
                )
                // shownType is set only after a show call is issued. Failed or skipped attempts
                // leave it as it was.
                shownType = layoutType
            } else {
                // With no window token the anchor is not attached, so the show is dropped and
                // shownType is left unchanged.
                PictorialLog.logVerbose(logTag, "[showTips] error windowToken is null!!")
            }
        }

    }


    /**
     * 判断在展示气泡时出现其他的dialog的展示时，不再展示气泡
     */
    private fun hasOtherDialogShow(): Boolean {
        // The snackbar check applies only when OptionConfig.isScreenAdaptive is false. The policy
        // dialog check applies in every case.
        if (!OptionConfig.isScreenAdaptive() && NotificationPermissionManager().shouldShowNoticeSnackBar()) {
            PictorialLog.logInfo(logTag, "[hasOtherDialogShow] NoticeSnackBar")
            return true
        } else if (PolicyDialogManager.needShowDialog) {
            PictorialLog.logDebug(logTag, "[hasOtherDialogShow] policy dialog")
            return true
        }
        return false
    }

    /**
     * This is written by the lazy initialiser and by each showTip branch, and isMinorTipShowable
     * compares it against the child-mode string.
     */
    private var tipText: String = ""

    /**
     * 当前为未成年账号且气泡为未成年模式提示
     */
    private fun isMinorTipShowable(): Boolean {
        return presenter.slideViewActivity?.let {
            VerifyUtil.isMinorUser() && tipText == it.getString(com.heytap.pictorial.common_ui.R.string.child_mode_textview_tips)
        } ?: false
    }

    /** Checks and shows the tips on a cold start, under the name the core listener calls. */
    fun checkAndShowTitleTip(): Boolean = checkAndShowTipsOnColdStart()
}
