/*
 * Controller registered under the name msg that drops any loaded item other than
 * NotificationCounts and logs the rest at debug level.
 */
package com.heytap.pictorial.cyvirix.viewmodel

import app.reserve.NotificationCounts
import app.ui.callback.TextProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.cyvirix.repo.CyviRixListener

class CyviRixMsgController: CyviRixListener {
    private val TAG = "CyviRixMsgController"
    override val name: String
        get() = "msg"

    override fun onItemLoaded(data: TextProvider) {
        if (data !is NotificationCounts) {
            return
        }
        PictorialLog.logDebug(TAG, "[onDataReturned] data: $data")
    }
}
