/*
 * Owns one always-muted video player for a subscription card. bindVideo keeps the view holder,
 * builds the player and registers this object as its playback listener, so player events come back
 * here. Most callbacks only log; first render hides the holder's image and completion is passed on
 * to the holder. The image and completion callbacks act only once bindVideo has stored a holder.
 */
package selection.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.scroll2.ScrollHost
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.selection.adapter.SubscriptionCardItemAdapter
import player.callback.PlaybackCallback

class SubscriptionVideoContainer : PlaybackCallback {
    private val tag = "SelectionSubscriptionVideoContainer"

    private var player: VideoPlayer2? = null
    private var viewHolder: SubscriptionCardItemAdapter.VideoViewHolder? = null
    private var position: Int = -1

    fun bindVideo(viewHolder: SubscriptionCardItemAdapter.VideoViewHolder, data: VideoData) {
        this.viewHolder = viewHolder
        // alwaysMute makes the card video play without sound.
        val config = PlayConfig().apply {
            alwaysMute = true
        }
        this.player = PictorialPlayer
            .Builder(viewHolder.context)
            .setVideoData(data)
            .setConfig(config)
            .setInterceptor(object : ScrollHost {
                override fun canChildScroll(view: View?): Boolean {
                    return false
                }

                override val parentGroup: ViewGroup?
                    get() {
                        // Each read inflates a fresh, unattached copy of the subscription video
                        // layout; nothing is cached.
                        return LayoutInflater.from(viewHolder.context)
                            .inflate(R.layout.selection_subscription_video_layout, null, false) as ViewGroup
                    }

                override val isScrollEnabled: Boolean = false

                override fun canConsumeTouch(child: View?): Boolean = false

                override fun hitTest(x: Float, y: Float): Boolean {
                    return false
                }

                override fun isScrolling(): Boolean {
                    return false
                }

                override fun shouldInterceptChild(view: View?): Boolean {
                    return false
                }

            }).build()?.apply {
                this.setPlayerListener(this@SubscriptionVideoContainer)
            }
    }

    fun getPlayer(): VideoPlayer2? {
        return player
    }

    fun releasePlayer() {
        // Does nothing if bindVideo was never called or build returned null. The field is not
        // cleared, so getPlayer still returns the released player.
        player?.release()
    }

    override fun onPlayPaused() {
        super.onPlayPaused()
        PictorialLog.logDebug(tag, "notifyPlayerPaused")
    }

    /**
     * Always reports playable, whatever the player state.
     */
    override fun isPlayable(): Boolean {
        return true
    }

    override fun onError(errorType: Int) {
        super.onError(errorType)
        PictorialLog.logDebug(tag, "notifyPlayerError")
    }

    override fun onRenderStart() {
        super.onRenderStart()
        PictorialLog.logDebug(tag, "notifyFirstRendered")
        // Hide the placeholder image once the first frame has rendered
        viewHolder?.imageView?.visibility = View.INVISIBLE
    }

    override fun onPlayStart() {
        super.onPlayStart()
        PictorialLog.logDebug(tag, "notifyPlayerPlaying")
    }

    override fun onPlayComplete() {
        super.onPlayComplete()
        PictorialLog.logDebug(tag, "notifyPlayerCompleted,viewHolder:$viewHolder")
        // Lets the holder react to the finished clip; nothing happens if no holder has been bound.
        viewHolder?.onPlayComplete()
    }

    override fun onCompletion() {
        super.onCompletion()
        PictorialLog.logDebug(tag, "notifyPlayerEnd")
    }

    override fun onPrepared() {
        super.onPrepared()
        PictorialLog.logDebug(tag, "notifyPlayerPrepared")
    }

    override fun onStop() {
        super.onStop()
        PictorialLog.logDebug(tag, "notifyPlayerStopped")
    }
}
