/*
 * Runs the long-press panel for a slide page view holder. It decides whether a long press opens
 * the dislike/share panel at once or hands off to the host. It builds share parameters and a new
 * DisLikeController, turns off slide and swipe gestures while the panel is up, and
 * PanelActionCallback.onHide turns them back on. Dislike reasons come from slideState, from the ad
 * data itself, or from a network request that races a 500ms main-thread fallback. For feedback
 * real-time pull items, operation type 10 opens a centered dialog. That dialog closes when a bus
 * result arrives or after a 5000ms timeout that posts its own failure message.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import app.config3.OptionConfig
import app.event.VideoLongClickEvent
import app.slide3.SlidePage
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.CommonUtil
import com.heytap.pictorial.common_ui.utils.ConsumeFlag
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.vm.DisLikeViewModel
import com.heytap.pictorial.feature.slide.bean.SlideCommonData
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.utils.TouchRegionUtil
import com.heytap.pictorial.history._api.IRecentRepoService
import pageview.PictorialPageView
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import ui.dialog2.DialogBuilder
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask

class LongPressPanelVHAgentV10(
    private val host: AgentHost
) : DataBindable {

    private val slideController: SlidePage = host.pictorialSource
    private val lifecycleOwner: LifecycleOwner = host.lifecycleOwner
    private val slideState: SlideCommonData = host.getSlideCommonData()

    /**
     * Starts as host.info and is replaced by bindData or bindPictorialData. Every panel step reads
     * it; when it is null, onLongPress does nothing and handleOperation returns false.
     */
    private var currentData: BasePictorialData? = host.info

    /**
     * Replaced on every showLongPressPanel call, and the previous instance is destroyed first.
     */
    private var disLikeController: DisLikeController? = null

    private var pendingAction: (() -> Unit)? = null

    /**
     * Reset to false at each postDislikeReason call and set to true when the 500ms fallback fires.
     * A reason reply that arrives after that is only collected and does not show the panel a
     * second time.
     */
    private var pullTimedOut = false

    /**
     * The swipe-back layout's pull-bottom state, read just before the panel turns it off. onHide
     * writes it back and uses true when it is null.
     */
    private var pullBottomEnabled: Boolean? = null

    private var feedbackDialog: androidx.appcompat.app.AlertDialog? = null

    /**
     * True only while the feedback pull dialog is open. It stops handleOperation from opening a
     * second dialog.
     */
    private var feedbackPulling = false

    /**
     * This flag and the next make sure each LiveEventBus observer is registered at most once per
     * agent.
     */
    private var videoFlagObserved = false

    private var feedbackPullObserved = false


    /**
     * 获取IRecentRepoService 实例
     */
    private val recentService: IRecentRepoService? by lazy {
        ReadyGate.awaitInstance().build("/history/recent_repo")
            .navigation() as? IRecentRepoService
    }

    /**
     * Lazy, so every registration uses the same observer instance.
     */
    private val longPressObserver by lazy {
        Observer<VideoLongClickEvent> {
            val id = currentData?.imageId
            val curId = slideController.currentImageId
            val title = currentData?.displayTitle
            PictorialLog.logInfo(
                TAG,
                "id: $id, curImageId: $curId, title: $title, hashcode: ${currentData?.hashCode() ?: 0} from ${it.sourceTags}"
            )
            // Acts only when this agent's data is the image on screen and the host is the current
            // recycler view holder.
            if (currentData?.imageId == slideController.currentImageId && slideController.recyclerViewHolder == host) {
                // Browser-image events must also match currentData's hash, with 0 used when data
                // is null. For example, an event with hashCode 123 against a data hash of 456 is
                // ignored. Non-browser events skip this check.
                if ((it.hashCode == (currentData?.hashCode() ?: 0) && it.isBrowserImage) || !it.isBrowserImage) {
                    dismissForReferer(it.refer)
                }
            }
        }
    }

    fun isFeedbackPulling() = feedbackPulling
    fun getFeedbackDialog() = feedbackDialog
    fun setFeedbackPulling(m: Boolean) { feedbackPulling = m }
    fun setFeedbackDialog(l: androidx.appcompat.app.AlertDialog?) { feedbackDialog = l }

    override fun bindData(data: BasePictorialData) {
        currentData = data
    }

    /**
     * Also subscribes to video long-press events the first time video or dynamic data is bound.
     * The observer is tied to lifecycleOwner.
     */
    fun bindPictorialData(picData: BasePictorialData) {
        currentData = picData
        if ((picData.isVideo || picData.isDynamicRes) && !videoFlagObserved) {
            videoFlagObserved = true
            LiveEventBus
                .get("key_video_long_press_flag", VideoLongClickEvent::class.java)
                .observe(lifecycleOwner, longPressObserver)
        }
    }

    /**
     * Checks the consume flag, resolves the top activity, registers the feedback observer, builds
     * the controller, disables gestures, then picks which panel variant to show.
     */
    fun showLongPressPanel() {
        if (!isLongPressAllowed()) return

        pendingAction?.invoke()

        // Uses the app's top activity, not the host's view, and returns silently when there is
        // none.
        val activity = PictorialActivityManager.getInstance().getTopActivity() ?: return

        if (activity.isDestroyed || activity.isFinishing) {
            PictorialLog.logVerbose(
                TAG,
                "longPressUnLike, activity has destroyed or is finishing."
            )
            return
        }

        // With a non-FragmentActivity the view model is null. postDislikeReason then makes no
        // request, and the panel appears through the 500ms fallback, or at once when offline.
        val viewModel = if (activity is FragmentActivity) {
            ViewModelProvider(activity)[DisLikeViewModel::class.java]
        } else {
            null
        }

        // Registers the observer once per agent, on the first long press for such data. It stays
        // alive with lifecycleOwner.
        if (currentData?.isFeedBackNormalDataResponseRealTimePull == true && !feedbackPullObserved) {
            feedbackPullObserved = true
            val observable = LiveEventBus.get(
                "EVENT_FEED_BACK_REAL_TIME_PULL",
                FeedBackRealTimePullResultMessage::class.java
            )
            observable.observe(lifecycleOwner) { value ->
                dismissFeedbackRealTimeDialog(value)
            }
        }

        // picId and contentId both carry imageId; isFrom marks the request as coming from a long
        // press.
        val shareReqParams = ShareReqParams().apply {
            basePictorialData = currentData
            picId = currentData?.imageId
            picPath = currentData?.path
            contentId = currentData?.imageId
            suits = slideController
            picType = PictorialDataUtils.getCardType(currentData)
            cas = slideState.cas
            isSlide = true
            isFrom = IS_FROM_LONG_PRESS
            iconType = ShareReqParams.defaultLongPressSource
            isFromV10 = true
        }

        val shareCallback = PanelActionCallback(activity, this)

        // Destroys the old controller before replacing it, so only one is bound to this agent.
        disLikeController?.onDestroy()
        disLikeController = DisLikeController(
            WeakReference(activity),
            shareReqParams,
            shareCallback
        )
        disLikeController?.setParams(
            WeakReference<Activity>(activity),
            shareReqParams,
            shareCallback,
            host.agentName
        )

        // Captures the wallpaper and avatar bitmaps before the panel is shown.
        updateCurrentImageView()

        disLikeController?.setTouchDownTime(slideState.touchDownTime)

        val swipeBackLayout = slideController.getSwipeBackLayout()
        // Must be read before applySlideEnabled below sets pull-bottom to false; otherwise onHide
        // would restore false.
        pullBottomEnabled = swipeBackLayout?.getPullBottomEnabled()

        applySlideEnabled(activity, enable = false, pullBottomEnabled = false)

        showDislikePanel(viewModel, shareReqParams, true)
    }

    /**
     * On a PictorialPageView it toggles the slide layout's extra gestures. Otherwise, including
     * when the activity is not a BaseActivity, it toggles the swipe-back layout and applies the
     * separate pullBottomEnabled value.
     */
    private fun applySlideEnabled(
        activity: Activity,
        enable: Boolean,
        pullBottomEnabled: Boolean
    ) {
        val baseActivity = activity as? BaseActivity
        val layout = baseActivity?.getSlideLayout()

        layout?.setDetailScrollYAniEnable(enable)
        slideController.setSwipeEnable(enable)

        when (baseActivity) {
            is PictorialPageView -> {
                layout?.setCyviRixEnabled(enable)
                layout?.setPullUpEnabled(enable)
            }
            else -> {
                val swipeBackLayout = slideController.getSwipeBackLayout()
                swipeBackLayout?.setDetailScrollYAniEnable(enable)
                swipeBackLayout?.setPullBottomEnabled(pullBottomEnabled)
            }
        }
    }

    /**
     * Checks in order: host not attached uses showWithoutLike. A non-zero cas outside the history
     * pages with dislike reasons turned off shows the panel without reasons. Ads take their
     * reasons from the data. Everything else uses cached reasons or fetches them.
     */
    private fun showDislikePanel(
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams?,
        isSlide: Boolean
    ) {
        val cas = slideState.cas

        if (!host.isAttached) {
            PictorialLog.logDebug(TAG, "showLongPressPanel not supportLike")
            disLikeController?.showWithoutLike(null, true, cas, isSlide)
            return
        }

        if (cas != 0 && host.agentName != "history_page" && host.agentName != "history_pic_page" && !CommonMMKV.isDislikeReasonEnabled()) {
            disLikeController?.showDislike(null, cas, isSlide)
        } else {
            PictorialLog.logInfo(TAG, "dislike data：${slideState.dislikeInfos}")

            if (currentData?.isPerformanceAd() == true || currentData?.isBrandAd == true) {
                // When the host is not a BaseViewHolderV10, nothing is shown but the method still
                // returns.
                val vh = host as? BaseViewHolderV10
                if (vh != null) {
                    val dislikeInfo =
                        CommonUtil.getDislikeInfoList(currentData, vh.context)
                    PictorialLog.logInfo(
                        TAG,
                        "isPerformanceAd = ${currentData?.isPerformanceAd()}, isBrandAd = ${currentData?.isBrandAd}, form detailAgent Obtain dislikeInfo = $dislikeInfo"
                    )
                    disLikeController?.showOnlyDisLike(dislikeInfo, cas, isSlide, true)
                }
                return
            }

            when {
                slideState.dislikeInfos.isEmpty() -> {
                    // 如果dislike数据为空，想办法获取一下dislike数据
                    postDislikeReason(shareViewModel, shareReqParams, isSlide)
                }

                else -> {
                    disLikeController?.showDislike(slideState.dislikeInfos, cas, isSlide)
                }
            }
        }
    }

    /**
     * Races a reason request against a 500ms timer. For example, a reply at 300ms removes the
     * timer and shows that reply. A reply at 700ms finds pullTimedOut true and is only added to
     * the list.
     */
    private fun postDislikeReason(
        shareViewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams?,
        isSlide: Boolean
    ) {
        val dislikeInfoList = mutableListOf<DisLikeInfo>()
        pullTimedOut = false
        val cas = slideState.cas

        // 500ms 内未拿到原因时，直接用已有数据展示面板
        mainHandler.postDelayed({
            showDislikeAfterDelay(dislikeInfoList, cas, isSlide)
        }, 500)

        // Offline: pullTimedOut is still false because it was just reset, so the timer is removed
        // and the panel opens at once without reasons.
        if (!NetWorkController.getInstance().isNetworkConnected) {
            if (!pullTimedOut) {
                // Passing null clears every pending callback on mainHandler, which in this class
                // only carries the fallback.
                mainHandler.removeCallbacksAndMessages(null)
                disLikeController?.showDislike(null, cas, isSlide)
            }
            return
        }

        // A null shareReqParams returns here and leaves the timer to show the panel.
        shareViewModel?.unInterestRepo?.requestDisLikeReasons(
            shareReqParams ?: return
        ) { dislikeInfos ->
            dislikeInfoList.addAll(dislikeInfos)
            if (!pullTimedOut) {
                mainHandler.removeCallbacksAndMessages(null)
                disLikeController?.showDislike(dislikeInfos, cas, isSlide)
            }
        }
    }

    /**
     * Posts to the main looper, so the fallback runs on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Passes null rather than an empty list when no reasons were collected.
     */
    fun showDislikeAfterDelay(dislikeInfoList: MutableList<DisLikeInfo>, cas: Int, isSlide: Boolean) {
        pullTimedOut = true

        if (dislikeInfoList.isEmpty()) {
            disLikeController?.showDislike(null, cas, isSlide)
        } else {
            disLikeController?.showDislike(dislikeInfoList, cas, isSlide)
        }
    }

    /**
     * Any result message closes the open dialog, whatever its result code or key, and clears the
     * pulling state.
     */
    private fun dismissFeedbackRealTimeDialog(value: FeedBackRealTimePullResultMessage) {
        PictorialLog.logInfo(
            TAG,
            "[dismissFeedbackRealTimeDialog] " +
                "result: ${value.result}, message: ${value.message}"
        )
        if (feedbackDialog != null && feedbackDialog!!.isShowing) {
            feedbackPulling = false
            feedbackDialog?.dismiss()
            feedbackDialog = null
        }
    }

    /**
     * Only the agent whose name matches the event's referer resets the host's long-press state.
     */
    private fun dismissForReferer(mReferer: String) {
        if (host.agentName != mReferer) return
        host.handleLongPressState(false)
    }

    /**
     * Touches outside the valid region are ignored, and so are null or default data. Ads open the
     * panel directly; other data lets the host handle the long-press state.
     */
    fun onLongPress(e: MotionEvent?) {
        if (TouchRegionUtil.isValidTouchPosition(BaseApplication.getInstance(), e)) {
            if (currentData == null || currentData?.isDefault == true) return

            if (currentData?.isPerformanceAd() == true || currentData?.isBrandAd == true) {
                showLongPressPanel()
                return
            }

            host.handleLongPressState(true)
        }
    }

    /**
     * Full-screen mode allows the long press even when a view has already consumed it.
     */
    private fun isLongPressAllowed(): Boolean {
        val q3FullscreenPicMode = OptionConfig.fullScreenMode

        if (q3FullscreenPicMode) return true

        if (ConsumeFlag.isConsumed()) {
            PictorialLog.logInfo(
                TAG,
                "[longPressUnLike],has view target consume long press"
            )
            return false
        }
        return true
    }

    /**
     * Returns null for video. Otherwise it tries the slide_wallpaper view, then
     * large_image_viewV10, and accepts only BitmapDrawable content. Any exception is logged and
     * gives null.
     */
    private fun getSlideImageBitmap(): Bitmap? {
        var bitmap: Bitmap? = null

        // 视频类型直接返回
        if (currentData?.isVideo == true) return null

        try {
            val nowViewHolder = slideController.recyclerViewHolder
            if (nowViewHolder == null) return null
            PictorialLog.logDebug(TAG, "save_image,type=${currentData?.isVideo}")

            val mediumView = nowViewHolder.itemView.findViewById<ImageView?>(R.id.slide_wallpaper)
            if (mediumView != null) {
                val drawable = mediumView.drawable
                if (drawable is BitmapDrawable) {
                    bitmap = drawable.bitmap
                }
            }

            if (bitmap == null) {
                val largeImageView =
                    nowViewHolder.itemView.findViewById<View>(R.id.large_image_viewV10)
                if (largeImageView is ImageView) {
                    val drawable = largeImageView.drawable
                    if (drawable is BitmapDrawable) {
                        bitmap = drawable.bitmap
                    }
                }
            }
        } catch (throwable: Throwable) {
            PictorialLog.logVerbose(TAG, "save_image,error=${throwable.message}")
        }

        return bitmap
    }

    /**
     * 获取用来保存的头像bitmap
     */
    private fun getAvatarBitmap(): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            val nowViewHolder = slideController.recyclerViewHolder
            if (nowViewHolder != null) {
                val mediumView =
                    nowViewHolder.itemView.findViewById<ImageView>(R.id.ivMediaAvatar)
                val drawable = mediumView.drawable
                if (drawable is BitmapDrawable) {
                    bitmap = drawable.bitmap
                }
            }
        } catch (throwable: Throwable) {
            PictorialLog.logVerbose(TAG, "save_media_image,error=${throwable.message}")
        }

        PictorialLog.logInfo(TAG, "[getSaveShowMediaBitmap] bitmap: $bitmap")

        slideController.getSaveImageListener()?.setMediaIcon(bitmap)
        return bitmap
    }

    /**
     * 设置当前的大图
     */
    private fun updateCurrentImageView() {
        val avatarBitmap = getAvatarBitmap()
        val imageBitmap = getSlideImageBitmap()
        disLikeController?.setCurrentImageView(imageBitmap, avatarBitmap)
    }

    private val recentServiceImpl: IRecentRepoService? get() = recentService

    private class PanelActionCallback(
        private val activity: Activity,
        private val agent: LongPressPanelVHAgentV10
    ) : FunctionEntryService.ShareCallback {

        override fun showView() {}

        /**
         * Turns gestures back on when the panel hides and restores the saved pull-bottom state.
         */
        override fun onHide() {
            PictorialLog.logInfo(
                TAG,
                "LongPressPanelVHAgent：hideActivity"
            )
            agent.applySlideEnabled(
                activity,
                enable = true,
                pullBottomEnabled = agent.pullBottomEnabled ?: true
            )
        }

        /**
         * Removes the fragment with the given tag when it exists. The transaction is committed
         * even when it is empty, and state loss is allowed.
         */
        override fun onMessage(fragmentTag: String) {
            if (activity is FragmentActivity) {
                val fragment =
                    activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                val ft = activity.supportFragmentManager.beginTransaction()
                if (fragment != null) {
                    PictorialLog.logInfo(
                        TAG,
                        "[removeFirstFragment]"
                    )
                    ft.remove(fragment)
                }
                ft.commitAllowingStateLoss()
            }
        }

        /**
         * Type 10 opens the feedback pull dialog only when no pull is running, the activity is not
         * the recent activity, the network is Wi-Fi and the data is marked for real-time pull.
         * Type 8 passes the data to the editor's addOrDeleteWallpaper with 1.
         */
        override fun handleOperation(
            type: Int,
            picId: String?,
            picPath: String?,
            activity: Activity?
        ): Boolean {
            val data = agent.currentData ?: return false

            val isRecentActivity = agent.recentServiceImpl?.isRecentActivity(activity) ?: false
            if (!agent.isFeedbackPulling()
                && type == 10
                && !isRecentActivity
                && NetWorkController.getInstance().isWifiNetwork
                && data.isFeedBackNormalDataResponseRealTimePull
            ) {
                if (activity != null) {
                    agent.setFeedbackPulling(true)
                    showFeedbackRealTimePullDialog(activity)
                }
            } else if (type == 8) {
                agent.slideController.callbackEditor?.addOrDeleteWallpaper(
                    data,
                    1
                )
            }
            // The pulling flag is set only when the dialog opens. handleOperation always returns false.
            return false
        }

        /**
         * Sizes the dialog to half the screen width; for example, 1080 px gives a width of 540.
         * Cancelling it clears the pulling state.
         */
        private fun showFeedbackRealTimePullDialog(activity: Activity) {
            val data = agent.currentData ?: return

            val view = LayoutInflater.from(activity)
                .inflate(R.layout.feedback_realtime_pull_dialog, null)
            val builder = DialogBuilder(activity).apply {
                setView(view)
                setCancelable(true)
                setDialogStyle(R.style.FeedbackRealtimePullDialog)
            }

            agent.setFeedbackDialog(builder.create())
            agent.getFeedbackDialog()?.window?.setBackgroundDrawable(ColorDrawable(0))
            agent.getFeedbackDialog()?.window?.setGravity(Gravity.CENTER)

            val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val dialogMaxWidth = (displayMetrics.widthPixels * 0.5).toInt()
            agent.getFeedbackDialog()?.window?.setLayout(dialogMaxWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            agent.getFeedbackDialog()?.show()
            agent.getFeedbackDialog()?.setCanceledOnTouchOutside(false)
            agent.getFeedbackDialog()?.setOnCancelListener { agent.setFeedbackPulling(false) }

            var timer: Timer? = Timer()
            // The timer fires after 5000ms and hands the timeout to the main thread. If the dialog
            // is still showing, it posts a result-0 failure message, clears the pulling state and
            // closes the dialog.
            timer?.schedule(object : TimerTask() {
                // TimerTask runs on the timer's own thread, so dialog work is moved to the UI
                // thread here.
                override fun run() = activity.runOnUiThread {
                    if (agent.getFeedbackDialog() != null && agent.getFeedbackDialog()?.isShowing == true) {
                        PictorialLog.logInfo(
                            TAG,
                            "[onBtnClick] feedback whole realtime pull task time out, pop closed!"
                        )
                        val observable = LiveEventBus.get(
                            "EVENT_FEED_BACK_REAL_TIME_PULL",
                            FeedBackRealTimePullResultMessage::class.java
                        )
                        // The failure message carries result 0, the data's uniqueGroupKey and the
                        // error string, so subscribers see the timeout as a failed pull.
                        val value = FeedBackRealTimePullResultMessage(
                            0,
                            data.uniqueGroupKey,
                            activity.getString(R.string.dislike_pull_data_error)
                        )
                        observable.post(value)
                        agent.setFeedbackPulling(false)
                        timer?.cancel()
                        timer = null
                        agent.getFeedbackDialog()?.dismiss()
                        agent.setFeedbackDialog(null)
                    }
                }
            }, 5000)
            // Dismissal by the bus result, by cancel or by the timeout cancels the timer, so the
            // 5000ms task cannot act on a dialog that is already gone.
            agent.getFeedbackDialog()?.setOnDismissListener { timer?.cancel() }
        }
    }

    companion object {
        private const val TAG = "LongPressPanelVHAgent10"
        private const val IS_FROM_LONG_PRESS = "is_from_long_press"
    }
}
