/*
 * Builds and wires one detail-header video. bindVideo tunes the given PlayConfig, builds a
 * VideoPlayer2 through PictorialPlayer.Builder, creates a SlideVideoStat and a DetailVideoView
 * around the player's view, and then attaches a DetailPlayerListener to the player. The container
 * keeps the player, view, stat and listener as shared state, and its other methods forward calls
 * to them. The player is lateinit, so bindVideo or setPlayer must run before attachTopView,
 * playVideo, updateVideo, release or getPlayer, or Kotlin throws
 * UninitializedPropertyAccessException. Setters that target the view do nothing until bindVideo
 * has created it.
 */
package com.heytap.pictorial.details_head.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.animation.DetailViewTransformation
import app.scroll2.ScrollHost
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.core.vm.shouldAlwaysMute
import com.heytap.pictorial.details_head.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import com.heytap.pictorial.video.utils.VideoAutoPlayUtil
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import detail.DetailPlayerListener

class DetailVideoContainer(val context: Context) {
    private val tag = "DetailVideoContainer_Player"
    private lateinit var player: VideoPlayer2
    var slideStat: SlideVideoStat? = null
    private var videoView: DetailVideoView? = null
    var playerConfig: PlayConfig? = null
    var topView: DetailPlayerListener? = null

    fun dispatchState(type: Int) {
        videoView?.applyAction(type)
    }

    /**
     * Builds a new listener on each call from the current player, view and stat, so it must run
     * after those are set; the listener is then registered on the player through
     * setPlayerListener.
     */
    fun attachTopView(topViewVideo: TopViewVideoPresenter, data: VideoData) {
        topView = DetailPlayerListener(topViewVideo.activityContext).also {
            it.detailController = topViewVideo
            it.setVideoPlayer(player)
            it.floatingController = videoView
            it.setSlideVideoStat(slideStat)
            it.videoData = data
            player.setPlayerListener(it)
        }
    }

    fun bindVideo(
        topViewVideo: TopViewVideoPresenter,
        data: VideoData,
        position: Int,
        playerKey: String?,
        config: PlayConfig?,
        isFeedMode: Boolean,
    ) {
        // apply changes the caller's config in place and returns it, so playerConfig and config
        // are the same object; with a null config, playerConfig becomes null and setConfig is
        // skipped below.
        this.playerConfig = config?.apply {
            loadingDelay = VideoAutoPlayUtil.getLoadingDelayTime()
            // The preload length is computed from the clip's bitrate and duration together with
            // the global maximum request length from VideoAutoPlayUtil.
            maxLengthRequest = (
                VideoPreloadHelper.calculateSlidePreloadLength(
                    data.getBitrate(),
                    data.getDuration(),
                    VideoAutoPlayUtil.getMaxLengthRequest()
                )
            )
        }
        this.player = PictorialPlayer.Builder(context)
            .setVideoData(data)
            .setPosition(position)
            .setKey(playerKey)
            .setFeedModeVideo(isFeedMode)
            .setInterceptor(object : ScrollHost {
                override fun isScrolling(): Boolean {
                    return false
                }

                override fun canConsumeTouch(v: View?): Boolean {
                    return false
                }

                override val isScrollEnabled: Boolean get() = false

                fun canInterceptTouch(v: View?): Boolean {
                    return true
                }

                // Each read inflates a new, unattached copy of video_layout_detail; nothing is
                // cached.
                override val parentGroup: ViewGroup get() {
                    return LayoutInflater.from(context).inflate(
                        R.layout.video_layout_detail,
                        null,
                        false
                    ) as ViewGroup
                }

                override fun hitTest(x: Float, y: Float): Boolean {
                    return false
                }
            })
            .apply { config?.let { setConfig(it) } }
            .build()
        // The stat is built after the player because it takes the player instance.
        val stat = SlideVideoStat(context, this.player, data)
        this.slideStat = stat

        this.videoView = DetailVideoView(context).also { view ->
            view.setPlayer(player)
            // The config is set before bindView because bindView ends with updateSoundButton,
            // which reads alwaysMute from this config.
            view.setPlayerConfig(playerConfig)
            view.setStat(stat)
            view.bindView(player.getPlayerView())
            // Hides the sound button for data that must always stay muted.
            view.setSoundButtonVisible(!data.shouldAlwaysMute())
        }

        // Runs last because the listener needs the player, view and stat built above.
        attachTopView(topViewVideo, data)
    }

    fun getSurfaceContainer(): RelativeLayout? {
        return videoView?.surfaceContainer
    }

    fun getVideoView(): DetailVideoView? {
        return videoView
    }

    fun playVideo(data: VideoData, pos: Int, playerKey: String?, isFeedMode: Boolean) {
        // Binds with a player key, while updateVideo below binds without one.
        player.bindVideoWithKey(data, pos, playerKey, isFeedMode)
    }

    fun updateVideo(data: VideoData, pos: Int, isFeedMode: Boolean) {
        player.bindVideo(data, pos, isFeedMode)
    }

    /**
     * With forceStop, the deferred-surface-release flag is cleared before release() runs; without
     * it, the flag is left as it is. Pending view callbacks are then cancelled so that no delayed
     * animation replays after release.
     */
    fun release(forceStop: Boolean) {
        val playbackInfo = player.getPlaybackInfo()
        if (playbackInfo.isReleaseSurfaceLater && forceStop) {
            playbackInfo.isReleaseSurfaceLater = false
        }
        player.release()
        topView?.release()
        videoView?.cancelPending()
    }

    /**
     * Replaces only the player; the view, stat and listener keep the old one until they are wired
     * again.
     */
    fun setPlayer(player: VideoPlayer2) {
        this.player = player
    }

    fun setFullScreen(fullScreen: Boolean) {
        videoView?.setFullScreen(fullScreen)
    }

    fun setPendingPlay(value: Boolean) {
        videoView?.setPendingPlay(value)
    }

    fun setSkipPost(notNeed: Boolean) {
        videoView?.setSkipPost(notNeed)
    }

    fun setTransformation(transformation: DetailViewTransformation) {
        videoView?.setTransformation(transformation)
    }

    fun setSoundButtonVisible(visible: Boolean) {
        videoView?.setSoundButtonVisible(visible)
    }

    fun getPlayer() = player
}
