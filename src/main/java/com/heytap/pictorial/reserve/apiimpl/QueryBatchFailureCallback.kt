/*
 * Forwards the batch query's error text unchanged to failureBlock and does nothing else.
 */
package com.heytap.pictorial.reserve.apiimpl

class QueryBatchFailureCallback(
    private val failureBlock: ((String) -> Unit)
) : (String) -> Unit {
    override fun invoke(errorInfo: String) {
        failureBlock.invoke(errorInfo)
    }
}
