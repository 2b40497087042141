/*
 * Builds a failure log line from the view model tag and the return code.
 */
package com.heytap.pictorial.core.vm

private class AdSingleFailureMessage(private val viewModel: AdStrategyViewModel) : Function1<Int, String> {
    override fun invoke(ret: Int): String {
        return "${viewModel.TAG} get ad rt failed. ret: $ret"
    }
}
