/*
 * Writes one fixed debug line through PictorialLog under its own tag.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.PictorialLog

object DebugLogHelper {
    private const val TAG: String = "SonarLintUtils"
    fun printLogLine() {
        PictorialLog.logDebug(TAG, "just print one line lod")
    }
}
