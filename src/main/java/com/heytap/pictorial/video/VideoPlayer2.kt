/*
 * Contract for a video player view. It binds a VideoData at a list position, drives playback,
 * reports status, position and duration, and controls cover, loading, progress, touch and volume
 * UI. Several flags come as setter/getter pairs: seeking, auto play and finishing. switchFrom lets
 * one instance take over from another and reports the outcome as a Boolean. The two default
 * methods at the end only forward to setCoverVisible and requestAudioFocus, so implementers need
 * not provide them.
 */
package com.heytap.pictorial.video

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.core.bean.VideoData
import player.callback.PlaybackCallback

interface VideoPlayer2 {

    fun setSeeking(seeking: Boolean)
    fun setPlayerListener(listener: PlaybackCallback?)

    fun setMuted(muted: Boolean)

    fun prepare()

    fun stop()

    fun pause()

    fun start()

    fun seekTo(position: Long)

    fun release()

    fun isAttached(): Boolean

    fun resetPlayer()

    fun clearState()

    fun getPlayerKey(): String

    fun isPrepared(): Boolean

    fun setAutoPlay(isAutoPlay: Boolean)

    fun isAutoPlay(): Boolean

    fun isCoverShowing(): Boolean

    fun showCover()

    fun resumeAfterPause(isAutoPlay: Boolean)

    fun bindVideo(data: VideoData, pos: Int, isFeedMode: Boolean)

    fun isVideoEnded(): Boolean

    fun isSeeking(): Boolean

    fun getPlaybackInfo(): PlayConfig

    fun isStarted(): Boolean

    fun getCurrentPosition(): Long

    fun getCurrentPlayerKey(): String

    fun isPaused(): Boolean

    /**
     * Like bindVideo, but it also carries a player key, which may be null.
     */
    fun bindVideoWithKey(
        data: VideoData,
        pos: Int,
        playerKey: String?,
        isFeedMode: Boolean
    )

    fun recycle()

    fun requestAudioFocus(request: Boolean)

    fun getCurrentFrame(): Bitmap?

    fun getPlayerView(): View?

    fun getVideoHeight(): Int

    fun removeCachedImage(imageId: String): Boolean

    fun getDuration(): Long

    fun isBuffering(): Boolean

    /**
     * The two flags describe the context of the switch from old, and the Boolean return is the
     * implementation's result.
     */
    fun switchFrom(
        old: VideoPlayer2,
        detailBackSlide: Boolean,
        isFeedMode: Boolean
    ): Boolean

    fun isFinishedState(): Boolean

    fun setCoverVisible(cover: Boolean)

    fun setProgressVisible(visible: Boolean)

    /**
     * fromSlideCardV10 defaults to false, so callers may pass only useFirstFrame. Overrides
     * inherit this default and cannot redeclare it.
     */
    fun setCoverLayoutParams(useFirstFrame: Boolean, fromSlideCardV10: Boolean = false)

    fun hideLoading()

    fun setTouchEnabled(touchEnabled: Boolean)

    fun getCoverImageView(): ImageView?

    fun getControlView(): View?

    fun isSoundOn(): Boolean

    fun setRepeat(repeat: Boolean)

    fun updateUiState(start: Boolean, cover: Boolean, loading: Boolean)

    fun attachPlayerView(view: View)

    fun setVolume(value: Float)

    fun isFinishing(): Boolean

    fun setFinishing(isFinishing: Boolean)

    fun isInBackground(): Boolean

    fun destroy()

    /** Shows or hides the cover, under the name the cover manager calls. */
    fun switchCover(cover: Boolean) = setCoverVisible(cover)

    /** Requests or drops the audio focus, under the name the top video presenter calls. */
    fun setAudioEnabled(request: Boolean) = requestAudioFocus(request)
}
