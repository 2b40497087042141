/*
 * Builds and owns a looping, auto-playing service-card video player and relays its callbacks.
 * startVideo must run first. It builds the player with a scroll host that answers false to every
 * touch and scroll query. It then registers this object as the player's listener and attaches a
 * VoiceToggleController as helper. Player events reach onPrepared and onMuteChanged, which forward
 * to the helper and the render callback. release frees only the player.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import player.callback.PlaybackCallback
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.factory.PictorialPlayer
import app.scroll2.ScrollHost

class ServiceCardVideoContainer(private val context: Context, private val renderCallback: SlideVideoListener) : PlaybackCallback {

    companion object {

        private const val TAG = "ServiceCardVideoContainer"
    }

    private var helper: VoiceStateListener? = null

    var player: VideoPlayer2? = null
        private set

    fun startVideo(data: VideoData) {

        // Playback loops, starts by itself and is not stopped by the user; the same config object
        // is later passed to the volume controller.
        val config = PlayConfig().apply {
            repeatPlay = true
            isAutoPlay = true
            shouldNotStopByUser = true
        }
        player = PictorialPlayer.Builder(context)
            .setVideoData(data)
            .setConfig(config)
            .setInterceptor(object : ScrollHost {
                override fun canConsumeTouch(view: View?): Boolean {
                    return false
                }

                // Inflates the layout that hosts the player view
                override val parentGroup: ViewGroup?
                    get() {
                        // Each read inflates a new detached copy, since the root is null; if the
                        // inflated root is not a ViewGroup, the getter returns null.
                        val view =
                            LayoutInflater.from(context).inflate(R.layout.service_card_video, null, false)
                        return if (view is ViewGroup) view else null
                    }

                override fun hitTest(x: Float, y: Float): Boolean {
                    return false
                }

                override fun isScrolling(): Boolean {
                        return false
                    }

                override val isScrollEnabled: Boolean
                    get() = false

                override fun shouldInterceptChild(view: View?): Boolean {
                    return false
                }
            }).build()


        // From here, prepared and mute events from the player arrive at this object's overrides.
        player?.setPlayerListener(this)

        val volumeHelper = VoiceToggleController(context, config)
        volumeHelper.setPlayer(player)
        volumeHelper.bindPlayerViews()
        // Each startVideo call replaces helper; before the first call, the callbacks skip it
        // through the safe calls.
        helper = volumeHelper
    }

    override fun onPrepared() {
        PictorialLog.logDebug(TAG, "[notifyFirstRendered]")
        // The helper is told the views are visible before the render callback is notified.
        helper?.onVisibilityChanged(true)
        renderCallback.onUpdate()
        super.onPrepared()
    }

    override fun onMuteChanged(isMute: Boolean) {
        super.onMuteChanged(isMute)
        PictorialLog.logInfo(TAG, "[notifyVolumeMute] isMuted=$isMute")

        helper?.onVoiceMutedChange(isMute)
    }

    override fun release() {
        player?.release()
    }
}
