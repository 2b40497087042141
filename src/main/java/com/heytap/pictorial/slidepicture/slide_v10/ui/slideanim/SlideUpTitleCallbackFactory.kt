/*
 * Picks the scroll-up title handler for a page's group data by asking each handler in a fixed
 * order whether it matches. The first match wins, and the last handler is the fallback. Both
 * handlers are built once per factory and share the same manager and views, so every call returns
 * one of these same two instances.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.slideanim

import android.widget.LinearLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.SlideTitleBarV10
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.slidepicture.slide_v10.ui.manager.SlidingScrollAnimManager
import com.heytap.pictorial.slidepicture.slide_v10.widget.SlidingContainerLayout

class SlideUpTitleCallbackFactory(
    manager: SlidingScrollAnimManager,
    rootView: SlidingContainerLayout?,
    moreRecTitleLayout: LinearLayout?,
    slideTitleBar: SlideTitleBarV10?,
) {
    companion object {
        private const val TAG = "SlideUpTitleCallbackFactory"
    }

    /**
     * Order sets precedence: the static large ad check runs before the normal card, and the
     * fallback returns the last element, so appending a handler after the normal card would change
     * the default.
     */
    private val callbacks: List<BaseScrollUpTitle> = listOf(
        StaticLargeAdScrollUpTitle(manager, rootView, moreRecTitleLayout, slideTitleBar),
        NormalCardScrollUpTitle(manager, rootView, moreRecTitleLayout, slideTitleBar)
    )

    /**
     * Null data is passed unchanged to each matches call; the static large ad handler answers
     * false for it.
     */
    fun findCallback(data: NonImmGroupList?): BaseScrollUpTitle {
        // Find the first callback that matches the data
        for (callback in callbacks) {
            if (callback.matches(data)) {
                PictorialLog.logDebug(TAG, "[getCallback] Matched callback: ${callback.getTitleName()}")
                return callback
            }
        }
        
        // Fallback to normal card callback if no match is found
        // NormalCardScrollUpTitle is always the last one in the list
        PictorialLog.logDebug(TAG, "[getCallback] Using default callback: ${callbacks.last().getTitleName()}")
        return callbacks.last()
    }
}
