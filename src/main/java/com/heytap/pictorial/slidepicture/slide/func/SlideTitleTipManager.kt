/*
 * Decides when and where one lazily created tooltip appears over the slide title bar, covering a
 * child-mode tip, a channel tip and a stream-switch tip. showTipByType first applies shared
 * checks. A per-type branch then sets the text, the dismiss and close listeners and any auto-hide
 * timer, and returns the anchor view. The show itself is posted to the title bar so it runs on a
 * later main-thread pass. tipType records which kind is on screen and is reset to 0 by each
 * dismiss listener; the dismiss helpers and hideRunnable read it, while updateStayTimer and
 * shouldShowTip decide when channel and stream tips may be offered.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.view.View
import androidx.core.view.isVisible
import app.ralraren.VersionController
import app.config3.OptionConfig
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.ChildModeBubbleAlertUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.core.utils.PolicyDialogManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.slidepicture.utils.ChannelToolTipUtils
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.unified.comment.base.common.utils.mMainHandler
import com.cyberia.haokan.lehualock.common.permission.NotificationPermissionManager
import n5.c_2 as NearToolTips

class SlideTitleTipManager(private val presenter: SlideViewPresenter) : SlideActivityHolder(), TipController {
    private val logTag = "SlideTitleTipManager"
    /**
     * Set only in showTipAtDirection after a successful show and reset to 0 by the dismiss
     * listeners; the else branch of showTipByType can also store other values such as 3.
     */
    private var tipType = 0 //0:没有显示;1:儿童模式tip;2:频道tips
    /**
     * Starts as the default child-mode text; isMinorModeTipBlocked compares against that exact
     * string, so what each branch writes here decides whether a later show is blocked for minor
     * accounts.
     */
    private var tipText: String = presenter.context.getString(R.string.child_mode_textview_tips)

    // 懒加载，第一次使用时初始化
    private val nearToolTips: NearToolTips? by lazy {
        // Built on first access from activity's window, so it must not be touched before the
        // holder has an activity; its content starts as the initial tipText.
        NearToolTips(activity.window, 0).apply {
            T(false)
            setContent(tipText)
        }
    }

    /**
     * Resolved through ReadyGate.awaitInstance on first use from hasOtherDialogShowing, not at
     * construction.
     */
    private val drinkWaterService: IDrinkWaterService by lazy {
        ReadyGate.awaitInstance().getService(IDrinkWaterService::class.java)
    }

    /**
     * Fires after the browsing delay armed by updateStayTimer; it reads the current image at fire
     * time and reaches showTipByType(TIP_TYPE_CHANNEL) only through the ChannelToolTipUtils
     * callback.
     */
    private val stayRunnable = Runnable {
        val filterView = presenter.titleBar?.filterView
        val imageId = presenter.viewModel.getCurrentData()?.imageId
        ChannelToolTipUtils.tryToShowChannelTips(filterView, imageId) { showTipByType(TIP_TYPE_CHANNEL) }
    }

    /**
     * Auto-hide for the channel branch (exposure time) and the else branch (TIPS_SHOW_DUR); it
     * dismisses only when tipType is 2 or 3, so a child-mode tip is left alone.
     */
    private val hideRunnable = Runnable {
        if (tipType == TIP_TYPE_CHANNEL || tipType == TIP_TYPE_NEW_USER) {
            nearToolTips?.dismiss()
        }
    }

    /**
     * Removing the pending runnable first means only the latest page's delay counts: two swipes
     * within the delay leave one pending check, for the second page. The timer is re-armed only
     * when the record call accepts the image and no channel tip is already showing.
     */
    fun updateStayTimer(position: Int, callingFromParent: Boolean) {
        mMainHandler.removeCallbacks(stayRunnable)
        val data = presenter.curData
        val imageId = data?.imageId
        if (ChannelToolTipUtils.recordPictorialIdWhenStart(imageId, data, presenter.titleBar?.filterView)
            && !ChannelToolTipUtils.isChannelTipsShowing(tipType, nearToolTips)
        ) {
            mMainHandler.postDelayed(stayRunnable, ChannelToolTipUtils.getPageBrowsingDuration())
        }
    }


    fun showTipByType(type: Int) {
        //10.0 UI风格下不展示Tips
        if (UIControlUtil.is10UIStyle()) {
            PictorialLog.logInfo(logTag, "[showTipsByType],type =$type,is V10 UI style,return")
            return
        }
        // Most of these flags only feed the log below; the guard recomputes several of them
        // directly.
        val isDismiss = !(nearToolTips?.isShowing ?: false)
        val titleBar = presenter.titleBar
        val isAlphaVisible = titleBar?.alpha == 1f
        val isEndImageButtonVisible = titleBar?.childModeView?.isVisible == true
        val isChannelVisible = titleBar?.filterView?.isVisible == true && titleBar?.filterView?.tvVideo?.isVisible == true
        val isNoCyviRix = presenter.isCyviRix.not()
        val isSurvive = !activity.isFinishing
        val isEffectedVersion = if (type == TIP_TYPE_CHILD_MODE) VersionUtil.isHostApp() else VersionController.getInstance().isFirstDecouplingVersion
        val isShowTips = nearToolTips?.isShowing == true
        val isSameType = type == tipType
        val isNoImmersiveVideoStream = !presenter.isImmersiveVideoStream()
        PictorialLog.logInfo(
            "TitleBar",
            """
                type = $type
                isDismiss =$isDismiss
                isAlphaVisible =$isAlphaVisible
                isEndImageButtonVisible =$isEndImageButtonVisible
                isNoCyviRix =$isNoCyviRix
                isSurvive =$isSurvive
                isEffectedVersion =$isEffectedVersion
                isChannelVisible =$isChannelVisible
                isSameType =$isSameType
                isNoImmersiveVideoStream = $isNoImmersiveVideoStream
            """.trimIndent()
        )

        // Because && binds tighter than ||, the first term stops only a re-show of the same type
        // already on screen; a different type passes and its branch replaces the current tip. The
        // other terms stop when the bar is not fully opaque, the activity is finishing, the
        // version check fails or an immersive video stream is active.
        if (isShowTips && isSameType || !isAlphaVisible || presenter.isCyviRix || activity.isFinishing || !isEffectedVersion || presenter.isImmersiveVideoStream()) {
            return
        }

        // Each branch yields the anchor view; a return inside a branch ends the whole method with
        // nothing posted.
        val targetView = when (type) {
            TIP_TYPE_CHILD_MODE -> {
                // 儿童模式tips逻辑
                if (isShowTips) nearToolTips?.dismissImmediately()
                if (!isEndImageButtonVisible
                    || !ChildModeBubbleAlertUtils.shouldShowBubble()
                    || hasOtherDialogShowing()
                ) {
                    return
                }
                // The minor-account text is used once, because the MMKV flag is saved right away;
                // later calls fall back to the default text, which isMinorModeTipBlocked then
                // blocks for minor accounts.
                nearToolTips?.apply {
                    val mmkv = CommonMMKV
                    val tips = if (!mmkv.getMinorUserTipsShow() && VerifyUtil.isMinorAccount()) {
                        mmkv.setMinorUserTipsShow(true)
                        activity.getString(R.string.child_mode_minor_user_tips)
                    } else {
                        activity.getString(R.string.child_mode_textview_tips)
                    }
                    tipText = tips
                    setContent(tipText)
                    setOnCloseIconClickListener(null)
                    setOnDismissListener { tipType = 0 }
                }
                titleBar?.endImageButton
            }
            TIP_TYPE_CHANNEL -> {
                if (!isChannelVisible) {
                    // 不需要展示tips
                    return
                }
                if (presenter.festivalIsShowing()) {
                    //节日彩蛋在显示，则不显示频道tips
                    return
                }
                if (isShowTips) nearToolTips?.dismissImmediately()
                // 频道tips逻辑
                nearToolTips?.apply {
                    tipText = ChannelToolTipUtils.getChannelTabTipContent(titleBar?.filterView)
                    setContent(tipText)
                    // Captured when the tip is configured, not when it is shown, and passed to the
                    // end statistic on dismiss.
                    val startTime = System.currentTimeMillis()
                    setOnDismissListener { ChannelToolTipUtils.statShowTipsEnd(titleBar?.filterView, startTime, tipType); tipType = 0; }
                    setOnCloseIconClickListener { ChannelToolTipUtils.statDismissTipsByClick(titleBar?.filterView) }
                }
                // Removing before posting keeps one auto-hide pending, so a re-shown tip gets a
                // fresh full exposure time.
                mMainHandler.removeCallbacks(hideRunnable)
                mMainHandler.postDelayed(hideRunnable, ChannelToolTipUtils.getChannelTabTipExposeTime())
                titleBar?.filterView?.tvVideo
            }
            else -> {
                // Every type other than 1 and 2 lands here, including TIP_TYPE_SLIDE (0) and
                // TIP_TYPE_NEW_USER (3); as in the child-mode branch, the current tip is dismissed
                // before the dialog check, so a blocked call still clears it.
                if (isShowTips) nearToolTips?.dismissImmediately()
                // 双流tips逻辑
                if (hasOtherDialogShowing()) return
                nearToolTips?.apply {
                    // The text offers the opposite stream mode, and the matching shown-day is
                    // stored as today so shouldShowTip returns false for that tip for the rest of
                    // the day.
                    tipText = if (CommonMMKV.getUseDoubleStream()) {
                        activity.getString(com.heytap.pictorial.slidepicture.R.string.switch_tips_to_slide)
                    } else {
                        activity.getString(com.heytap.pictorial.slidepicture.R.string.switch_tips_to_double_stream)
                    }
                    setContent(tipText)
                    // The close icon marks the current mode's tip as clicked-or-switched, which
                    // makes shouldShowTip return false for it from then on.
                    setOnCloseIconClickListener { toggleUseDoubleStream() }
                    setOnDismissListener { tipType = 0 }
                    val isDoubleStream = CommonMMKV.getUseDoubleStream()
                    if (isDoubleStream) {
                        CommonMMKV.setSwitchToSlideStreamTipsHasShownDayLatest(DateUtils2.getTodayDateInt())
                    } else {
                        CommonMMKV.setSwitchToDoubleStreamTipsHasShownDayLatest(DateUtils2.getTodayDateInt())
                    }
                }
                mMainHandler.removeCallbacks(hideRunnable)
                mMainHandler.postDelayed(hideRunnable, TIPS_SHOW_DUR)
                titleBar?.filterView?.tvCurrentInterest
            }
        }

        // Posting lets the anchor get attached first; if titleBar is null nothing is shown,
        // although the listeners and hide timer were already set.
        if (titleBar != null) {
            titleBar.post {
                showTipAtDirection(targetView, type, titleBar)
            }
        }
    }

    /**
     * Shows only when the anchor has a window token, using a negative y offset equal to the
     * top-margin dimension (a 12px dimension gives -12). It then records tipType and hands the
     * tooltip to the title bar.
     */
    private fun showTipAtDirection(targetView: View?, type: Int, titleBar: SlideTitleBar) {
        if (isMinorModeTipBlocked()) {
            /*
                若为未成年账号，且提示为儿童模式提示，不进行展示。
             */
            PictorialLog.logInfo(logTag, "The prompt for the minor mode will not be displayed under the accounts of minors")
            return
        }
        PictorialLog.logDebug(logTag, "showWithDirection")
        if (targetView?.windowToken == null) {
            PictorialLog.logVerbose(logTag, "[showTips] error windowToken is null!!")
        } else {
            nearToolTips?.apply {
                showWithDirection(targetView, 4, true, 0, -activity.resources.getDimension(com.heytap.pictorial.slidepicture.R.dimen.near_tooltips_top_margin).toInt())
                with(ChannelToolTipUtils) { bindTipTouchListeners(type, titleBar.filterView) }
            }
            tipType = type
            titleBar.setNearToolTips(nearToolTips)
        }
    }


    /**
     * Whether to show tips:
     *
     * @return true: display; false: not display
     *
     */
    override fun shouldShowTip(type: Int): Boolean {
        // Today's date as an int is cached in the public cachedValue on each call. If the stored
        // shown-day equals it, the tip returns false even when it was never clicked. Unknown types
        // return false.
        cachedValue = DateUtils2.getTodayDateInt()
        return when (type) {
            TIP_TYPE_SLIDE -> {
                !CommonMMKV.isSwitchToSlideTipsHasClickedOrSwitched()
                        && CommonMMKV.getSwitchToSlideStreamTipsHasShownDayLatest() != cachedValue
            }
            TIP_TYPE_DOUBLE_STREAM -> {
                !CommonMMKV.isSwitchToDoubleStreamTipsHasClickedOrSwitched()
                        && CommonMMKV.getSwitchToDoubleStreamTipsHasShownDayLatest() != cachedValue
            }
            else -> false
        }
    }

    var cachedValue = 0

    override fun isTipShowing(): Boolean = nearToolTips?.isShowing ?: true

    /**
     * Dismisses only a channel tip that is showing; its dismiss listener then resets tipType.
     */
    fun dismissSecondTypeTip() {
        if (tipType == TIP_TYPE_CHANNEL) {
            nearToolTips?.let { if (it.isShowing) it.dismiss() }
        }

    }

    /**
     * Unlike dismissSecondTypeTip, this calls dismiss without checking isShowing.
     */
    fun dismissFirstTypeTip() {
        if (tipType == TIP_TYPE_CHILD_MODE) nearToolTips?.dismiss()
    }

    fun dismissIfShowing() {
        nearToolTips?.let { if (it.isShowing) it.dismiss() }
    }


    /**
     * Checks competing prompts in a fixed order and stops at the first hit: water tip, weather
     * tip, service card for the current data, notification snackbar (only when not screen
     * adaptive), then the policy dialog.
     */
    private fun hasOtherDialogShowing(): Boolean {

        // 暖心提示
        if (drinkWaterService.isShowWaterTip()) {
            PictorialLog.logDebug(logTag, "[hasOtherDialogShow] is need show water tip")
            return true
        }
        // 天气讯息提示
        if (drinkWaterService.isWeatherCanShowTip()) {
            PictorialLog.logInfo(logTag, "[hasOtherDialogShow] is need show weather")
            return true
        }

        // 卡片Dialog
        val data = presenter.viewModel.getCurrentData()
        if (data != null && presenter.popupManager.requireServiceCardManager().shouldShowServiceCard(data)) {
            PictorialLog.logInfo(logTag, "[hasOtherDialogShow] serviceCard")
            return true
        }

        // 通知开启snackBar
        if (!OptionConfig.isScreenAdaptive() && NotificationPermissionManager().shouldShowNoticeSnackBar()) {
            PictorialLog.logInfo(logTag, "[hasOtherDialogShow] NoticeSnackBar")
            return true
        }

        // 政策弹框
        if (PolicyDialogManager.needShowDialog) {
            PictorialLog.logDebug(logTag, "[hasOtherDialogShow] policy dialog")
            return true
        }
        return false
    }

    /**
     * True only for a minor account while tipText is the default child-mode string; minor-user,
     * channel and stream texts pass.
     */
    private fun isMinorModeTipBlocked() = VerifyUtil.isMinorAccount() && tipText == activity.getString(R.string.child_mode_textview_tips)

    companion object {
        private const val TIPS_SHOW_DUR = 5000L // tips show duration, default value is 5000ms.

        /**
         * 切换后显示的tip
         */
        private const val TIP_TYPE_SLIDE = 0

        /**
         * 切换到双流显示的tip
         */
        private const val TIP_TYPE_DOUBLE_STREAM = 1

        // Reads the stream mode at click time and marks only that mode's tip as handled.
        private fun toggleUseDoubleStream() {
            val isDoubleStream = CommonMMKV.getUseDoubleStream()
            if (isDoubleStream) {
                CommonMMKV.setSwitchToSlideTipsHasClickedOrSwitched(true)
            } else {
                CommonMMKV.setSwitchToDoubleStreamTipsHasClickedOrSwitched(true)
            }
        }

        /**
         * 儿童模式提示的tip
         */
        private const val TIP_TYPE_CHILD_MODE = 1

        /**
         * 展示频道的tip
         */
        private const val TIP_TYPE_CHANNEL = 2

        private const val TIP_TYPE_NEW_USER = 3
    }

}
