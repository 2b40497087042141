package com.heytap.pictorial.slidepicture.slide.func

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.VideoPlayer2

/**
 * Controls the video of the slide's current page for the screen and the double stream: it pauses
 * it (with the reason: 1 page hidden, 2 the slide paused, 3 switch to the double stream), stops it and
 * sets its sound. [playerSource] gives the current page's player, or null on a page without video.
 *
 * The state is the controller's hold on that player: [STATE_ACTIVE] until the controller pauses
 * or stops it, and again once the page (and so the player) changes or the page plays it again.
 */
class SlideMediaController(private val playerSource: () -> VideoPlayer2?) {

    private var player: VideoPlayer2? = null
    private var state = STATE_NONE
    private var pauseReason = 0

    private fun currentPlayer(): VideoPlayer2? {
        val current = playerSource()
        if (current !== player) {
            player = current
            state = if (current == null) STATE_NONE else STATE_ACTIVE
        } else if (current != null && state != STATE_ACTIVE && current.isPrepared() && !current.isPaused()) {
            // The page played it again since the controller paused or stopped it.
            state = STATE_ACTIVE
        }
        return current
    }

    fun isState(state: Int): Boolean {
        currentPlayer()
        return this.state == state
    }

    fun isPlaying(): Boolean {
        val p = currentPlayer() ?: return false
        return p.isPrepared() && !p.isPaused() && !p.isVideoEnded()
    }

    fun pause(reason: Int) {
        val p = currentPlayer() ?: return
        p.pause()
        state = STATE_PAUSED
        pauseReason = reason
        PictorialLog.logInfo(TAG, "[pause] reason: $reason")
    }

    fun stop() {
        val p = currentPlayer() ?: return
        p.stop()
        state = STATE_STOPPED
        PictorialLog.logInfo(TAG, "[stop] last pause reason: $pauseReason")
    }

    fun setMuted(muted: Boolean) {
        currentPlayer()?.setMuted(muted)
    }

    companion object {
        private const val TAG = "SlideMediaController"
        private const val STATE_NONE = -1
        private const val STATE_ACTIVE = 0
        private const val STATE_PAUSED = 1
        private const val STATE_STOPPED = 2
    }
}
