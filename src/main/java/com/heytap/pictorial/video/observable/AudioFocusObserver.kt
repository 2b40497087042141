package com.heytap.pictorial.video.observable

import audio.PlayerMuteManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.video.VideoContainer
import com.heytap.pictorial.video.audio.VideoAudioManager
import player.listener.PlayerListener

/**
 * Observes video playback lifecycle events and manages [VideoAudioManager] focus accordingly.
 *
 *  - [onPlayStart]    abandonAudioFocus
 *  - [onPlayResume]   (no-op)
 *  - [onPlayPause]    abandonAudioFocus
 *  - [onPlayError]    abandonAudioFocus
 *  - [onSeekStart]    abandonAudioFocus
 *  - [onSeekEnd]      getAudioState (re-request focus)
 *  - [onReplay]       abandonAudioFocus
 *  - [onRetry]        unregisterFocusListener
 *
 * When focus changes, [videoContainer] is paused or resumed.
 *
 **/
class AudioFocusObserver : PlayerListener {

    // ── Owner reference used by the focus callbacks ───────────────────────
    var videoContainer: VideoContainer? = null
    /**
     * Guards against adding the same focus listener to the shared audio manager twice.
     */
    private var focusRequested = false
    private var enabled = true

    private val audioManager = VideoAudioManager.instance

    private val focusListener = object : VideoAudioManager.AudioFocusListener {
        override fun onLoss() = pauseOnFocusLoss()
        override fun onGain() = resumeOnFocusGain()
    }

    fun attachContainer(container: VideoContainer) {
        if (!focusRequested) {
            focusRequested=true
            audioManager.addListener(focusListener)
        }
        videoContainer = container
    }

    /**
     * Pass true to give up focus before detaching; otherwise focus stays held while the listener
     * is removed.
     */
    fun release(abandonFirst: Boolean = false) {
        if (abandonFirst) {
            abandonAudioFocus()
        }
        unregisterFocusListener()
        videoContainer = null
    }

    /** When a retry operation is triggered, clean up. */
    override fun onRetry() {
        unregisterFocusListener()
    }


    fun getAudioState(): Int {
        // While disabled, or while muted, no focus is requested and 0 is returned.
        if (!enabled) return 0
        if (PlayerMuteManager.isMuted()) return 0
        return audioManager.requestFocus()
    }


    fun abandonAudioFocus(): Int {
        if (!enabled) return 0
        return audioManager.abandonFocus()
    }

    fun setFocusEnabled(request: Boolean) {
        enabled = request
    }


    /**
     * Moves focus handling from old to this observer; attaching happens only if this one already
     * has a container.
     */
    fun takeOver(old: AudioFocusObserver) {
        old.unregisterFocusListener()
        videoContainer?.let { attachContainer(it) }
    }

    /** Unregisters (and cleans up) the external focus-change listener. */
    fun unregisterFocusListener() {
        // The flag is cleared first so a later attachContainer registers the listener again.
        focusRequested=false
        audioManager.removeListener(focusListener)
    }

    // ── Focus callbacks ────────────────────────────────────────────────────

    private fun pauseOnFocusLoss() {
        PictorialLog.logInfo(LOG_TAG, "[onLossAudio] Loss Audio focus")
        videoContainer?.pause()
    }

    private fun resumeOnFocusGain() {
        PictorialLog.logInfo(LOG_TAG, "[onGankAudio] get Audio focus")
        // resume whenever the container is in pause state
        val container = videoContainer
        // Resume only from the paused state, so a gained focus never restarts a stopped or
        // never-started player.
        if (container != null && container.isPaused()) {
            container.resume()
        }
    }

    // ── PlayerListener callbacks ──────────────────────────────────────────

    override fun onPlayStart() {
        abandonAudioFocus()
    }

    override fun onPlayResume() { /* no-op */
    }

    override fun onPlayPause() {
        abandonAudioFocus()
    }

    override fun onPlayError(playerKey: String, errorCode: Int, msg: String?) {
        abandonAudioFocus()
    }

    override fun onSeekStart() {
        abandonAudioFocus()
    }

    override fun onSeekEnd() {
        // Ending a seek requests focus again, since starting one gave it up.
        getAudioState()
    }

    override fun onReplay() {
        abandonAudioFocus()
    }

    companion object {
        private const val LOG_TAG = "AudioObserver_Player"
    }

}
