/*
 * On a failed soft-ad status request, logs the message and posts an AdRtResponse carrying true to
 * slideResponseLiveData, matching what SoftAdResultCheck returns for unsuccessful replies.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse

internal class SoftAdStatusErrorCallback(
    private val viewModel: AdStrategyViewModel,
    private val callerCtx: Any?
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        PictorialLog.logInfo(viewModel.TAG, "[requestIsNeedShowSoftAdImage] error = ${error.message}")
        viewModel.slideResponseLiveData.postValue(AdRtResponse(callerCtx, false, 0, true))
    }

}
