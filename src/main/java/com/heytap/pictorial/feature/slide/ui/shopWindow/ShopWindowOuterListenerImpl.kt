/*
 * Turns video player events for one shop-window video into on/off switches of a DurationRecord,
 * and counts plays. Play start turns recording on. Data-ready, pause, replay, back press and
 * reaching the play limit turn it off. Each onPlayerReset counts a play. Once the count reaches
 * maxPlayCount, the video is marked completed, the stat tracker is told, and onCompleted is
 * forwarded to videoPlayListener. The record hands measured durations back through
 * onDurationRecord, and getImageLimit asks the cover manager how long the cover may take to load.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.app.Activity
import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.stat.DurationRecord
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.slide.R
import app.slide5.BaseVideoListener

class ShopWindowOuterListenerImpl(
    context: Context,
    private val maxPlayCount: Int,
    private val statCase: Int,
    private val data: BasePictorialData
) : BaseVideoListener(context), DurationRecord.OnDurationRecordListener {

    companion object {
        private const val TAG = "VideoOuterListenerImpl_Player"
    }

    private val hostContext = context

    interface VideoPlayListener {
        fun onCompleted()
    }

    /**
     * The record is created lazily on the first applyStatus. Registering this object as its
     * listener routes the totals back into onDurationRecord.
     */
    private val _durationRecord: DurationRecord by lazy {
        DurationRecord("VideoOuterListenerImpl").apply {
            listener = this@ShopWindowOuterListenerImpl
        }
    }


    /**
     * Counts resets since construction or since the last resetPlayCount.
     */
    private var playCount: Int = 0

    var coverManager: ShopWindowCoverManager? = null
        set(value) {
            field = value
        }

    var videoPlayListener: VideoPlayListener? = null

    override fun getLogTagName(): String = TAG

    var controller: SlideVideoView? = null
    private var duration = 0L
    private var isPlaying = false
    private var isCompleted = false

    init {
        PictorialLog.logDebug(TAG, "[init] imageId: ${data.imageId} maxPlayCount: $maxPlayCount")
    }

    //统计用
    override fun querySceneType(): Int = statCase

    override fun queryListPosition(): Int = 1

    // 状态为 0 时开始记录时长，其余状态停止记录
    private fun applyStatus(state: Int) {
        // Only 0 turns selected and focused on. The values 1, 2, 3 and 4 all turn them off and
        // differ only in which event passes them.
        when (state) {
            0 -> {
                _durationRecord.selected = true
                _durationRecord.focused = true
            }
            1 -> {
                _durationRecord.selected = false
                _durationRecord.focused = false
            }
            else -> {
                _durationRecord.selected = false
                _durationRecord.focused = false
            }
        }
    }

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        isPlaying = false
        applyStatus(2)
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        applyStatus(1)
        postPlayErrorToast()
        if (!isPlaying) {
            isPlaying = true
        }
    }

    override fun onPlayStart() {
        super.onPlayStart()
        isCompleted = false
        isPlaying = false
        applyStatus(0)
    }

    override fun onSeekStart() {
        isPlaying = false
    }

    override fun getImageLimit(imageId: String): Long {
        // Without a cover manager, the limit falls back to Int.MAX_VALUE, which is effectively
        // unbounded.
        return coverManager?.getLoadDuration(imageId) ?: Int.MAX_VALUE.toLong()
    }

    override fun isStatEnabled(): Boolean {
        // Stats are collected only for data that should not autoplay.
        return !data.shouldAutoplay()
    }

    fun resetPlayCount() {
        playCount = 0
    }

    override fun onReplay() {
        super.onReplay()
        // A snackbar needs an Activity, so other contexts only log.
        if (hostContext is Activity) {
            SnackBarUtils.showSnackBarRes(
                hostContext,
                R.string.net_no_connect
            )
        } else {
            PictorialLog.logInfo(TAG, "[notifyNetDisabled] context != activity")
        }
        applyStatus(1)
    }

    override fun onPlayerReset() {
        isPlaying = false
        // 播放次数达到上限时停止记录并通知完成
        if (++playCount >= maxPlayCount) {
            applyStatus(3)
            isCompleted = true
            statTracker?.onCompleted()
            PictorialLog.logInfo(TAG, "notifyPlayerCompleted")
            videoPlayListener?.onCompleted()
        }
    }

    override fun onDurationRecord(durationRecord: DurationRecord?, initMills: Long, duration: Long) {
        this.duration = duration
    }

    override fun release() {
        // Only pending messages on the base class's handler are dropped.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        isPlaying = false
        applyStatus(4)
    }

}
