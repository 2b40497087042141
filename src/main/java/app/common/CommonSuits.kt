/*
 * Declares a slide page's shared state as read-write properties, plus calls for its scene, group
 * items, page key, and scroll and refresh switches. It holds no logic, so every value comes from
 * the implementing page.
 */
package app.common

import android.view.View
import app.feedback.ItemRemovalListener
import app.feedback.PlaybackCallback
import app.repo.ImageStatusStore
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.callback.CallbackEditor

/**
 * What every slide page shares: its data source and loader, callbacks, view, scene and paging state.
 */
interface CommonSuits {
    var dataSource: ItemRemovalListener?
    var dataLoader: ImageStatusStore?
    var dataLoaderUnused: Int
    var callbackEditor: CallbackEditor?
    var pageCallback: PlaybackCallback?
    var hashValue: String
    var pageView: View?

    fun setScene(scene: Int)
    fun getScene(): Int
    /**
     * Must return a non-null list, even when groupId is null.
     */
    fun getGroupItems(groupId: String?): List<BasePictorialData>
    fun getPageKey(): String
    fun setScrollable(scrollable: Boolean)
    fun setRefreshing(refresh: Boolean)
    fun isOpen(): Boolean
}
