/*
 * Links a video player's mute state to a voice icon inside the player's view. setPlayer must come
 * before bindPlayerViews, which looks up the views in the player's view and applies the shared
 * mute state from PlayerMuteManager. Tapping the icon requests the opposite of that state through
 * onVoiceMutedChange, which mutes or unmutes the player and redraws the icon.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2

/**
 * Description: 视频静音开关控制
 *
 */
class VoiceToggleController(
    private val context: Context,
    private val playConfig: PlayConfig
) : VoiceStateListener, View.OnClickListener {
    private var surfaceContainer: RelativeLayout? = null
    private var coverLayout: ViewGroup? = null
    private var voiceView: ImageView? = null
    private var player: VideoPlayer2? = null

    override fun onVoiceMutedChange(isMuted: Boolean) {
        PictorialLog.logInfo("ServiceCardVideoView_Player", "[onVoiceMutedChange] isMuted=$isMuted")
        player?.setMuted(isMuted)
        updateVoiceIcon(isMuted)
    }

    override fun onVisibilityChanged(visible: Boolean) {
        // Posted to the icon's queue so the change runs on the view's UI thread. Nothing happens
        // if the icon is not yet bound.
        voiceView?.post {
            updateVoiceIconVisibility(voiceView, visible)
        }
    }

    fun setPlayer(player: VideoPlayer2?) {
        this.player = player
    }

    fun bindPlayerViews() {
        val v = player?.getPlayerView()
        surfaceContainer = v?.findViewById(R.id.surface_container)
        coverLayout = v?.findViewById(R.id.rl_cover)
        // The controller itself handles clicks on the icon.
        voiceView = v?.findViewById<ImageView>(R.id.video_voice)?.also {
            it.setOnClickListener(this)
        }
        updateVoiceIcon(PlayerMuteManager.isMuted())
    }

    fun updateVoiceIcon(isMuted: Boolean) {
        // Also applies the state to the player, so this call alone keeps player and icon in step.
        player?.setMuted(isMuted)
        voiceView?.setImageResource(
            if (isMuted) R.drawable.icon_service_card_audio_off
            else R.drawable.icon_service_card_audio_on
        )
    }

    companion object {
        private fun updateVoiceIconVisibility(voicetView: View?, visible: Boolean) {
            voicetView?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.video_voice) {
            // The current state is read from PlayerMuteManager rather than from the icon, so the
            // toggle follows the shared state.
            onVoiceMutedChange(!PlayerMuteManager.isMuted())
        }
    }
}
