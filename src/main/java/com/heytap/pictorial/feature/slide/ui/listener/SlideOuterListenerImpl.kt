/*
 * Handles player callbacks for one pictorial item and passes their effects to the helpers set
 * through its setters. Progress, duration and mute go to the SlideVideoView, and rendering changes
 * go to VideoRenderNew. Cover updates go to VideoCoverManager. UI work is posted on handler. Each
 * reset is counted against maxPlayCount, and the paused and finished flags are kept up to date.
 * Video status codes are reported through SlideExposureStat along with the duration that
 * DurationRecord reports back. Helpers are nullable and each call skips a missing one. Some
 * callbacks post events on LiveEventBus.
 */
package com.heytap.pictorial.feature.slide.ui.listener

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.stat.ScenesUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.feature.slide.stat.SlideExposureStat
import com.heytap.pictorial.feature.slide.ui.renderer.VideoRenderNew
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.feature.slide.ui.widget.VideoCoverManager
import com.heytap.pictorial.feature.slide.utils.DoubleLikeAnimUtil
import com.heytap.pictorial.slide.R
import com.jeremyliao.liveeventbus.LiveEventBus
import app.event.RecommendActionEvent
import app.event.VideoLongClickEvent
import app.slide5.BaseVideoListener

class SlideOuterListenerImpl(
    context: Context,
    private val maxPlayCount: Int,
    private val statCase: Int,
    private val data: BasePictorialData,
    private val isBrowserImage: Boolean,
    private val clickType: Int,
) : BaseVideoListener(context), DurationRecord.OnDurationRecordListener {

    /**
     * Used as the log tag, as the sender tag in posted events, and as the value returned by
     * getLogTagName.
     */
    private val tag = "VideoOuterListenerImpl_Player"

    /**
     * Created on the first statStatus call; it reports back through onDurationRecord, which stores
     * the duration sent with status reports.
     */
    private val durationRecord by lazy {
        DurationRecord("VideoOuterListenerImpl")
            .apply { setListener(this@SlideOuterListenerImpl) }
    }

    private var videoRenderer: VideoRenderNew? = null
    private var viewHolder: BaseViewHolder? = null
    private var videoCoverManager: VideoCoverManager? = null
    private var progressController: SlideVideoView? = null


    /**
     * Set once playCount reaches maxPlayCount and cleared by onPlayComplete; while it is set,
     * statStatus sends no report.
     */
    var finished = false
    var paused = false
    private var playCount = 0
    /**
     * Latest duration from DurationRecord, sent with every status report.
     */
    var duration = 0L

    init {
        PictorialLog.logDebug(
            tag,
            "[init] imageId: ${data.imageId} maxPlayCount: $maxPlayCount"
        )
    }

    override fun release() {
        // Drops posted UI work before the holder and renderer are cleared; the progress controller
        // and cover manager are kept.
        handler.removeCallbacksAndMessages(null)
        viewHolder = null
        videoRenderer = null
    }

    private fun restartRendering() {
        viewHolder?.let { holder ->
            videoRenderer?.onVideoPlaying(holder, data)
        }
    }

    private fun completeVideoAndSetDuration() {
        viewHolder?.let {
            videoRenderer?.onVideoPlayComplete(it)
        }
        // Moves progress to the seek bar's full duration, or to 0 when there is no seek bar.
        progressController?.setPosition(progressController?.getSeekBar()?.getDuration() ?: 0L)
    }

    private fun clearAndResetCover() {
        videoCoverManager?.onPlayStart()
    }

    private fun updateProgress(duration: Long) {
        progressController?.setDuration(duration)
    }

    private fun seekPlayerTo(position: Long) {
        progressController?.setPosition(position)
    }

    /**
     * Codes used here are 0 on play complete, 1 on pause or replay, 2 on back press, 3 when the
     * play count is reached, and 4 when video data is ready. Only 0 marks the record selected and
     * focused. The record is updated before the early returns, even when no report is sent.
     */
    private fun statStatus(videoStatus: Int) {
        when (videoStatus) {
            0 -> {
                durationRecord.setSelected(true)
                durationRecord.setFocused(true)
            }
            1 -> {
                durationRecord.setSelected(false)
                durationRecord.setFocused(false)
            }
            else -> {
                durationRecord.setSelected(false)
                durationRecord.setFocused(false)
            }
        }
        // 广告交互流程中不统计视频状态
        if (videoRenderer?.isInteractionShowing() == true) {
            return
        }
        // 滑动页播放完不统计视频状态
        if (finished) {
            return
        }
        // Reports for any non-ad item, and for a new ad only while isShowTime holds.
        if (data.isNewAd() && data.isShowTime() || !data.isNewAd()) {
            SlideExposureStat().reportVideoStatus(data, statCase, videoStatus, duration)
        }
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        handler.post { restartRendering() }
        // finished is cleared before statStatus(0), so this completion is still reported.
        finished = false
        paused = false
        statStatus(0)
    }

    override fun onPrepared() {
        handler.post {
            clearAndResetCover()
        }
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        statStatus(1)
        postPlayErrorToast()
        if (!paused) {
            paused = true
        }
    }

    override fun onMuteChanged(isMuted: Boolean) {
        progressController?.updateMuteImage(isMuted)
    }

    override fun onSeekStart() {
        paused = false
    }

    override fun onSeek(position: Long) {
        super.onSeek(position)
        handler.post { seekPlayerTo(position) }
    }

    override fun onReplay() {
        super.onReplay()
        // A snackbar needs an Activity context; any other context only logs.
        if (context is Activity) {
            SnackBarUtils.showSnackBarRes(context, R.string.net_no_connect)
        } else {
            PictorialLog.logInfo(tag, "[notifyNetDisabled] context != activity")
        }
        statStatus(1)
    }

    override fun onPlayerReset() {
        paused = false
        // Pre-increment: with maxPlayCount 3, the third reset triggers this; with 0 or 1, the
        // first one does. statStatus(3) runs before finished is set, so the completion itself is
        // reported.
        if (++playCount >= maxPlayCount) {
            // 统计完成播放
            statStatus(3)
            finished = true
            handler.post {
                completeVideoAndSetDuration()
            }
            statTracker?.onCompleted()
        }
    }

    override fun querySceneType(): Int = statCase
    override fun querySubSceneType(): Int = clickType

    override fun getImageLimit(imageId: String): Long {
        // Without a cover manager, the limit falls back to Int.MAX_VALUE widened to Long.
        return videoCoverManager?.getLoadDuration(imageId) ?: Int.MAX_VALUE.toLong()
    }

    /**
     * Returns 2 for the browser list and 1 otherwise.
     */
    override fun queryListPosition(): Int = if (isBrowserImage) 2 else 1

    override fun getLogTagName(): String = tag

    /**
     * Stats are enabled only for data that should not autoplay.
     */
    override fun isStatEnabled(): Boolean = !data.shouldAutoplay()

    override fun onBackPressed() {
        super.onBackPressed()
        paused = false
        statStatus(2)
    }

    override fun onPlayBlocked() {
        videoCoverManager?.commonSuits?.onPlayBlocked()
    }

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        paused = false
        statStatus(4)
    }

    override fun onDetach() {
        // The recommend action is posted only when not in the browser.
        if (!isBrowserImage) {
            LiveEventBus.get<Any>("EVENT_RECOMMEND_ACTION")
                .post(RecommendActionEvent(1, data.imageId, data.groupId, tag))
        }
    }

    override fun onDurationChanged(duration: Long) {
        super.onDurationChanged(duration)
        handler.post {
            updateProgress(duration)
        }
    }

    override fun onPause() {
        // A missing renderer gives scene code 0; the event carries the data hash and the browser
        // flag.
        val referer = ScenesUtil.codeToReferer(
            videoRenderer?.statScene ?: 0
        )
        LiveEventBus.get<Any>("key_video_long_press_flag")
            .post(VideoLongClickEvent(referer, data.hashCode(), isBrowserImage, tag))
    }

    override fun onTouchUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {
        val referer = ScenesUtil.codeToReferer(
            videoRenderer?.statScene ?: 0
        )
        PictorialLog.logInfo(tag, "[onDoubleClick] referer = $referer")
        LiveEventBus.get<Any>("key_start_like_animation_flag")
            .post(referer)
        // Plays the like animation at the touch-up point inside viewGroup.
        DoubleLikeAnimUtil().playDoubleLikeAnim(
            viewGroup, eventUpX, eventUpY, context, isBrowserImage
        )
    }

    override fun onDurationRecord(record: DurationRecord?, initMillis: Long, duration: Long) {
        this.duration = duration
    }

    /**
     * Lets another round of resets count up to maxPlayCount; finished is left as it is.
     */
    fun resetPlayCount() {
        playCount = 0
    }

    fun setVideoRenderer(videoRenderer: VideoRenderNew?) {
        this.videoRenderer = videoRenderer
    }

    fun setViewHolder(viewHolder: BaseViewHolder?) {
        this.viewHolder = viewHolder
    }

    fun setVideoCoverManager(videoCoverManager: VideoCoverManager?) {
        this.videoCoverManager = videoCoverManager
    }

    fun setProgressController(progressController: SlideVideoView?) {
        this.progressController = progressController
    }

}
