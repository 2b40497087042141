/*
 * Forwards a finished AdRtResponse to responseLiveData; postValue allows the callback to run off
 * the main thread.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.AdRtResponse

internal class AdRtResponseCallback(
    private val viewModel: AdStrategyViewModel
): (AdRtResponse) -> Unit {
    override fun invoke(response: AdRtResponse) {
        viewModel.responseLiveData.postValue(response)
    }
}
