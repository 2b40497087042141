// Stand-in for the network SDK's app trace (com.heytap.trace, not served): runs a request inside a
// trace of it; an implementation records the trace and answers the request's result.
package com.heytap.trace

import com.heytap.nearx.tangramconfig.net.IRequest

interface AppTrace {
    fun <T> traceRequest(request: IRequest, method: String, call: () -> T): T?
}
