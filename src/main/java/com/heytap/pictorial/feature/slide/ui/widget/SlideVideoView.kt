/*
 * Holds the seek bar, mute button, player and stat for one slide video and forwards calls to them.
 * SlideVideoContainer creates it, sets the player and stat, then binds the controls. A mute click
 * computes the opposite of the shared PlayerMuteManager state and passes it to the player and
 * stat. With config.shouldAlwayMute, the button is hidden and gets no click listener.
 */
package com.heytap.pictorial.feature.slide.ui.widget

import android.content.Context
import android.os.Build
import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.stat.SlideVideoStat
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.video.PlayConfig
import com.heytap.pictorial.video.VideoPlayer2
import com.heytap.pictorial.video.view.AudioMuteAnimView
import com.heytap.pictorial.video.view.PlayerSeekBar
import audio.PlayerMuteManager

class SlideVideoView(
    private val context: Context,
    private val config: PlayConfig
) : View.OnClickListener {

    private val logTag = "SlideVideoView_Player"
    private var seekBar: PlayerSeekBar? = null
    private var muteButton: AudioMuteAnimView? = null

    private var player: VideoPlayer2? = null
    private var stat: SlideVideoStat? = null

    fun getPlayer(): VideoPlayer2? = player

    fun getSeekBar(): PlayerSeekBar? = seekBar

    fun pauseAnimation() {
        muteButton?.pauseAnimation()
    }

    fun resumeAnimation() {
        muteButton?.resumeAnimation()
    }

    fun setPlayer(player: VideoPlayer2?) {
        this.player = player
    }

    fun setPosition(currentTimestamp: Long) {
        seekBar?.setPosition(currentTimestamp)
    }

    fun setDuration(duration: Long) {
        seekBar?.setDuration(duration)
    }

    /**
     * Every bind starts the bar at position 0 before attaching the listener.
     */
    fun bindSeekBar(seekBar: PlayerSeekBar?, listener: PlayerSeekBar.ScrubListener?) {
        this.seekBar = seekBar
        this.seekBar?.setPosition(0L)
        listener?.let { this.seekBar?.addListener(it) }
    }

    fun setTimeVisible(flag: Boolean) {
        seekBar?.setTimeVisible(flag)
    }

    fun setStat(stat: SlideVideoStat?) {
        this.stat = stat
    }

    /**
     * Skipped in always-mute mode, where bindMuteButton has hidden the button.
     */
    fun updateMuteImage(isMuted: Boolean) {
        PictorialLog.logDebug("video_sound_tag", "SlideVideoView.updateMuteImage,isMuted=$isMuted.")
        if (!config.shouldAlwayMute) {
            muteButton?.updateMuteState(isMuted)
        }
    }

    fun bindMuteButton(btn: AudioMuteAnimView) {
        muteButton = btn

        // isForceDarkAllowed exists only from API 29 (Q), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            muteButton?.isForceDarkAllowed = false
        }

        if (config.shouldAlwayMute) {
            muteButton?.setAudioShouldAlwaysMute(true)
            muteButton?.visibility = View.GONE
        } else {
            muteButton?.visibility = View.VISIBLE
            muteButton?.setOnClickListener(this)
            // The button is reset, then its image is synced to the current shared mute state.
            muteButton?.reset()
            updateMuteImage(PlayerMuteManager.isMuted())
        }
    }

    override fun onClick(view: View) {
        PictorialLog.logDebug("video_sound_tag", "mute button click.")
        when (view.id) {
            R.id.mute_btn,
            R.id.iv_volume -> {
                // The shared state is only read here, not written. Example: while unmuted, muted
                // is true, and true goes to the player and the stat. Clicks on other ids do
                // nothing.
                val muted = !PlayerMuteManager.isMuted()
                PictorialLog.logDebug("video_sound_tag", "SlideVideoView.onClick,mute=$muted")
                player?.setProgressVisible(muted)

                stat?.reportClickEvent(false)
                stat?.onAudioMuteChanged(muted)
            }
        }
    }
}
