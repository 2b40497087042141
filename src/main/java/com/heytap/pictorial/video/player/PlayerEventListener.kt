/*
 * Receives callbacks from a single IMediaPlayer, logs each one and passes a subset on to a
 * PlayerListener. Every forwarded event is tagged with the shared playerKey and uses the player's
 * hashCode as its id. Status changes arrive along two routes: numeric states in
 * onPlayerStateChanged and a few info codes in onInfo. Playback reports go to a separate
 * PlayerReportCallback. The key and both listeners should be set before the player emits events,
 * and release() clears both listeners so that later callbacks are only logged.
 */
package com.heytap.pictorial.video.player

import player.callback.PlayerReportCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.PlaybackStatus
import com.heytap.pictorial.video.PlayerListener
import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.monitor.Report

class PlayerEventListener :

    IMediaPlayer.OnPlayerEventListener,
    IMediaPlayer.OnBufferingUpdateListener,
    IMediaPlayer.OnInfoListener,
    IMediaPlayer.OnPreparedListener,
    IMediaPlayer.OnVideoSizeChangedListener,
    IMediaPlayer.OnSeekCompleteListener,
    IMediaPlayer.OnErrorListener,
    IMediaPlayer.OnPlaybackResultListener,
    IMediaPlayer.OnCompletionListener,
    PlayerListenerOwner {

    /**
     * Nullable because release() clears it; each forward uses a safe call, so events with no
     * listener set are dropped after logging.
     */
    private var listener: PlayerListener? = null
    private val tag = "TBLPlayerEventListener_Player"
    /**
     * Events that arrive before setPlayerKey is called carry this default key.
     */
    private var playerKey = "player_default"
    private var playbackResultListener: PlayerReportCallback? = null

    override fun setListener(listener: PlayerListener?) {
        this.listener = listener
    }

    fun setPlaybackResultListener(listener: PlayerReportCallback) {
        this.playbackResultListener = listener
    }

    fun setPlayerKey(key: String) {
        playerKey = key
    }

    /**
     * This method and onBufferingUpdate forward to the same listener method, so the listener
     * cannot tell which one fired.
     */
    override fun onBufferedUpdate(mp: IMediaPlayer, percent: Int) {
        PictorialLog.logInfo(
            tag,
            "[onBufferedUpdate] playerId: ${mp.hashCode()}, percent: $percent"
        )
        listener?.onBufferingUpdate(playerKey, mp.hashCode(), percent)
    }

    override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
        PictorialLog.logInfo(
            tag,
            "[onBufferingUpdate] playerId: ${mp.hashCode()}, percent: $percent"
        )
        listener?.onBufferingUpdate(playerKey, mp.hashCode(), percent)
    }

    /**
     * Completion is only logged here; the Completed status reaches the listener through onInfo
     * code 20002 or state 128.
     */
    override fun onCompletion(mp: IMediaPlayer) {
        PictorialLog.logDebug(tag, "[onCompletion] playerId: ${mp.hashCode()}")
    }

    override fun onDownstreamSizeChanged(
        mp: IMediaPlayer,
        width: Int,
        height: Int,
        rotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        PictorialLog.logInfo(
            tag,
            "[onDownstreamSizeChanged] playerId: ${mp.hashCode()}, width: $width, height: $height, rotationDegrees: $rotationDegrees, pixelWidthHeightRatio: $pixelWidthHeightRatio"
        )
    }

    /**
     * Errors are only logged here and false is returned; the listener sees an error only through
     * state 0 in onPlayerStateChanged.
     */
    override fun onError(mp: IMediaPlayer?, errorType: Int, errorCode: Int, extra: String?): Boolean {
        PictorialLog.logDebug(
            tag,
            "[onError] playerId: ${mp?.hashCode()}, errorType: $errorType, errorCode: $errorCode, extra: $extra"
        )
        return false
    }

    /**
     * When mp is null, the id passed on is 0. Only the four codes below are forwarded, and true is
     * returned for every code, including ignored ones.
     */
    override fun onInfo(mp: IMediaPlayer?, what: Int, vararg args: Any): Boolean {
        PictorialLog.logInfo(
            tag,
            "[onInfo] playerId: ${mp?.hashCode()}, what: $what, args: ${args.toMutableList()}"
        )
        // For example, what = 702 calls listener.onPrepared(playerKey, id), and what = 20002
        // reports PlaybackStatus.Completed.
        when (what) {
            701 -> {
                listener?.onCompletion(playerKey, mp?.hashCode() ?: 0)
            }

            702 -> {
                listener?.onPrepared(playerKey, mp?.hashCode() ?: 0)
            }

            20003 -> {
                listener?.onStop(playerKey, mp?.hashCode() ?: 0)
            }

            20002 -> {
                listener?.onStatusChanged(playerKey, mp?.hashCode() ?: 0, PlaybackStatus.Completed)
            }
        }
        return true
    }

    override fun onIsPlayingChanged(mp: IMediaPlayer, isPlaying: Boolean) {
        PictorialLog.logInfo(
            tag,
            "[onIsPlayingChanged] playerId: ${mp.hashCode()}, isPlaying: $isPlaying"
        )
    }

    /**
     * The raw report and player are passed through unchanged, tagged with playerKey.
     */
    override fun onPlaybackResult(mp: IMediaPlayer?, report: Report?): Boolean {
        PictorialLog.logDebug(
            tag,
            "[onPlaybackResult] playerId: ${mp?.hashCode()}, report: $report"
        )
        playbackResultListener?.onPlayerReport(playerKey, mp, report)
        return false
    }

    /**
     * Each listed state value maps to exactly one PlaybackStatus. For example, 16 gives Started
     * and 256 gives End, while an unlisted value such as 2 produces no callback.
     */
    override fun onPlayerStateChanged(mp: IMediaPlayer, playbackState: Int) {
        PictorialLog.logInfo(
            tag,
            "[onPlayerStateChanged] playerId: ${mp.hashCode()}, playbackState: $playbackState"
        )
        val playerId = mp.hashCode()
        when (playbackState) {
            0 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Error)
            }
            1 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Idle)
            }
            4 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Preparing)
            }
            8 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Prepared)
            }
            16 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Started)
            }
            32 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Paused)
            }
            64 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Stopped)
            }
            128 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.Completed)
            }
            256 -> {
                listener?.onStatusChanged(playerKey, playerId, PlaybackStatus.End)
            }
        }
    }

    /**
     * Only logged; the Prepared status reaches the listener through state 8 in
     * onPlayerStateChanged.
     */
    override fun onPrepared(mp: IMediaPlayer) {
        PictorialLog.logInfo(tag, "[onPrepared] playerId: ${mp.hashCode()}")
    }

    /**
     * A finished seek is reported to the listener as onStart, not as a separate seek event.
     */
    override fun onSeekComplete(mp: IMediaPlayer) {
        PictorialLog.logDebug(tag, "[onSeekComplete] playerId: ${mp.hashCode()} seek finished")
        listener?.onStart(playerKey, mp.hashCode())
    }

    override fun onVideoSizeChanged(
        mp: IMediaPlayer,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        PictorialLog.logInfo(
            tag,
            "[onVideoSizeChanged] playerId: ${mp.hashCode()} width: $width height: $height"
        )
        // Only width and height are forwarded; the rotation and pixel ratio appear in the log
        // only.
        listener?.onVideoSizeChanged(playerKey, mp.hashCode(), width, height)
    }

    /**
     * Clears both listeners; any callback arriving after this only writes to the log.
     */
    override fun release() {
        listener = null
        playbackResultListener = null
    }
}
