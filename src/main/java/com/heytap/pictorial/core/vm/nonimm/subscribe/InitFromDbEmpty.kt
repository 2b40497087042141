/*
 * On a failed load, installs the shared empty snapshot as the baseline so that calculateDiff can
 * still run.
 */
package com.heytap.pictorial.core.vm.nonimm.subscribe

internal class InitFromDbEmpty (
    private val viewModel: CoreSubscribeViewModelV10
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.dbSnapshot = CoreSubscribeViewModelV10.EMPTY_SNAPSHOT
    }
}
