/*
 * Drives the long-press "not interested" panel for one slide page holder. A valid-region touch, a
 * tap, or a matching video long-press event from LiveEventBus all lead into
 * performLongPressUnLike. That method builds share parameters, replaces the DisLikeController,
 * captures the wallpaper and avatar bitmaps, disables swipe gestures and picks which panel to
 * show. Reason lists come from cached slideData, from the holder's detail agent for ads, or from a
 * network request raced against a 500 ms fallback on the main handler. PanelActionCallback
 * restores swipe state when the panel hides, and for action 10 shows a realtime-pull dialog that a
 * bus event or a 5 s timer closes.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.config3.OptionConfig
import app.event.VideoLongClickEvent
import com.heytap.pictorial.ReadyGate as Router
import com.heytap.pictorial.api.functionEntry.FunctionEntryService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.utils.ConsumeFlag
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FeedBackRealTimePullResultMessage
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.vm.DisLikeViewModel
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.DisLikeController
import com.heytap.pictorial.feature.slide.utils.TouchRegionUtil
import com.heytap.pictorial.history._api.IRecentRepoService
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PictorialDataUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import ui.dialog2.DialogBuilder
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import pageview.PictorialPageView

class LongPressPanelVHAgent(private val host: AgentHost) : DataBindable {

    /**
     * These three are read from host once at construction, so later updateData or bindData calls
     * change currentData but keep this controller, owner and slideData.
     */
    private val slideController = host.dataManager
    private val lifecycleOwner = host.lifecycleOwner
    private val slideData = host.getSourceInfo()

    /** DisLike 控制器，每次长按时重新创建。 */
    private var dislikeController: DisLikeController? = null

    /** 当前绑定的数据。 */
    private var currentData: BasePictorialData? = host.info

    /**
     * 500ms 兜底任务是否已经展示了 dislike 面板，
     * 已展示时不再用晚到的原因列表重复展示。
     */
    private var dislikeDelivered = false

    /** 实时拉取结果的订阅者，注册与移除使用同一个实例。 */
    private val feedbackPullObserver = Observer<FeedBackRealTimePullResultMessage> {
        // Any message on the realtime-pull channel closes the dialog if it is still showing; the
        // message's result and text are only logged.
        dismissFeedbackRealTimeDialog(it)
    }

    /** 长按举报触发时的回调。 */
    private var longPressUnLikeListener: (() -> Unit)? = null

    /** 长按前 swipe 层的 pullBottomEnabled 状态，面板隐藏时恢复。 */
    private var savedPullBottomEnabled: Boolean? = null

    /** 视频长压事件是否已经订阅。 */
    private var videoLongPressRegistered = false

    /**
     * Set only by PanelActionCallback.handleOperation for action 10; cleared when the bus result
     * or the 5 s timer closes the dialog, but not by a user cancel.
     */
    var mDisLikeFeedbackDialog: AlertDialog? = null

    private val recentService: IRecentRepoService? by lazy {
        // The route is resolved lazily on first use; the safe cast yields null if routing returns
        // nothing or another type, and handleOperation then treats the activity as not recent.
        Router.getInstance().build("/history/recent_repo").navigation() as? IRecentRepoService
    }

    fun setLongPressUnLikeListener(longPressUnLikeListener: () -> Unit) {
        this.longPressUnLikeListener = longPressUnLikeListener
    }

    /**
     * Only swaps the data; unlike bindData it neither subscribes to video events nor registers
     * with SlideGroupViewHolder.
     */
    fun updateData(data: BasePictorialData) {
        currentData = data
    }

    // ---------------- 外部入口 ----------------

    fun onTouchEvent(event: MotionEvent?) {
        // Only touches that the region util accepts can open the panel; cards flagged isDefault,
        // or no data at all, are ignored.
        if (TouchRegionUtil.isValidTouchPosition(BaseApplication.getInstance(), event)) {
            val item = currentData
            //无效卡片不支持长按举报
            if (item == null || item.isDefault) {
                return
            }
            performLongPressUnLike()
        }
    }

    /**
     * Same data checks as onTouchEvent but without the touch-region test.
     */
    fun onTap(event: MotionEvent?) {
        val item = currentData
        //无效卡片不支持长按举报
        if (item == null || item.isDefault) {
            return
        }
        performLongPressUnLike()
    }

    private fun performLongPressUnLike() {
        if (!canLongPress()) return
        // The listener runs before the activity checks, so it fires even when no panel follows.
        longPressUnLikeListener?.invoke()
        val activity = PictorialActivityManager.getInstance().topActivity ?: return
        if (activity.isDestroyed || activity.isFinishing) {
            PictorialLog.logVerbose(TAG, "longPressUnLike, activity has destroyed or is finishing.")
            return
        }
        // Scoped to the activity; a non-FragmentActivity gives null, so postDislikeReason sends no
        // request and the 500 ms fallback shows the panel with no reasons.
        val viewModel = if (activity is FragmentActivity) {
            ViewModelProvider(activity as ViewModelStoreOwner)
                .get(DisLikeViewModel::class.java)
        } else null
        val data = currentData
        // Only realtime-pull cards subscribe; resetDislikeState removes this same observer on hide
        // or recycle.
        if (data?.isFeedBackNormalDataResponseRealTimePull == true) {
            LiveEventBus.get(
                EVENT_FEED_BACK_REAL_TIME_PULL, FeedBackRealTimePullResultMessage::class.java
            ).observe(lifecycleOwner, feedbackPullObserver)
        }
        val shareReqParams = ShareReqParams().apply {
            basePictorialData = currentData
            picId = currentData?.imageId
            picPath = currentData?.path
            contentId = currentData?.imageId
            suits = slideController
            picType = PictorialDataUtils.getCardType(currentData)
            cas = slideData.cas
            isSlide = true
            isFrom = "is_from_long_press"
        }
        val callback = PanelActionCallback(activity, this)
        // The previous controller is destroyed first, so at most one controller from this agent is
        // live at a time.
        dislikeController?.onDestroy()
        dislikeController = DisLikeController(
            WeakReference(activity), shareReqParams, callback
        ).also { controller ->
            controller.setParams(
                WeakReference(activity), shareReqParams,
                callback, host.statPageId
            )
        }
        // Must run after the controller is created, because the captured bitmaps are written into
        // dislikeController.
        updateCurrentImageView()
        dislikeController?.setTouchDownTime(slideData.touchDownTime)
        // Saved before swipe is disabled so PanelActionCallback.onHide can restore it; if the
        // swipe layout is absent this is null and onHide falls back to true.
        savedPullBottomEnabled = slideController.getSwipeBackLayout()?.getPullBottomEnabled()
        // Blocks page swipes and pull-to-bottom while the panel is up; only the callback's onHide
        // turns them back on.
        setSwipeLayoutEnabled(activity, false, false)
        showLongPressPanel(viewModel, shareReqParams, true)
    }

    /**
     * Cancels pending work and the controller but does not restore swipe state; that happens only
     * in PanelActionCallback.onHide.
     */
    fun onHide() {
        resetDislikeState()
    }

    fun onRecycled() {
        resetDislikeState()
        if (videoLongPressRegistered) {
            LiveEventBus.get(KEY_VIDEO_LONG_PRESS_FLAG, VideoLongClickEvent::class.java)
                .removeObserver(videoLongPressObserver)
            // Clearing the flag lets the next bindData of a video or dynamic card subscribe again.
            videoLongPressRegistered = false
        }
    }

    fun recycleBitmap() {
        dislikeController?.recycleBitmap()
    }

    override fun bindData(picData: BasePictorialData) {
        this.currentData = picData
        // 只注册一次视频长压事件订阅
        if ((picData.isVideo || picData.isDynamicRes) && !videoLongPressRegistered) {
            videoLongPressRegistered = true
            LiveEventBus.get(
                KEY_VIDEO_LONG_PRESS_FLAG, VideoLongClickEvent::class.java
            ).observe(lifecycleOwner, videoLongPressObserver)
        }
        val vh = host
        if (vh is SlideGroupViewHolder) {
            // Registers this agent with a SlideGroupViewHolder host under its own hashCode as the
            // key.
            vh.putCallback(hashCode(), this)
        }
    }

    fun release() {
        // Unlike resetDislikeState this drops the controller reference, but it leaves the feedback
        // observer and pending handler posts in place.
        dislikeController?.onDestroy()
        dislikeController = null
        if (videoLongPressRegistered) {
            LiveEventBus.get(KEY_VIDEO_LONG_PRESS_FLAG, VideoLongClickEvent::class.java)
                .removeObserver(videoLongPressObserver)
            videoLongPressRegistered = false
        }
    }

    /**
     * 清空 dislike 数据并关闭 dislike 弹窗。
     */
    fun clearAndDismissDislike() {
        // With the cache emptied, the next non-ad panel on the reason path goes through
        // postDislikeReason and requests reasons again.
        slideData.dislikeInfos = mutableListOf()
        dislikeController?.dismissDisLikeDialog()
    }

    // ---------------- 视频长压事件 ----------------


    private val videoLongPressObserver: Observer<VideoLongClickEvent> by lazy {
        // Created on first access, which happens in bindData when the subscription is made.
        Observer { event ->
            val id = currentData?.imageId
            val curImageId = slideController.getImageId()
            PictorialLog.logInfo(TAG, "id: $id, curImageId: $curImageId, title: ${currentData?.displayTitle}, hashcode: ${currentData?.hashCode() ?: 0} from ${event.sourceTags}")
            // 仅响应当前展示的数据
            if (currentData?.imageId == slideController.getImageId() && slideController.getRecyclerViewHolder() == host) {
                // Browser-image events must carry the card's hashCode, with 0 used when data is
                // null; for example, event hashCode 42 against card hashCode 42 passes, and 41 is
                // ignored. Non-browser events always pass.
                if ((event.hashCode == (currentData?.hashCode() ?: 0) && event.isBrowserImage)
                    || !event.isBrowserImage) {
                    onRefererChanged(event.refer)
                }
            }
        }
    }

    private fun onRefererChanged(referer: String?) {
        // The event's refer must equal this host's statPageId, so events from another page do
        // nothing.
        if (host.statPageId != referer) return
        performLongPressUnLike()
    }

    // ---------------- 长按 panel 布置 ----------------

    var longPressShowing = false

    private fun canLongPress(): Boolean {
        // A forced option bypasses the consume flag; otherwise a view that already consumed the
        // long press blocks the panel.
        if (OptionConfig.isLongPressForced()) return true
        val consumed = ConsumeFlag.isConsumed()
        if (consumed) {
            PictorialLog.logInfo(TAG, "[longPressUnLike],has view target consume long press")
            return false
        }
        return true
    }

    private fun resetDislikeState() {
        longPressShowing = false
        // Drops a pending 500 ms fallback so no panel pops up after the page hides; the handler is
        // private, so only this agent's posts are removed.
        mainHandler.removeCallbacksAndMessages(null)
        // The destroyed controller stays referenced until performLongPressUnLike replaces it or
        // release clears it.
        dislikeController?.onDestroy()
        // The same Observer instance registered in performLongPressUnLike is removed here.
        LiveEventBus.get(EVENT_FEED_BACK_REAL_TIME_PULL, FeedBackRealTimePullResultMessage::class.java)
            .removeObserver(feedbackPullObserver)
    }

    private fun dismissFeedbackRealTimeDialog(result: FeedBackRealTimePullResultMessage) {
        PictorialLog.logInfo(TAG, "[dismissFeedbackRealTimeDialog] result: ${result.result}, message: ${result.message}")
        // If the dialog is not showing, nothing changes, so a late result cannot reset
        // longPressShowing.
        if (mDisLikeFeedbackDialog?.isShowing == true) {
            longPressShowing = false
            mDisLikeFeedbackDialog?.dismiss()
            mDisLikeFeedbackDialog = null
        }
    }

    private fun setSwipeLayoutEnabled(
        topActivity: Activity?,
        enable: Boolean,
        pullBottomEnabled: Boolean
    ) {
        val base = if (topActivity is BaseActivity) topActivity as? BaseActivity else null
        val layout = base?.getSlideLayout()
        layout?.setDetailScrollYAniEnable(enable)
        // Slide layout animation and controller swipe always follow enable, whatever the activity
        // type.
        slideController.setSwipeEnabled(enable)
        // For a PictorialPageView activity the method returns here, so pullBottomEnabled has no
        // effect and the swipe-back layout is not touched.
        if (base is PictorialPageView) {
            layout?.setCyviRixEnabled(enable)
            layout?.setPullUpEnabled(enable)
            return
        }
        val swipeBack = slideController.getSwipeBackLayout()
        swipeBack?.setDetailScrollYAniEnable(enable)
        // pullBottomEnabled is passed separately because onHide restores the saved value rather
        // than simply turning it on.
        swipeBack?.setPullBottomEnabled(pullBottomEnabled)
    }

    private fun showLongPressPanel(
        viewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams,
        isSlide: Boolean
    ) {
        val cas = slideData.cas
        // When host.isPaused is false, the general panel opens with no reason list and every later
        // branch is skipped.
        if (!host.isPaused) {
            PictorialLog.logDebug(TAG, "showLongPressPanel not supportLike")
            dislikeController?.let {
                it.showPanel(null, true, cas, isSlide)
            }
            return
        }
        // A nonzero cas outside the two history pages, with the debug flag off, shows the dislike
        // panel with a null list; for example, cas 3 on any other page gives no reasons.
        if (cas != 0 && host.statPageId != "history_page" && host.statPageId != "history_pic_page" && !CommonMMKV.isDebugDislike) {
            dislikeController?.showDislikePanel(null, cas, isSlide)
            return
        }
        PictorialLog.logInfo(TAG, "dislike data：${slideData.dislikeInfos}")
        val data = currentData
        // Cards that are neither performance nor brand ads use cached reasons if present,
        // otherwise they fetch them.
        if (data?.isPerformanceAd() != true && data?.isBrandAd != true) {
            if (slideData.dislikeInfos.isEmpty()) {
                postDislikeReason(viewModel, shareReqParams, isSlide)
            } else {
                dislikeController?.showDislikePanel(
                    slideData.dislikeInfos, cas, isSlide
                )
            }
            return
        }
        (host as? BaseViewHolder)?.let { holder ->
            val dislikeInfo = holder.detailAgent.getInfo()
            PictorialLog.logInfo(
                TAG, "isPerformanceAd = ${currentData?.isPerformanceAd()}," + "isBrandAd = ${currentData?.isBrandAd}, " + "form detailAgent Obtain dislikeInfo = $dislikeInfo"
            )
            dislikeController?.showDislikePanel(dislikeInfo, cas, isSlide)
        }
    }

    /**
     * Shared by the 500 ms fallback, the reason callback and resetDislikeState, which all clear it
     * with removeCallbacksAndMessages(null).
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun postDislikeReason(
        viewModel: DisLikeViewModel?,
        shareReqParams: ShareReqParams,
        isSlide: Boolean
    ) {
        // The list is captured by both the fallback and the request callback, so the fallback sees
        // whatever reasons arrived before it ran.
        val dislikeInfoList = mutableListOf<DisLikeInfo>()
        val cas = slideData.cas
        // Reset on every call so a delivery from an earlier long press does not block this one.
        dislikeDelivered = false
        // Fallback: after 500 ms the panel opens with any reasons gathered so far, or with null if
        // the list is still empty.
        mainHandler.postDelayed({
            dislikeDelivered = true
            if (dislikeInfoList.isEmpty()) dislikeController?.showDislikePanel(
                null, cas, isSlide
            )
            else dislikeController?.showDislikePanel(
                dislikeInfoList, cas, isSlide
            )
        }, 500L)

        if (NetWorkController.getInstance().isConnected()) {
            viewModel?.unInterestRepo?.requestDisLikeReasons(shareReqParams) {
                dislikeInfoList.addAll(it)
                // A response at 300 ms cancels the fallback and shows its reasons; a response at
                // 800 ms only fills the list, because the fallback already showed a null list at
                // 500 ms.
                if (!dislikeDelivered) {
                    mainHandler.removeCallbacksAndMessages(null)
                    dislikeController?.showDislikePanel(it, cas, isSlide)
                }
            }
        } else if (!dislikeDelivered) {
            mainHandler.removeCallbacksAndMessages(null)
            dislikeController?.showDislikePanel(
                null, cas, isSlide
            )
        }
    }

    fun getWallpaperBitmap():Bitmap? {
        var sourceImgBitmap: Bitmap? = null
        // Videos never yield a wallpaper bitmap.
        if (currentData?.isVideo == true) {
            return sourceImgBitmap
        }
        try {
            // Reads the controller's current holder, not necessarily this agent's host.
            val curPageHolder = slideController.getRecyclerViewHolder()
            if (curPageHolder != null) {
                PictorialLog.logDebug(TAG, "save_image,type=" + currentData?.isVideo)

                val wallPaper = curPageHolder.itemView
                    .findViewById<ImageView>(R.id.slide_wallpaper)
                if (wallPaper != null && wallPaper.drawable is BitmapDrawable) {
                    sourceImgBitmap = (wallPaper.drawable as BitmapDrawable).bitmap
                }
                // Falls back to large_image_view only when the wallpaper view gives no bitmap
                // drawable.
                if (sourceImgBitmap == null) {
                    val v = curPageHolder.itemView.findViewById<View>(R.id.large_image_view)
                    if (v is ImageView) {
                        if (v.drawable is BitmapDrawable) {
                            sourceImgBitmap = (v.drawable as BitmapDrawable).bitmap
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "save_image,error=" + e.message)
        }
        return sourceImgBitmap
    }

    // 展示媒体信息的头像图
    private fun getSaveShowMediaBitmap(): Bitmap? {
        var sourceImgBitmap: Bitmap? = null
        try {
            val picturalData= host.getDataCache()
            // A visible data cache reads the avatar from the controller's current holder;
            // otherwise the view pager's current item holder is used.
            if (picturalData?.visible == true) {
                val curPageHolder = slideController.getRecyclerViewHolder()
                if (curPageHolder != null) {
                    val wallPaper = curPageHolder.itemView.findViewById<ImageView>(R.id.ivMediaAvatar)
                    if (wallPaper.drawable is BitmapDrawable) {
                        sourceImgBitmap = (wallPaper.drawable as BitmapDrawable).bitmap
                    }
                }
            } else {
                val pager = slideController.getViewPager()
                if (pager == null) {
                    sourceImgBitmap = null
                } else {
                    val holder = pager.recyclerView.findViewHolderForAdapterPosition(pager.getCurrentItem())
                    val itemView = holder?.itemView
                    if (itemView != null) {
                        val wallPaper = itemView.findViewById<ImageView>(R.id.ivMediaAvatar)
                        if (wallPaper != null && wallPaper.getDrawable() is BitmapDrawable) {
                            sourceImgBitmap = (wallPaper.getDrawable() as BitmapDrawable).bitmap
                        }
                    }
                }
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "save_media_image,error=" + e.message)
        }
        PictorialLog.logInfo(TAG, "[getSaveShowMediaBitmap] bitmap: $sourceImgBitmap")
        // The result, null included, is also pushed to the media bitmap listener before it is
        // returned.
        slideController.getMediaBitmapListener()?.onMediaBitmap(sourceImgBitmap)
        return sourceImgBitmap
    }

    fun updateCurrentImageView() {
        // The avatar is read before the wallpaper, and both go to the controller; nothing is
        // stored if no controller exists.
        val showMediaBitmap = getSaveShowMediaBitmap()
        val sourceImgBitmap = getWallpaperBitmap()
        dislikeController?.setCurrentImageView(sourceImgBitmap,showMediaBitmap)
    }

    // ---------------- PanelCallback 回调实现 ----------------

    private inner class PanelActionCallback(
        private val activity: Activity,
        private val agent: LongPressPanelVHAgent
    ) : FunctionEntryService.ShareCallback {
        /**
         * Nothing happens on show; swipe state was already disabled before the panel opened.
         */
        override fun showView() {
            // no-op
        }

        override fun onHide() {
            PictorialLog.logInfo(TAG, "LongPressPanelVHAgent：hideActivity")
            // Restores swipes and pull-to-bottom from the value saved at long-press time,
            // defaulting to true.
            agent.setSwipeLayoutEnabled(
                activity, true, agent.savedPullBottomEnabled ?: true
            )
        }

        override fun onMessage(fragmentTag: String) {
            if (activity is FragmentActivity) {
                val old =
                    activity.supportFragmentManager.findFragmentByTag(fragmentTag)
                val ft = activity.supportFragmentManager.beginTransaction()
                if (old != null) {
                    PictorialLog.logInfo(TAG, "[removeFirstFragment]")
                    ft.remove(old)
                }
                // Commits even when no fragment matched; allowing state loss avoids an exception
                // if the activity state is already saved.
                ft.commitAllowingStateLoss()
            }
        }

        override fun handleOperation(
            actionId: Int,
            picId: String?,
            picPath: String?,
            activityRef: Activity?
        ): Boolean {
            // Without data, nothing happens and longPressShowing stays unchanged.
            val picItemInfo = currentData ?: return false
            val service = agent.recentService
            val isRecent = service?.isRecentActivity(activityRef) == true
            // The dialog opens only for action 10 when no panel action is already marked showing,
            // the activity is not the recent one, the network is valid and the card uses realtime
            // pull.
            if (!longPressShowing && actionId == 10 && !isRecent &&
                NetWorkController.getInstance().isNetworkValid() &&
                picItemInfo.isFeedBackNormalDataResponseRealTimePull
            ) {
                activityRef?.let { act ->
                    val dialogView = LayoutInflater.from(act).inflate(
                        R.layout.feedback_realtime_pull_dialog, null
                    )
                    val dialogBuilder = DialogBuilder(act)
                    dialogBuilder.setView(dialogView)
                    dialogBuilder.setCancelable(true)
                    dialogBuilder.setDialogStyle(R.style.FeedbackRealtimePullDialog)
                    mDisLikeFeedbackDialog = dialogBuilder.create()
                    mDisLikeFeedbackDialog?.window
                        ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    mDisLikeFeedbackDialog?.window?.setGravity(Gravity.CENTER)

                    val windowManager =
                        act.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                    val outMetrics = DisplayMetrics()
                    windowManager.getDefaultDisplay().getMetrics(outMetrics)
                    // The dialog is half the screen width; for example, a 1080 px wide display
                    // gives 540 px.
                    val params = (outMetrics.widthPixels * 0.5).toInt()
                    mDisLikeFeedbackDialog?.window?.setLayout(
                        params, WindowManager.LayoutParams.WRAP_CONTENT
                    )

                    mDisLikeFeedbackDialog?.show()
                    // A user cancel only clears longPressShowing; the dialog reference stays set.
                    mDisLikeFeedbackDialog?.setOnCancelListener {
                        longPressShowing = false
                    }
                    var pullRealtimeJob: Timer? = Timer()
                    // Runs on the Timer's own thread; if the dialog is still up after 5 s, it
                    // posts a failure result with code 0 on the bus, then dismisses the dialog
                    // itself.
                    val pullRealtimeTask = object : TimerTask() {
                        override fun run() {
                            if (mDisLikeFeedbackDialog?.isShowing == true) {
                                PictorialLog.logInfo(
                                    TAG, "[onBtnClick] feedback whole realtime pull task time out, pop closed!"
                                )
                                LiveEventBus.get(
                                    EVENT_FEED_BACK_REAL_TIME_PULL,
                                    FeedBackRealTimePullResultMessage::class.java
                                ).post(
                                    FeedBackRealTimePullResultMessage(
                                        0,
                                        picItemInfo.uniqueGroupKey,
                                        act.getString(com.heytap.pictorial.slide.R.string.dislike_pull_data_error)
                                    )
                                )
                                longPressShowing = false
                                pullRealtimeJob?.cancel()
                                pullRealtimeJob = null
                                mDisLikeFeedbackDialog?.dismiss()
                                mDisLikeFeedbackDialog = null
                            }
                        }
                    }
                    pullRealtimeJob?.schedule(
                        pullRealtimeTask, 5_000
                    )
                    // Any dismissal, whether from the bus result, a cancel or the timeout, stops
                    // the pending timer.
                    mDisLikeFeedbackDialog?.setOnDismissListener {
                        pullRealtimeJob?.cancel()
                    }
                }
            } else if (actionId == 8) {
                // Action 8 hands the card to the editor's addOrDeleteWallpaper with 1.
                slideController.callbackEditor?.addOrDeleteWallpaper(
                    picItemInfo, 1
                )
            }
            // Every handled action, not only 10, marks the panel as showing, which blocks a second
            // action-10 dialog until a cancel, result or timeout clears it; the method always
            // returns false.
            longPressShowing = true
            return false
        }
    }

    /**
     * The two event keys are channel names that must match the publishers of video long-press and
     * realtime-pull events.
     */
    companion object {
        private const val TAG = "LongPressPanelVHAgent"
        private const val KEY_VIDEO_LONG_PRESS_FLAG = "key_video_long_press_flag"
        private const val EVENT_FEED_BACK_REAL_TIME_PULL = "EVENT_FEED_BACK_REAL_TIME_PULL"
    }
}
