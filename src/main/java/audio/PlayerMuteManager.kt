/*
 * Holds one app-wide player mute flag, starting muted, and posts a VolumeMuteEvent on the
 * "event_volume_mute" bus whenever setMuted or its alias setMute changes it; isMuted returns the
 * flag.
 */
package audio

import app.event.VolumeMuteEvent
import com.heytap.pictorial.common.PictorialLog
import com.jeremyliao.liveeventbus.LiveEventBus

object PlayerMuteManager {
    private val lock = Any()
    private var playerMuted: Boolean = true
    @JvmStatic
    fun setMuted(mute: Boolean) {
        synchronized(lock) {
            PictorialLog.logDebug("video_sound_tag", "VoiceManager.changeMuted.playerMute=$playerMuted,mute=$mute");
            // Repeating the current value posts nothing, so listeners hear only real changes.
            if (playerMuted != mute) {
                playerMuted = mute
                LiveEventBus.get("event_volume_mute", VolumeMuteEvent::class.java).post(
                    VolumeMuteEvent(mute))
            }

        }
    }
    @JvmStatic
    fun setMute(mute: Boolean) = setMuted(mute)

    @JvmStatic
    fun isMuted(): Boolean {
        return playerMuted
    }
}
