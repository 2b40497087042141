/*
 * Playback hooks for a shown item; only pause must be implemented, the rest default to doing
 * nothing or reporting not playing.
 */
package app.feedback

import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData

interface PlaybackCallback {
    fun onInfoBound(info: BasePictorialData?, isShowFirstFLipAd: Boolean?, itemContainer: View?) {}
    fun release() {}
    fun pause()
    fun isPlaying(): Boolean = false
    fun setVideoMode(isVideo: Boolean) {}
}
