package operation

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.listener.OperationListener

/**
 * The operation controller of one page (one serviceKey of IOperationControllerService): the slide
 * screen ties it to its atlas callback by group key and asks it to reload its operations.
 */
interface OperationController : pageview.SortOperationProvider, app.pictorial.reserve.GroupOperationManager {

    /**
     * Ties the controller to the atlas callback of its page (the callback's hash string), or
     * unties it with null.
     */
    fun setGroupKey(groupKey: String?)

    /**
     * Reloads the operations of the page.
     */
    fun refresh()

    /**
     * The page selected the picture (isRefresh: after a refresh; isLoading: while the page loads
     * more), so the controller shows that picture's group operations; nothing by default.
     */
    fun onPageSelected(
        imageInfo: BasePictorialData,
        existEvaluation: Boolean = false,
        isRefresh: Boolean = false,
        isLoading: Boolean = false
    ) {}

    /**
     * Binds the picture's operation content into the view holder of the given host (the slide
     * item's agent host, which hands out its views), when the picture's group has an operation.
     */
    fun bindViewHolder(imageInfo: BasePictorialData, vhHost: Any)

    /**
     * Shows the picture's own info again in place of its operation content (the operation closes).
     */
    fun showInfo(info: BasePictorialData)

    /**
     * Records whether the user is interested in the picture (a like marks it interested), so the
     * page's operations for its group follow that.
     */
    fun setInterested(data: BasePictorialData, interested: Boolean)

    /**
     * Registers a listener told when an operation item shows for a group; a controller that shows
     * no operation items ignores it.
     */
    fun addListener(listener: OperationListener) {
    }

    fun removeListener(listener: OperationListener) {
    }
}
