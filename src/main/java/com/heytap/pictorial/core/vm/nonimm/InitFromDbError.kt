/*
 * Logs a failed db load, then still marks the view model loaded so updates can run.
 */
package com.heytap.pictorial.core.vm.nonimm

import com.heytap.browser.common.log.Log

internal class InitFromDbError(private val viewModel : NonImmCoreViewModel) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        Log.e(NonImmCoreViewModel.TAG, "init from db failed", e)
        viewModel.setLoaded(true)
    }
}
