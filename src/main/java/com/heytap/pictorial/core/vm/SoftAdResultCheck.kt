/*
 * Reduces a soft-ad status reply to a Boolean and logs either outcome.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow
import com.heytap.struct.webservice.opb.BaseResult

internal class SoftAdResultCheck(
    private val viewModel: AdStrategyViewModel
): (BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?>) -> Boolean{
    override fun invoke(result: BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?>): Boolean {
        // Returns false only when the request succeeded, a body is present and its result is 0; a
        // failed request, a null body or any other result gives true, the same value
        // SoftAdStatusErrorCallback posts.
        return if (result.first.isSuccessful && result.second != null
            && result.second!!.result == 0
        ) {
            PictorialLog.logInfo(
                viewModel.TAG,
                "[requestIsNeedShowSoftAdImage] requestIsNeedShowSoftAdImage success result:${result.second!!.result} imageid:${result.second!!.imageId}"
            )
            false
        } else {
            PictorialLog.logInfo(
                viewModel.TAG,
                "[requestIsNeedShowSoftAdImage] failed, ret = ${result.first.ret}, result = ${result.second?.result}"
            )
            true
        }
    }
}
