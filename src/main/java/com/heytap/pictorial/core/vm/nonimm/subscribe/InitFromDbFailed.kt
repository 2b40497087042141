/*
 * Logs a failed database load and still marks the view model ready, so update tasks run against
 * whatever the data source holds.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

import com.heytap.browser.common.log.Log

internal class InitFromDbFailed (
    private val viewModel: CoreSubscribeViewModelV10
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Log.e(CoreSubscribeViewModelV10.Companion.TAG, "init from db failed", error)
        viewModel.ready = true
    }
}
