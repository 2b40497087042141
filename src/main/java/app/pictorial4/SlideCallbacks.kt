/*
 * A narrower set of item members: mute control plus context, title, scene, type, link and helper
 * getters, all of which CommonSuits also declares.
 */
package app.pictorial4

import android.content.Context
import com.heytap.pictorial.utils.callback.CallbackEditor
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore

interface SlideCallbacks {
    fun setMuted(mute: Boolean)

    val commentData: ImageCallback?

    val shareHelper: ImageStatusStore?

    val scene: Int

    val title: String

    val callbackEditor: CallbackEditor?

    val type: Int

    val context: Context

    val adInfo: PlaybackCallback?

    val linkUrl: String?
}
