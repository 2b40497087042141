package com.heytap.pictorial.videocenter.callback

/**
 * Hears a player's play events: a start was asked for, the video is prepared, it played to the
 * end, it failed (url, then the kind and reason codes), or the mute button was tapped. Every hook
 * is optional.
 */
interface VideoAllCallback {
    fun onStartPlay(url: String?, vararg objects: Any?) {}

    fun onPrepared(url: String?, vararg objects: Any?) {}

    fun onAutoComplete(url: String?, vararg objects: Any?) {}

    fun onPlayFailed(url: String?, vararg objects: Any?) {}

    fun onMuteClick(url: String?, vararg objects: Any?) {}
}
