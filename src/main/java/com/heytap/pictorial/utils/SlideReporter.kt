package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

/**
 * Follows the slide screen's browsing for its reports: how many new ads were selected and how deep
 * into the list (and of what size) the user has gone, logged on each change.
 */
class SlideReporter private constructor() {

    private var newAdSelectedCount = 0
    private var deepestPosition = -1

    /** A new (server-inserted) ad became the selected page. */
    @Synchronized
    fun onNewAdSelected() {
        newAdSelectedCount++
        PictorialLog.logInfo(TAG, "[onNewAdSelected] count: $newAdSelectedCount")
    }

    /** The page at [position] of a list of [size] pages became the selected one. */
    @Synchronized
    fun onPageSelected(position: Int, size: Int) {
        if (position > deepestPosition) {
            deepestPosition = position
        }
        PictorialLog.logDebug(TAG, "[onPageSelected] position: $position/$size, deepest: $deepestPosition")
    }

    companion object {
        private const val TAG = "SlideReporter"
        private val holder by lazy { SlideReporter() }

        @JvmStatic
        fun getInstance(): SlideReporter = holder
    }
}
