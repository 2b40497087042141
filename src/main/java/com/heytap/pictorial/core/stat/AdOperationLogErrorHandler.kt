/*
 * Handles a failed ad log upload: only while the device is offline is the PicLog kept through
 * ServerLogReport.storeLogNode; when online the entry is not stored, and the error message is
 * logged either way.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController

internal class AdOperationLogErrorHandler(
    private val picLog: PicLog
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            ServerLogReport.storeLogNode(picLog)
        }
        PictorialLog.logInfo(
            "ServerLogReport",
            "[reportLog] error = " + error.message
        )
    }

}
