/*
 * Handles a failed single-ad request: it logs the error message, reports a skip for this position,
 * case and queue, and posts an AdRtResponse built from callerCtx, false, 0 and false, so observers
 * of responseLiveData still get an answer.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.utils.NetWorkController

internal class AdRtErrorCallback(
    private val viewModel: AdStrategyViewModel,
    private val position: Int,
    private val case: Int,
    private val queue: String,
    private val callerCtx: Any?
): (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        PictorialLog.logInfo(viewModel.TAG, "[getAdSingleFromNet] error = ${error.message}")
        // The skip code depends on connectivity at the moment of failure: 5 when connected, 10
        // otherwise, with no pictorial data attached.
        AdStatReporter2.reportSkip(
            null, position,
            if (NetWorkController.getInstanceUsing().isNetworkConnected)
                5
            else
                10,
            0, case, queue
        )
        viewModel.responseLiveData.postValue(AdRtResponse(callerCtx, false, 0, false))
    }
}
