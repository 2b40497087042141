/*
 * Logs a failure's message at verbose level under the ThemeContentParser tag, for use as a
 * Throwable callback.
 */
package com.heytap.pictorial.core.parse

import com.heytap.pictorial.common.PictorialLog

private object TestItemErrorHandler : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        PictorialLog.logVerbose("ThemeContentParser", "[getGroupList] error = ${e.message}")
    }

}
