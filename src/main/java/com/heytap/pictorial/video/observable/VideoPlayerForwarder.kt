/*
 * Relays callbacks from the player, surface, playback-stats and network listener interfaces to one
 * replaceable PlaybackCallback held in listener. Each override makes a single null-safe call, so
 * while no listener is set, every event is dropped silently. Network changes are the one
 * exception: they reach videoContainer first and then the listener. Calling release ends
 * forwarding until a new listener is assigned.
 */
package com.heytap.pictorial.video.observable

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.video.VideoContainer
import player.callback.PlaybackCallback
import player.listener.NetworkListener
import player.listener.PlaybackStatsListener
import player.listener.PlayerListener
import player.listener.SurfaceListener

/**
 * Forwards player, surface, stats and network events to the current [listener].
 */
class VideoPlayerForwarder : PlayerListener, SurfaceListener,
    PlaybackStatsListener, NetworkListener {
    /**
     * The only target for forwarded events, replaced by plain assignment. While it is null, every
     * override does nothing.
     */
    var listener: PlaybackCallback? = null

    /**
     * Used only by onNetworkChanged and cleared by release; the other callbacks never touch it.
     */
    var videoContainer: VideoContainer? = null

    override fun onDurationChanged(duration: Long) {
        listener?.onDurationChanged(duration)
    }

    override fun onVideoDataReady() {
        listener?.onVideoDataReady()
    }

    override fun onFirstFrame() {
        listener?.onRenderStart()
    }

    override fun onVideoSizeChanged(width: Int, height: Int) {
        listener?.onVideoSizeChanged(width, height)
    }

    override fun onPlayError(playerKey: String, code: Int, msg: String?) {
        listener?.onPlayPaused()
    }

    override fun onPlayReady() {
        listener?.onLoadingEnd()
    }

    override fun onPlayResume() {
        listener?.onSeekStart()
    }

    override fun onPlayCompletion() {
        listener?.onPrepared()
    }

    override fun onPlayStop() {
        listener?.onPlayerReset()
    }

    override fun onPlayerRelease() {
        listener?.onFullscreenToggle()
    }

    override fun onRetry() {
        listener?.onLoadingStart()
    }

    override fun onReplay() {
        listener?.onBackPressed()
    }

    override fun onPlayPosition(currentTimestamp: Long) {
        listener?.onSeek(currentTimestamp)
    }

    override fun onBufferStart() {
        listener?.onStop()
    }

    override fun onBufferEnd() {
        listener?.onResume()
    }

    override fun onBufferProgress(percent: Int) {
        listener?.onBufferingUpdate(percent)
    }

    override fun onSeekStart() {
        listener?.onPlayStart()
    }

    override fun onSeekEnd() {
        listener?.onPlayComplete()
    }

    override fun onNetworkChanged(isValid: Boolean, isWifi: Boolean) {
        // The container handles the change before the listener is told, so the listener sees the
        // container already updated. Either side may be null without affecting the other.
        videoContainer?.handleNetworkChange(isValid, isWifi)
        listener?.onNetworkChanged(isValid, isWifi)
    }

    override fun onPlaybackStats(
        data: VideoData,
        progress: Float,
        startingSpeedDuration: Long,
        secondaryLoadingTime: Long,
        secondaryLoadingCount: Int,
        currentScenes: Int,
        playRequestBytes: Long,
        h265DownToH264: Boolean?,
        isAutoPlay: Boolean
    ) {
        // Passes all nine values through unchanged and in the same order, including a null
        // h265DownToH264.
        listener?.onPlayStatsReport(
            data, progress, startingSpeedDuration, secondaryLoadingTime, secondaryLoadingCount,
            currentScenes, playRequestBytes, h265DownToH264, isAutoPlay
        )
    }

    override fun onMuteChanged(isMuted: Boolean) {
        listener?.onMuteChanged(isMuted)
    }

    override fun onVisibleChange() {
        listener?.onPause()
    }

    /**
     * The view group, up coordinates and context are handed over as received, with no conversion.
     */
    override fun onGestureUp(viewGroup: ViewGroup, eventUpX: Float, eventUpY: Float, context: Context) {
        listener?.onTouchUp(viewGroup, eventUpX, eventUpY, context)
    }

    override fun onSwitch() {
        listener?.onClickPlay()
    }

    override fun onVisibilityChanged() {
        listener?.onDetach()
    }

    override fun onErrorType(errorType: Int) {
        listener?.onError(errorType)
    }

    override fun onViewAdded(view: View) {
        listener?.onViewAttached(view)
    }

    override fun onNetworkLost() {
        listener?.onReplay()
    }

    /**
     * The old listener gets its release call while it is still referenced, and then both
     * references are dropped. A second call finds listener null and does nothing.
     */
    fun release() {
        listener?.release()
        listener = null
        videoContainer = null
    }
}
