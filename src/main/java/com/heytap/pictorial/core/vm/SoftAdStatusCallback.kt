/*
 * Posts the Boolean decided for a soft-ad status request to slideResponseLiveData, wrapped in an
 * AdRtResponse for callerCtx.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.AdRtResponse

internal class SoftAdStatusCallback(
    private val viewModel: AdStrategyViewModel,
    private val callerCtx: Any?
): (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        viewModel.slideResponseLiveData.postValue(
            AdRtResponse(callerCtx, false, 0, result)
        )
    }

}
