/*
 * Player callbacks for one video card, turned into status reports, timing, cover and seek-bar
 * updates, and bus events. reportStatus starts a lazily built DurationRecord on status 0 and stops
 * it on any other status. The record's callback stores the measured time in lastDuration, which
 * goes out with each report. onPlayerReset counts plays against maxPlayCount; at the limit it
 * sends status 3 and sets isMaxPlayReached, which blocks further reports until onPlayComplete
 * clears it. The cover manager, render, view holder and controller are set after construction and
 * may be null. UI work is posted to handler.
 */
package com.heytap.pictorial.feature.slide.ui_v10.videostream

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.feature.slide.stat.SlideExposureStat
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.feature.slide.ui_v10.render.VideoCardRenderNewV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.utils.DoubleLikeAnimUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.RecommendActionEvent
import app.event.VideoLongClickEvent
import app.slide5.BaseVideoListener

class SlideVideoCardOuterListenerImplV10(
    context: Context,
    private val maxPlayCount: Int,
    val statCase: Int,
    val data: BasePictorialData,
    private val isBrowserImage: Boolean,
    val clickType: Int
) : BaseVideoListener(context), DurationRecord.OnDurationRecordListener {
    private val hostContext: Context = context
    @set:JvmName("coverManagerValue")
    var coverManager: VideoCardCoverManagerV10? = null
    @set:JvmName("videoCardRenderValue")
    var videoCardRender: VideoCardRenderNewV10? = null
    @set:JvmName("viewHolderValue")
    var viewHolder: BaseViewHolderV10? = null
    @set:JvmName("playerControllerValue")
    var playerController: SlideVideoView? = null
    /**
     * The number of player resets since construction or the last resetPlayCount, compared against
     * maxPlayCount.
     */
    private var playCount = 0
    /**
     * Filled by onDurationRecord and sent as the duration in every later report.
     */
    private var lastDuration = 0L
    private var isPaused = false
    private var isMaxPlayReached = false
    private var enterTimeMillis = 0L

    private val tag = "VideoOuterListenerImpl_Player"

    /**
     * Lazy, so the record and its listener link are created on the first reportStatus call.
     */
    private val durationRecord by lazy {
        DurationRecord("VideoOuterListenerImpl").apply {
            setListener(this@SlideVideoCardOuterListenerImplV10)
        }
    }

    init {
        PictorialLog.logDebug(tag, "[init] imageId: ${data.imageId} maxPlayCount: $maxPlayCount")
    }

    /**
     * Timing always changes first, even when the report below is skipped.
     */
    private fun reportStatus(status: Int) {
        when (status) {
            0 -> {
                // 记录播放开时间
                durationRecord.setSelected(true)
                durationRecord.setFocused(true)
            }

            1 -> {
                // pause ，停止计时
                durationRecord.setSelected(false)
                durationRecord.setFocused(false)
            }

            else -> {
                // 其它情况停止计时
                durationRecord.setSelected(false)
                durationRecord.setFocused(false)
            }
        }

        // While the render's interaction view is showing, timing still starts or stops but no
        // status is reported.
        if (videoCardRender?.isInteractionViewShowing() == true) return

        // A report goes out only before the play limit is reached. For a new ad it also needs
        // isShowTime; data that is not a new ad always passes this check.
        if (!isMaxPlayReached && (data.isNewAd() && data.isShowTime() || !data.isNewAd())) {
            SlideExposureStat().reportPlayStatus(
                data = data,
                sceneType = statCase,
                status = status,
                duration = lastDuration
            )
        }
    }

    /**
     * Lets the card play up to maxPlayCount more times.
     */
    fun resetPlayCount() {
        playCount = 0
    }

    fun setCoverManager(coverManager: VideoCardCoverManagerV10?) {
        this.coverManager = coverManager
    }

    fun setPlayerController(playerController: SlideVideoView?) {
        this.playerController = playerController
    }

    fun setVideoCardRender(videoCardRender: VideoCardRenderNewV10?) {
        this.videoCardRender = videoCardRender
    }

    fun setViewHolder(viewHolder: BaseViewHolderV10?) {
        this.viewHolder = viewHolder
    }

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        isPaused = false
        reportStatus(2)
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        reportStatus(1)
        postPlayErrorToast()
        if (!isPaused) {
            isPaused = true
        }
    }

    override fun onPlayBlocked() {
        coverManager?.commonSuits?.recycle()
    }


    override fun querySceneType(): Int {
        return statCase
    }

    override fun querySubSceneType(): Int {
        return clickType
    }

    override fun getImageLimit(imageId: String): Long {
        // With no cover manager, the limit is Int.MAX_VALUE widened to Long.
        return coverManager?.getLoadCost(imageId) ?: Int.MAX_VALUE.toLong()
    }

    override fun queryListPosition(): Int {
        // Returns 2 for a browser image and 1 otherwise.
        return if (isBrowserImage) {
            2
        } else {
            1
        }
    }

    override fun getLogTagName(): String {
        return tag
    }

    override fun isStatEnabled(): Boolean {
        // Stats are collected only for data that should not autoplay.
        return !data.shouldAutoplay()
    }

    override fun onPrepared() {
        handler.post {
            coverManager?.onPlayStart()
        }
    }

    override fun onTouchUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {
        // The scene code defaults to 0 when there is no render.
        val referer = ScenesUtil.codeToReferer(videoCardRender?.getSceneCode() ?: 0)

        PictorialLog.logInfo(tag, "[onDoubleClick] referer = $referer")
        // The referer goes out on the bus before the double-like animation plays at the touch
        // point.
        LiveEventBus.get<Any>("key_start_like_animation_flag").post(referer)
        DoubleLikeAnimUtil().playDoubleLikeAnim(viewGroup, eventUpX, eventUpY, context, isBrowserImage)
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        // Starts a new round: isMaxPlayReached is cleared so reports resume, and status 0 restarts
        // the timer.
        enterTimeMillis = System.currentTimeMillis()
        handler.post {
            viewHolder?.let { videoCardRender?.onVideoPlaying(it, data) }
        }
        isMaxPlayReached = false
        isPaused = false
        reportStatus(0)
    }

    override fun onSeekStart() {
        isPaused = false
    }

    override fun onReplay() {
        super.onReplay()
        // A snackbar needs an Activity; with any other context the event is only logged.
        if (hostContext is Activity) {
            SnackBarUtils.showSnackBarRes(hostContext, R.string.net_no_connect)
        } else {
            PictorialLog.logInfo(tag, "[notifyNetDisabled] context != activity")
        }
        reportStatus(1)
    }

    override fun onPlayerReset() {
        isPaused = false
        // playCount is incremented before the comparison. With maxPlayCount 3, the third reset
        // makes the count 3 and triggers the final report. Every later reset also passes, because
        // the count keeps growing. With maxPlayCount 0 or 1, the first reset triggers it.
        if (++playCount >= maxPlayCount) {
            // 最后一次计时
            reportStatus(3)
            isMaxPlayReached = true
            // Posted so the render shows completion for the holder and the seek bar jumps to its
            // full duration, or to 0 if there is none.
            handler.post {
                viewHolder?.let { videoCardRender?.onVideoPlayComplete(it) }
                playerController?.setPosition(playerController?.getSeekBar()?.getDuration() ?: 0L)
            }
            statTracker?.onCompleted()
        }
    }

    override fun onMuteChanged(isMuted: Boolean) {
        playerController?.updateMuteImage(isMuted)
    }

    override fun onViewAttached(view: View) {
        super.onViewAttached(view)

        // Opens the video stream page at the current position, then pauses the inline player
        viewHolder?.reportClick(ClickSceneSeq(27, ClickSceneSeq.createSequenceId()), "pic")
        // The current position, or 0 without a player, is handed to the stream page before the
        // inline player pauses.
        VideoStreamActivity.start(hostContext, "slide", data, true, playerController?.getPlayer()?.getCurrentPosition() ?: 0L)
        playerController?.getPlayer()?.pause()
    }

    override fun onSeek(position: Long) {
        super.onSeek(position)
        handler.post {
            playerController?.setPosition(position)
        }
    }

    override fun onDurationRecord(record: DurationRecord?, initMillis: Long, duration: Long) {
        lastDuration = duration
    }

    override fun release() {
        // Drops every pending post, and the holder and render references are cleared. Lambdas
        // posted earlier already guard against those being null.
        handler.removeCallbacksAndMessages(null)
        viewHolder = null
        videoCardRender = null
    }

    override fun onPause() {
        val referer = ScenesUtil.codeToReferer(videoCardRender?.getSceneCode() ?: 0)
        // data.hashCode() is sent as the card's identity in the long-press event.
        LiveEventBus.get<Any>("key_video_long_press_flag").post(
            VideoLongClickEvent(referer, data.hashCode(), isBrowserImage, tag)
        )
    }

    override fun onDurationChanged(duration: Long) {
        super.onDurationChanged(duration)
        handler.post {
            playerController?.setDuration(duration)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isPaused = false
        reportStatus(4)
    }

    override fun onDetach() {
        // A recommend action is posted only for cards that are not browser images.
        if (!isBrowserImage) {
            LiveEventBus.get<Any>("EVENT_RECOMMEND_ACTION").post(
                RecommendActionEvent(1, data.imageId, data.groupId, tag)
            )
        }
    }
}
