/*
 * Plays a muted video inside one card of the add-subscription list and reacts to the player's
 * callbacks. startPlayback stores the card's view holder, builds a player whose layout comes from
 * the nested ScrollHost, and registers this object as the player's listener. Every later callback
 * therefore acts on whichever holder was started most recently. Once the player is prepared,
 * onPrepared hides the holder's image view, and onPlayerReset tells the holder that playback
 * completed. The other callbacks only log, and releasePlayer releases the current player.
 */
package com.heytap.pictorial.subscription.ui.addlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scroll2.ScrollHost
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.subscription.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import player.callback.PlaybackCallback

class AddSubscriptionListVideoContainer : PlaybackCallback{

    private val tag = "AddSubscriptionListVideoContainer"
    private var playingPosition : Int = -1
    var player : VideoPlayer2? = null
    var holder : SubscriptionCardAdapter.VideoViewHolder? = null

    fun startPlayback(viewHolder: SubscriptionCardAdapter.VideoViewHolder, videoData: VideoData) {
        // Stored before the player is built so that the callbacks reaching this listener find the
        // holder they should update.
        holder = viewHolder
        // Audio is forced off through alwaysMute, and the card's own context and holder feed both
        // the builder and the layout interceptor.
        player = PictorialPlayer.Builder(
            viewHolder.context
        ).setVideoData(videoData).setConfig(PlayConfig().apply { alwaysMute = true })
            .setInterceptor(ExploreVideoLayoutProvider(viewHolder)).build()
        player?.setPlayerListener(this)
    }

    fun releasePlayer() {
        player?.release()
    }

    override fun onPlayerReset() {
        super.onPlayerReset()
        PictorialLog.logDebug(tag, "notifyPlayerCompleted,viewHolder:$holder")
        holder?.onPlayComplete()
    }

    override fun onPlayStart() {
        super.onPlayStart()
        PictorialLog.logDebug(tag, "notifyPlayerPlaying")
    }

    override fun onPrepared() {
        super.onPrepared()
        PictorialLog.logDebug(tag, "notifyFirstRendered")
        // Nothing happens when no holder is set, because of the safe calls.
        holder?.imageView?.visibility = View.INVISIBLE
    }

    override fun onFullscreenToggle() {
        super.onFullscreenToggle()
        PictorialLog.logDebug(tag, "notifyPlayerEnd")
    }

    override fun onDurationChanged(duration: Long) {
        super.onDurationChanged(duration)
        PictorialLog.logDebug(tag, "notifyPlayerPrepared")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        PictorialLog.logDebug(tag, "notifyPlayerStopped")
    }

    override fun onVideoDataReady() {
        super.onVideoDataReady()
        PictorialLog.logDebug(tag, "notifyPlayerPaused")
    }

    /**
     * Reports every video as playable, whatever its data or state.
     */
    override fun isPlayable(): Boolean {
        return true
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        PictorialLog.logDebug(tag, "notifyPlayerError")
    }

    /**
     * Scroll host that opts out of all scrolling and touch handling: isScrollEnabled is false and
     * every query below answers false.
     */
    class ExploreVideoLayoutProvider(private val viewHolder: SubscriptionCardAdapter.VideoViewHolder) :
        ScrollHost {

        /**
         * Each read inflates a new instance of the explore layout without attaching it to a
         * parent.
         */
        override val parentGroup: ViewGroup?
            get() = LayoutInflater.from(viewHolder.context)
                .inflate(R.layout.add_subscription_video_layout_explore, null, false) as ViewGroup


        override fun canChildScroll(child: View?): Boolean {
            return false
        }
        override val isScrollEnabled: Boolean = false

        override fun canConsumeTouch(target: View?): Boolean {
            return false
        }

        override fun hitTest(x: Float, y: Float): Boolean {
            return false
        }

    }


}
