/*
 * Forwards playback callbacks to the SlideVideoStat tracker and shows snackbar tips through a
 * Handler on the main looper, so tips appear on the main thread whichever thread sends the
 * callback. The ready flag gates onStarted: onPlayComplete reports it only while ready is true and
 * then clears the flag, and onLoadingStart, onVideoDataReady, onPlayPaused and onBackPressed set
 * it back. onPlayStatsReport adds byte counts from the preload helper and the stream cache to the
 * player's figures and passes all of them to statTracker.onProgress.
 */
package app.slide5

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.core.vm.shouldAutoplay
import com.heytap.pictorial.feature.slide.utils.VideoAutoPlaySnackbarUtil
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.cache.VideoStreamCache
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import player.callback.PlaybackCallback

/**
 * Adapts player PlaybackCallback events to stat tracking and user tips; subclasses supply
 * getLogTagName() and may override the open functions that gate stats and tips.
 */
abstract class BaseVideoListener(
    val context: Context
) : PlaybackCallback {

    var statTracker: SlideVideoStat? = null
    val logTag = "VideoOuterListenerBaseImpl_Player"
    var handler = Handler(Looper.getMainLooper())
    var videoData: VideoData? = null

    protected var ready = true

    /**
     * This gates the autoplay tip in onRenderStart; it is false by default, so the base class
     * never shows that tip.
     */
    open fun isStatEnabled(): Boolean = false
    open val hasHeaderAndCeiling: Boolean get() = true
    open fun queryListPosition(): Int = -1
    open fun querySceneType(): Int = -1
    open fun querySubSceneType(): Int = -1

    /**
     * The default is Int.MAX_VALUE widened to Long; it is passed as the last argument of
     * statTracker.onProgress.
     */
    open fun getImageLimit(imageId: String): Long = Int.MAX_VALUE.toLong()

    override fun isPlayable(): Boolean {
        // With no videoData set, this is false.
        return videoData?.shouldAutoplay() ?: false
    }

    abstract fun getLogTagName(): String

    fun postPlayErrorToast() {
        handler.post { showPlayError(this) }
    }

    private fun showPlayError(listener: BaseVideoListener) {
        // Connectivity is checked when the posted task runs, not when the error was reported;
        // connected gives the play-error text, otherwise the no-connection text.
        val errorTextResId = if (NetWorkController.getInstance().isNetworkConnected) {
            R.string.play_video_error
        } else {
            R.string.net_no_connect
        }
        SnackBarUtils.showSnackBarRes(listener.context, errorTextResId)
    }

    private fun showMobileNetworkTip(listener: BaseVideoListener) {
        // With a non-Activity context nothing happens, including the call that disables the
        // snackbar tip.
        if (listener.context is Activity) {
            PictorialLog.logInfo(listener.logTag, "[notifyFirstMobileNet] show toast")
            VideoAutoPlayUtil.disableSnackbarTip()
            SnackBarUtils.showSnackBarRes(listener.context, R.string.play_in_mobile_network_tips)
        }
    }

    open fun onPlayBlocked() {}

    override fun onError(errorType: Int) {
        // 错误类型为 1 时不弹出错误提示
        if (errorType != 1) {
            postPlayErrorToast()
        }
    }

    override fun onLoadingStart() {
        statTracker?.onDestroyed()
        ready = true
    }

    override fun onPlayComplete() {
        // A second onPlayComplete with no resetting callback in between reports nothing.
        if (ready) {
            ready = false
            statTracker?.onStarted()
        }
    }

    override fun onVideoDataReady() {
        statTracker?.onError()
        ready = true
    }

    override fun onPlayPaused() {
        statTracker?.onResumed()
        ready = true
    }

    override fun onBackPressed() {
        statTracker?.onReleased()
        ready = true
    }

    override fun onRenderStart() {
        if (isStatEnabled()) {
            VideoAutoPlaySnackbarUtil.showTipIfNeeded(context, queryListPosition(), querySceneType(), querySubSceneType())
        }
    }

    override fun onReplay() {
        statTracker?.onPaused()
    }

    override fun onResume() {
        // The tip is posted to run later, but onPlayBlocked runs at once on the calling thread.
        if (!VideoAutoPlayUtil.canUseMobileData()) {
            handler.post { showMobileNetworkTip(this) }
            onPlayBlocked()
        }
    }

    override fun onPlayStatsReport(data: VideoData, progress: Float, startingSpeedDuration: Long, secondaryLoadingTime: Long, secondaryLoadingCount: Int, currentScenes: Int, playRequestBytes: Long, h265DownToH264: Boolean?, isAutoPlay: Boolean) {
        // Without a header and ceiling the report is only logged and statTracker is not called.
        if (!hasHeaderAndCeiling) {
            PictorialLog.logInfo(getLogTagName(), "[notifyStatProgress] imageId: ${data.imageId} is no header or no ceiling")
            return
        }
        val customId = data.getBitrate()
        val totalDuration = data.getDuration()
        // totalBytes comes from VideoPreloadHelper, using the bitrate and the total duration.
        val totalBytes = VideoPreloadHelper.getBytesForDuration(customId, totalDuration)
        val fileUrl = data.fileUrl
        // A null file URL counts as 0 cached bytes.
        val cacheSize = fileUrl?.let { VideoStreamCache.getCachedLength(it) } ?: 0L
        PictorialLog.logInfo(getLogTagName(), "[notifyStatProgress] url: ${data.fileUrl} totalBytes: $totalBytes cacheSize: $cacheSize playRequestBytes: $playRequestBytes")
        statTracker?.onProgress(progress, startingSpeedDuration, secondaryLoadingTime, secondaryLoadingCount, currentScenes, cacheSize, playRequestBytes, totalBytes, data.fileUrl, h265DownToH264, isAutoPlay, getImageLimit(data.imageId))
    }

    /** Sets the stat tracker, under the name the detail video container sets it. */
    fun setSlideVideoStat(stat: SlideVideoStat?) {
        statTracker = stat
    }
}
