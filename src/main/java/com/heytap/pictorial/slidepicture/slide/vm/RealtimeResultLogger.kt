/*
 * Logs each realtime response under the given request tag and returns the same result unchanged,
 * so this step adds logging without altering data.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbRealtimeMixList
import com.heytap.struct.webservice.opb.BaseResult

internal fun RealtimeResultLogger(
    requestTag: String
): (BaseResult<PbRealtimeMixList.RealtimeMixList>) -> BaseResult<PbRealtimeMixList.RealtimeMixList> {
    return { res ->
        UiNetLogger.logResponse(requestTag, res)
        res
    }
}
