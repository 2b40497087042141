/*
 * Maps a feedback response to true only when the header ret is 0 and the body reports result true,
 * the same rule uninterestFeedBack applies.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.data.model.protobuf.response.PbResult
import com.heytap.struct.webservice.opb.BaseResult

class UninterestFeedBackSuccessMapper : (BaseResult<PbResult.Result>) -> Boolean {
    override fun invoke(p1: BaseResult<PbResult.Result>): Boolean {
        return p1.first.ret == 0 && p1.second?.result == true
    }
}
