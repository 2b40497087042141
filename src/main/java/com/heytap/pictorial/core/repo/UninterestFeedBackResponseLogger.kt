/*
 * Pass-through step for feedback responses: logs each response under the tag given at construction
 * and returns it unchanged, so it can sit inside a map step.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult

class UninterestFeedBackResponseLogger(private val requestTag: String) :
    (BaseResult<PbResult.Result>) -> BaseResult<PbResult.Result> {
    override fun invoke(p1: BaseResult<PbResult.Result>): BaseResult<PbResult.Result> {
        UiNetLogger.instance.logResponse(requestTag, p1)
        return p1
    }
}
