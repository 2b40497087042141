/*
 * Defines what a feed card must support: binding data with a new-group flag, a read-more listener,
 * container attachment, and handling clicks, swipe-ups, exposure, detachment and clearing.
 */
package app.feed

import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.bean.BasePictorialData

interface FeedCardCallback {
    fun bindData(data: BasePictorialData, enterNewGroup: Boolean)
    fun setReadMoreClickListener(clickListener: View.OnClickListener)
    fun attachContainer(viewGroup: ViewGroup)
    fun onCardClicked()
    fun handleSwipeUpGesture(viewGroup: ViewGroup, isAdSwipeUpGesture: Boolean)
    fun onCardExposed()
    fun onCardDetached()
    fun clearCard()

}
