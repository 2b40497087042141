/*
 * Replaces an activity's title with the text after its last slash, logging the full title first.
 */
package com.heytap.pictorial.common_ui

import android.app.Activity
import com.heytap.pictorial.common.PictorialLog

object TitleDelegate {
    fun setShortTitle(activity: Activity) {
        val fullTitle = activity.title.toString()
        PictorialLog.logDebug(TAG, "setTitle fullTitle:$fullTitle")
        val shortTitle = extractLastSegment(fullTitle)
        activity.title = shortTitle
    }

    fun extractLastSegment(fullTitle: String): String {
        // split always returns at least one element, so the last index is valid: "a/b/c" gives
        // "c", "abc" stays whole, and "a/" gives an empty title.
        val segments = fullTitle.split("/")
        return segments[segments.size - 1]
    }

    private const val TAG = "TitleDelegate"
}
