/*
 * Reacts to player callbacks for one piece of pictorial data, forwarding mute, position and
 * duration changes to an attached SlideVideoView and switching a DurationRecord on or off through
 * its selected and focused flags. The lazily created recorder reports back through
 * onDurationRecord, which keeps the latest duration. Each player reset counts toward maxPlayCount;
 * when the limit is reached the view jumps to the end and the stat tracker is told playback
 * completed, until resetPlayCount starts the count again. View updates from callbacks are posted
 * through handler, and release drops any still pending.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import app.event.VideoLongClickEvent
import app.slide5.BaseVideoListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.feature.slide.utils.DoubleLikeAnimUtil
import com.heytap.pictorial.slide.R
import com.jeremyliao.liveeventbus.LiveEventBus

class VideoStreamOuterListenerImpl(
    context: Context,
    private val maxPlayCount: Int,
    private val statCase: Int,
    private val data: BasePictorialData,
    private val isBrowserImage: Boolean,
    private val clickType: Int,
) : BaseVideoListener(context), DurationRecord.OnDurationRecordListener {

    /**
     * Assigned from outside and null until then; every use is null-safe, so updates made before
     * attachment are silently skipped.
     */
    var player: SlideVideoView? = null
    /**
     * Counts resets since construction or the last resetPlayCount, and is compared with
     * maxPlayCount in onPlayerReset.
     */
    private var playCount = 0
    private var durationMillis = 0L
    private var isActive: Boolean = false
    private var isFinished: Boolean = false

    var coverManager: VideoStreamCoverManager? = null

    /**
     * Built on first access, with this listener registered so the recorder's duration reports
     * arrive in onDurationRecord.
     */
    private val statRecorder by lazy {
        DurationRecord("VideoOuterListenerImpl").apply {
            listener = this@VideoStreamOuterListenerImpl
        }
    }

    init {
        PictorialLog.logDebug(
            LOG_TAG,
            "[init] imageId: ${data.imageId} maxPlayCount: $maxPlayCount"
        )
    }

    // Only state 0 keeps the duration record running; every other state stops it
    private fun applyPlayState(state: Int) {
        when (state) {
            0 -> {
                statRecorder.selected = true
                statRecorder.focused = true
            }
            1 -> {
                statRecorder.selected = false
                statRecorder.focused = false
            }
            else -> {
                statRecorder.selected = false
                statRecorder.focused = false
            }
        }
    }

    override fun onMuteChanged(mute: Boolean) {
        player?.updateMuteImage(mute)
    }

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        isActive = false
        applyPlayState(2)
    }

    override fun onPlayBlocked() {
        coverManager?.commonSuits?.onPageShown()
    }

    override fun onSeekStart() {
        isActive = false
    }

    override fun onSeek(progress: Long) {
        super.onSeek(progress)
        // Posted through handler rather than run inline; release removes these pending posts, so
        // none reach the view afterwards.
        handler.post { player?.setPosition(progress) }
    }

    override fun onDurationRecord(record: DurationRecord?, initMillis: Long, duration: Long) {
        durationMillis = duration
    }

    override fun onDurationChanged(duration: Long) {
        super.onDurationChanged(duration)
        handler.post { player?.setDuration(duration) }
    }

    override fun onReplay() {
        super.onReplay()
        // A snackbar needs an Activity, so any other context only logs the message.
        if (context is Activity) {
            SnackBarUtils.showSnackBarRes(context, R.string.net_no_connect)
        } else {
            PictorialLog.logInfo(LOG_TAG, "[notifyNetDisabled] context != activity")
        }
        applyPlayState(1)
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        isFinished = false
        isActive = false
        applyPlayState(0)
    }

    override fun onPlayerReset() {
        isActive = false
        // Pre-increment means with maxPlayCount 3 the third reset makes playCount 3 and stops
        // playback, and a maxPlayCount of 0 or 1 stops on the first reset.
        if (++playCount >= maxPlayCount) {
            applyPlayState(3)
            isFinished = true
            handler.post {
                // Moves the position to the seek bar's full duration so the view shows the end,
                // falling back to 0 when the player or seek bar is missing.
                player?.setPosition(player?.getSeekBar()?.getDuration() ?: 0L)
            }
            statTracker?.onCompleted()
        }
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        applyPlayState(1)
        postPlayErrorToast()
        // isActive stays true after a pause until a seek start, data ready, completion, reset or
        // back press clears it.
        if (!isActive) {
            isActive = true
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isActive = false
        applyPlayState(4)
    }

    override fun onPrepared() {
    }

    override fun onPause() {
        // The data's hash code identifies this item in the long-press event posted on the bus.
        val event = VideoLongClickEvent("video_stream", data.hashCode(), isBrowserImage, LOG_TAG)
        LiveEventBus.get<Any>("key_stream_video_long_press_flag").post(event)
    }

    override fun onTouchUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {
        PictorialLog.logInfo(LOG_TAG, "[onDoubleClick] referer = $REFERER")
        LiveEventBus.get<Any>("key_start_like_animation_flag").post(REFERER)
        DoubleLikeAnimUtil().playDoubleLikeAnim(viewGroup, eventUpX, eventUpY, context, isBrowserImage)
    }

    override fun querySceneType(): Int = statCase

    override fun querySubSceneType(): Int = clickType

    /**
     * Browser images report list position 2, all other data 1.
     */
    override fun queryListPosition(): Int = if (isBrowserImage) 2 else 1

    override fun getImageLimit(imageId: String): Long {
        // Without a cover manager or a known load duration, Int.MAX_VALUE is returned as the
        // limit.
        return coverManager?.getLoadDuration(imageId) ?: Int.MAX_VALUE.toLong()
    }

    override fun getLogTagName(): String = LOG_TAG

    /**
     * Stats are recorded only for data that should not autoplay.
     */
    override fun isStatEnabled(): Boolean = !data.shouldAutoplay()

    override fun release() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Restarts the play limit, so the next maxPlayCount resets are allowed again.
     */
    fun resetPlayCount() {
        playCount = 0
    }

    companion object {
        private const val LOG_TAG = "VideoOuterListenerImpl_Player"
        private const val REFERER = "video_stream"
    }
}
