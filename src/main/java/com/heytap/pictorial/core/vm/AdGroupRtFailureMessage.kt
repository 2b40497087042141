/*
 * Builds the failure log message for an ad group request and stores the return code in a shared
 * holder that other code can read.
 */
package com.heytap.pictorial.core.vm

import kotlin.jvm.internal.Ref

private class AdGroupRtFailureMessage(private val retCode: Ref.IntRef, private val viewModel: AdStrategyViewModel) :
        Function1<Int, String> {
    override fun invoke(ret: Int): String {
        retCode.element = ret
        return "${viewModel.TAG} get ad group rt failed. ret: $ret"
    }
}
