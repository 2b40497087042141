/*
 * Asks the interval polling service, found through ServiceLocator, to disable itself. If no
 * service is registered, nothing happens, and a RemoteException from the call is only logged.
 */
package com.heytap.pictorial.utils

import android.os.RemoteException

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IIntervalPoll
import com.heytap.pictorial.service.ui.ServiceLocator

object ConfigUtils {

    fun disablePoll() {
        PictorialLog.logInfo("ConfigUtils", "[disablePoll]")
        val iIntervalPoll =
            ServiceLocator.getService(IIntervalPoll::class.java)
        try {
            iIntervalPoll?.disable()
        } catch (e: RemoteException) {
            PictorialLog.logVerbose("ConfigUtils", "[disablePoll] error=" + e.message)
        }
    }

}
