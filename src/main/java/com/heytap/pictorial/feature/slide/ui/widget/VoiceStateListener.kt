/*
 * Callbacks for a video's mute state and the visibility of its mute control.
 */
package com.heytap.pictorial.feature.slide.ui.widget

/**
 * Description: 视频静音开关控制
 *
 */
interface VoiceStateListener {
    fun onVoiceMutedChange(isMuted: Boolean)
    fun onVisibilityChanged(visible: Boolean)
}
