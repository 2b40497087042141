/*
 * Builds one AdRtResponse per entry of types, in the same order and each tagged with the caller
 * context, then passes the list to callback once.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.AdRtResponse

private class AdRtFailureCallback(
        private val callback: (List<AdRtResponse>) -> Unit,
        private val types: ArrayList<Int>,
        private val callerCtx: Any?
) : Function0<Unit> {
    override fun invoke() {
        // The list is presized to types.size, so an empty types list yields an empty report.
        callback(ArrayList<AdRtResponse>(types.size).apply {
            types.forEach {
                add(AdRtResponse(callerCtx, true,
                        it, false))
            }
        })
    }
}
