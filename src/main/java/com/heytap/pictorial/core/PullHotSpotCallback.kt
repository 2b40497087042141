package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.vm.HotSpotViewModel

/**
 * Takes the pre-check status of a hotspot pull: with every condition met (0) the hotspot list is
 * updated, otherwise the callback hears why nothing was pulled.
 */
internal class PullHotSpotCallback(private val callback: (String) -> Unit) : (Int) -> Unit {

    override fun invoke(code: Int) {
        if (code != 0) {
            val reason = DownloadPreDetect.describeStatus(code)
            PictorialLog.logInfo("PullImageDispatcher", "[pullHotSpot] blocked: $reason")
            callback(reason)
            return
        }
        HotSpotViewModel.updateData { errMsg -> callback(errMsg ?: "") }
    }
}
