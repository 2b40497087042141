package com.heytap.pictorial.slide.ui.view.adentry.link

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.ReferralButtonView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageBottomButtonType

/**
 * Base of the bottom entry controllers that show a link button under a card (LinkEntryController).
 * A page selection hands the new data to updateData, which binds it to the entry's button view.
 */
abstract class AdEntryController(
    protected val context: Context,
    protected val rootView: ViewGroup
) {
    abstract val logTag: String

    abstract val buttonType: ImageBottomButtonType

    /** Whether the card was opened with the swipe-up gesture; the button text depends on it. */
    protected var isSwipeUpGesture: Boolean = false

    abstract fun setEntryListener(entryListener: ReferralButtonView?)

    abstract fun getEntryListener(): ReferralButtonView?

    abstract fun prepareView(viewGroup: ViewGroup)

    abstract fun onRecycle()

    abstract fun getSubtitle(): String?

    abstract fun getActionText(): String?

    abstract fun setReadMoreClickListener(clickListener: View.OnClickListener)

    abstract fun showLinkButton(viewGroup: ViewGroup, isAdSwipeUpGesture: Boolean)

    abstract fun bindItem(pictorialData: BasePictorialData, imageListView: ViewGroup, index: Int)

    open fun updateData(pictorialData: BasePictorialData, isEnterNewGroup: Boolean) {
        getEntryListener()?.bindData(pictorialData, isEnterNewGroup)
    }

    fun onPageSelected(data: BasePictorialData, enterNewGroup: Boolean) {
        PictorialLog.logDebug(logTag, "[onPageSelected] data: ${data.toMinString()}, enterNewGroup: $enterNewGroup")
        updateData(data, enterNewGroup)
    }
}
