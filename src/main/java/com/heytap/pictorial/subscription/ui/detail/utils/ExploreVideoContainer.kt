/*
 * Wraps one video player for an explore detail item and handles its playback callbacks. bindVideo
 * must run first. It builds a muted player from the holder's context and the video data, gives it
 * a scroll host that never scrolls or takes touches, and registers this object as the player's
 * listener. loadCover and the callbacks then look up views inside the player's view by id: the
 * loading view is shown when a duration arrives and hidden when onPlayComplete fires, which also
 * hands the stored position to the indicator.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.scroll2.ScrollHost

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.subscription.view.ExploreIndicatorView
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer

import explore.ExploreDetailAdapter

import player.callback.PlaybackCallback

class ExploreVideoContainer : PlaybackCallback {
    /**
     * Readable from outside but set only by bindVideo; it is null until then, so loadCover and the
     * view lookups in the callbacks do nothing before binding.
     */
    var player: VideoPlayer2? = null
        private set
    private val tag: String = "ExploreVideoContainer"
    /**
     * Stays -1 until updatePosition runs; onPlayComplete passes this value to the indicator.
     */
    private var position: Int = -1
    private var indicator: ExploreIndicatorView? = null

    /**
     * INVISIBLE keeps the view's space in the layout, unlike GONE.
     */
    private fun hideView(view: View) {
        view.visibility = View.INVISIBLE
    }

    private fun showView(view: View) {
        view.visibility = View.VISIBLE
    }

    fun bindVideo(
        viewHolder: ExploreDetailAdapter.VideoHolder,
        data: VideoData,
        indicator: ExploreIndicatorView?
    ) {
        val config = PlayConfig().apply {
            // Every bound video is muted, whatever the data holds.
            alwaysMute = true
        }
        this.indicator = indicator
        player = PictorialPlayer.Builder(viewHolder.context)
            .setVideoData(
                data
            )
            .setConfig(
                config
            )
            .setInterceptor(object : ScrollHost {
                override fun canConsumeTouch(view: View?): Boolean = false

                override fun isScrolling(): Boolean = false

                // Each read inflates a new layout with no parent, so every access returns a fresh
                // group that is not attached to anything.
                override val parentGroup: ViewGroup? get() {
                    return LayoutInflater.from(viewHolder.context)
                        .inflate(R.layout.video_layout_explore, null, false) as ViewGroup
                }

                override val isScrollEnabled: Boolean get() = false

                override fun hitTest(x: Float, y: Float): Boolean = false

                override fun canChildScroll(direction: View?): Boolean = false

            }).build()

        // Registering this object sends playback events to the overrides below.
        player?.setPlayerListener(this)
    }

    @SuppressLint("CheckResult")
    fun loadCover(context: Context, coverUrl: String) {
        // Does nothing when no player is bound or when the player view has no cover ImageView.
        player?.getPlayerView()?.findViewById<ImageView?>(R.id.iv_guide_cover)?.let {
            Glide.with(context)
                .load(coverUrl)
                .apply(
                    RequestOptions().apply {
                        centerCrop()
                        dontAnimate()
                        // Bypasses Glide's memory cache for the cover; the placeholder shows while
                        // loading, and a solid color replaces a failed load.
                        skipMemoryCache(true)
                    }
                )
                .placeholder(R.drawable.large_image_loading_bg)
                .error(
                    ColorDrawable(
                        context.getColor(R.color.wallpaper_preview_image_bg)
                    )
                )
                .into(it)
        }
    }

    fun releaseVideo() {
        player?.release()
        // Clearing indicator stops later onPlayComplete calls from moving it.
        indicator = null
    }

    fun updatePosition(pos: Int) {
        position = pos
    }

    override fun onFullscreenToggle() {
        super.onFullscreenToggle()
        PictorialLog.logDebug(tag, "notifyPlayerEnd")
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        PictorialLog.logDebug(tag, "notifyPlayerPlaying")
        player?.getPlayerView()?.findViewById<View>(R.id.loading)
            ?.let {
                // post queues the visibility change on the view's message queue instead of
                // changing it inside the callback.
                it.post { hideView(it) }
            }
        // Uses the position last set by updatePosition, or -1 if it was never called.
        indicator?.playVideoAt(position)
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        PictorialLog.logDebug(tag, "notifyPlayerError")
    }

    override fun onCompletion() {
        super.onCompletion()
        PictorialLog.logDebug(tag, "notifyPlayerCompleted")
    }

    /**
     * Always reports the content as playable.
     */
    override fun isPlayable(): Boolean = true

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        PictorialLog.logDebug(tag, "notifyPlayerPaused")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        PictorialLog.logDebug(tag, "notifyPlayerStopped")
    }

    override fun onDurationChanged(duration: Long) {
        super.onDurationChanged(duration)
        PictorialLog.logDebug(tag, "notifyPlayerPrepared")
        // Shows the loading view once a duration is reported; onPlayComplete hides it again.
        player?.getPlayerView()?.findViewById<View>(R.id.loading)
            ?.let {
                it.post { showView(it) }
            }
    }
}
