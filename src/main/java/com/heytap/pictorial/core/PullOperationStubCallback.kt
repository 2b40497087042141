package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdControlOptions
import com.heytap.pictorial.core.utils.DownloadPreDetect
import com.heytap.pictorial.core.vm.OperationalStrategyViewModel

/**
 * Takes the pre-check status of an operation-stub pull and preloads the first stub when the
 * conditions allow; statuses 3 and 7 (mobile network) pass only while mobile data is allowed.
 */
internal class PullOperationStubCallback(
    private val size: Int,
    private val forceQuery: Boolean
) : (Int) -> Unit {

    override fun invoke(code: Int) {
        val mobileAllowed = (code == 3 || code == 7) && AdControlOptions.data.allowMobileData
        if (code != 0 && !mobileAllowed) {
            PictorialLog.logInfo("PullImageDispatcher", "[pullOperationStub] blocked: ${DownloadPreDetect.describeStatus(code)}")
            return
        }
        OperationalStrategyViewModel.preloadStub(1, size, mobileAllowed, forceQuery, callback = null)
    }
}
