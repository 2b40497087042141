/*
 * Owns the player, controller view, statistics and cover for one shop-window video, and exposes
 * the player to PlayerProvider callers. bindVideoHolder must run first: it builds the player with
 * a scroll host that never scrolls or takes touches, then wraps the player in a stat and a
 * controller. setupVideo builds the cover manager and outer listener from those objects and
 * installs the listener on the player. Calling it earlier would hand the listener a null stat and
 * controller. release tears everything down and sets released, while reset only restarts the play
 * count and the player.
 */
package com.heytap.pictorial.feature.slide.ui.shopWindow

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common_ui.interfaces.PlayerProvider
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.feature.slide.ui.widget.SlideVideoView
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import app.scroll2.ScrollHost

class ShopWindowPlayerManager(
        private val context: Context,
        private val config: PlayConfig
) : PlayerProvider {

    companion object {}

    var player: VideoPlayer2? = null
        /**
         * Renaming the JVM getter avoids a signature clash with the overridden getPlayer().
         */
        @JvmName("playerValue") get

    override fun getPlayer(): VideoPlayer2? = player

    private var controller: SlideVideoView? = null

    var released: Boolean = false
        private set

    private var outerListener: ShopWindowOuterListenerImpl? = null

    private var stat: SlideVideoStat? = null

    private var coverManager: ShopWindowCoverManager? = null

    private var videoHolder: ShopWindowVideoViewHolder? = null

    fun pauseCover() {
        coverManager?.releaseCover()
    }

    fun bindVideoHolder(holder: ShopWindowVideoViewHolder, data: VideoData, position: Int) {
        videoHolder = holder
        player = PictorialPlayer.Builder(context)
                .setVideoData(data)
                .setPosition(position)
                .setConfig(config)
                .setInterceptor(object : ScrollHost {

                    override fun canConsumeTouch(view: View?): Boolean = false

                    override val isScrollEnabled: Boolean get() = false

                    // Each read inflates a fresh, unattached copy of the layout.
                    override val parentGroup: ViewGroup get() =
                        LayoutInflater.from(context).inflate(R.layout.video_layout_slide, null, false) as ViewGroup

                    override fun hitTest(x: Float, y: Float): Boolean = false

                    override fun canChildScroll(view: View?): Boolean = true
                })
                .build()
        // A stat is created only if the builder returned a player.
        player?.let {
            stat = SlideVideoStat(context, it, data)
        }
        controller = SlideVideoView(context, config)
        controller?.setPlayer(player)
        controller?.setStat(stat)
    }

    fun setupVideo(
        videoPlayListener: ShopWindowOuterListenerImpl.VideoPlayListener?,
        data: VideoData,
        position: Int,
        maxPlayCount: Int,
        statCase: Int) {
        // The cover manager learns its list position and points back at this manager as its video
        // container.
        coverManager = ShopWindowCoverManager().apply {
            this.index = position
            this.videoContainer = this@ShopWindowPlayerManager
            this.videoPlayed = false
            bind(this@ShopWindowPlayerManager.context, data)
        }
        outerListener = ShopWindowOuterListenerImpl(context, maxPlayCount, statCase, data).apply {
            coverManager = this@ShopWindowPlayerManager.coverManager
            statTracker = stat
            controller = this@ShopWindowPlayerManager.controller
            videoData = data
            // Wrapping the caller's listener lets release cut it off by nulling only the wrapper.
            this.videoPlayListener = object : ShopWindowOuterListenerImpl.VideoPlayListener {
                override fun onCompleted() {
                    videoPlayListener?.onCompleted()
                }
            }
        }
        player?.setPlayerListener(outerListener)
    }

    override fun onWebUrlUpdated(webUrl: String?) {
        stat?.stopAndReport(webUrl)
    }

    fun release() {
        released = true
        // The listener is detached before the player is released, so no completion reaches the
        // caller during teardown.
        outerListener?.videoPlayListener = null
        outerListener = null
        player?.release()
        player = null
        controller = null
        stat = null
        // The cover manager is cleared but kept, so pauseCover still reaches it afterwards.
        coverManager?.clearCover()
    }

    fun reset() {
        // Resetting the count lets maxPlayCount be reached afresh after the player restarts.
        outerListener?.resetPlayCount()
        player?.resetPlayer()
    }
}
