/*
 * Logs an ad group list network result under a fixed request tag and hands back the same object.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbAdRtGroupV2
import com.heytap.struct.webservice.opb.BaseResult

private class AdGroupNetResponseLogger(private val requestTag: String) :
        Function1<BaseResult<PbAdRtGroupV2.AdRtGroupListV2>, BaseResult<PbAdRtGroupV2.AdRtGroupListV2>> {
    override fun invoke(data: BaseResult<PbAdRtGroupV2.AdRtGroupListV2>): BaseResult<PbAdRtGroupV2.AdRtGroupListV2> {
        MainNetLogger.logResponse(requestTag, data)
        // Returning the input unchanged lets this sit as a pass-through step.
        return data
    }
}
