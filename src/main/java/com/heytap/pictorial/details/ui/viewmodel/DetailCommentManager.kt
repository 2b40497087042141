package com.heytap.pictorial.details.ui.viewmodel

import androidx.fragment.app.Fragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * Comment panel of a detail page (feed style): holds the half-screen comment fragment that is
 * shown for the page, and whether the page is being scrolled (the panel is not opened meanwhile).
 */
class DetailCommentManager {

    /** The comment fragment now shown for this page, or null. */
    var commentFragment: Fragment? = null

    /** Half-comment request waiting for the scroll to end: the data and its open type. */
    private var pending: Pair<BasePictorialData, Int>? = null

    private var scrolling = false

    fun setScrolling(scrolling: Boolean) {
        this.scrolling = scrolling
        if (!scrolling) {
            pending?.let { (info, type) ->
                pending = null
                showHalfComment(info, type)
            }
        }
    }

    /**
     * Opens the half-screen comments of [info]; [type] is 4 while the page data is still loading,
     * else 0. While the page scrolls the request waits for the scroll to end.
     */
    fun showHalfComment(info: BasePictorialData, type: Int) {
        if (scrolling) {
            pending = info to type
            return
        }
        PictorialLog.logInfo(TAG, "[showHalfComment] groupId=${info.groupId} type=$type fragment=$commentFragment")
    }

    companion object {
        private const val TAG = "DetailCommentManager"
    }
}
