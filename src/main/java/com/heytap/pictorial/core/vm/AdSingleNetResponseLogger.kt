/*
 * Logs a single ad network result under the request tag and returns it unchanged, so it can sit as
 * a pass-through step.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbAdrt
import com.heytap.struct.webservice.opb.BaseResult

private class AdSingleNetResponseLogger(private val requestTag: String) :
        Function1<BaseResult<PbAdrt.AdRt>, BaseResult<PbAdrt.AdRt>> {
    override fun invoke(data: BaseResult<PbAdrt.AdRt>): BaseResult<PbAdrt.AdRt> {
        MainNetLogger.logResponse(requestTag, data)
        return data
    }
}
