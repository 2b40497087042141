package com.heytap.pictorial.cyvirix.viewmodel

import app.ui.callback.TextProvider
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.pullspace.activity.CyviRixOperation
import com.heytap.pictorial.cyvirix.repo.CyviRixListener

class CyviRixOperationController: CyviRixListener {
    private val TAG = "CyviRixOperationController"
    /**
     * Key "operation" ties this listener to the repository's operation data.
     */
    override val name: String
        get() = "operation"

    override fun onItemLoaded(data: TextProvider) {
        // Items that are not CyviRixOperation are skipped, so only operation data reaches the
        // log.
        if (data !is CyviRixOperation) {
            return
        }
        PictorialLog.logDebug(TAG, "[onDataReturned] data: $data")
    }
}
