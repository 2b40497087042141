/*
 * Handles an error from a click-ad log upload: when no network is connected, picLog is handed to
 * storeLogNodeOf, and the error message is logged either way.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.NetWorkController

private class ClickAdLogErrorHandler(private val picLog: PicLog) : (Throwable) -> Unit {
    override fun invoke(onError: Throwable) {
        if (!NetWorkController.getInstance().isNetworkConnected) {
            ServerLogReport.storeLogNodeOf(ServerLogReport.instance, picLog)
        }
        PictorialLog.logInfo("ServerLogReport", "[reportLog] error = " + onError.message)
    }
}
