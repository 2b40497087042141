/*
 * Forwards mute, play, pause and release requests to the template that the native template helper
 * holds for an ad uid; when no template is found, each call does nothing.
 */
package ad.videoplayer

import app.zalrezo.NativeTemplateAdHelper
import com.heytap.pictorial.common.PictorialLog

class AdVideoPlayerController(private val adHelper: NativeTemplateAdHelper) {

    private val TAG = "AdVideoPlayerController"

    fun setMuted(adUid: String, mute: Boolean) {
        adHelper.getTemplate(adUid)?.setMuted(mute)
        // The mute request is logged even when no template was found.
        PictorialLog.logInfo(TAG, "[mute] adUid: $adUid, mute: $mute")
    }

    fun play(adUid: String) {
        adHelper.getTemplate(adUid)?.start()
    }

    fun pause(adUid: String) {
        adHelper.getTemplate(adUid)?.pause()
    }

    fun release(adUid: String) {
        adHelper.getTemplate(adUid)?.stop()
    }
}
