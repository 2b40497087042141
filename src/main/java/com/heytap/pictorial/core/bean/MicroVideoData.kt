/*
 * Holds micro-video playback settings: a threshold, autoplay, looping and mute flags.
 */
package com.heytap.pictorial.core.bean

data class MicroVideoData(
        var threshold: Float = 5.1f,
        var autoplay: Boolean = true,
        var loop: Boolean = true,
        var notStopByUser: Boolean = false,
        var alwaysMute: Boolean = false
)
