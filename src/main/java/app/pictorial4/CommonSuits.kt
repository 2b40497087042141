/*
 * Contract for an object that exposes a pictorial item's context, title, scene, type, link and
 * helpers, plus controls for mute, full screen and position. It redeclares all ten SlideCallbacks
 * members with the same signatures without extending that interface.
 */
package app.pictorial4

import android.content.Context
import android.view.View
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.callback.CallbackEditor
import app.feedback.ItemRemovalListener
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore

interface CommonSuits {
    val shareHelper: ImageStatusStore?

    fun setMuted(mute: Boolean)

    fun setFullScreen(isFullScreen: Boolean)

    val commentData: ImageCallback?

    fun setPosition(currentItem: Int)

    val hashValue: String

    val coverView: View?

    val title: String

    val scene: Int

    fun isLiked(): Boolean

    /**
     * Takes a nullable group id, yet it must return a non-null mutable list.
     */
    fun getItemsByGroup(groupId: String?): MutableList<BasePictorialData>

    val detailInfo: ItemRemovalListener?

    val adInfo: PlaybackCallback?

    val callbackEditor: CallbackEditor?

    val type: Int

    val context: Context

    val linkUrl: String?
}
