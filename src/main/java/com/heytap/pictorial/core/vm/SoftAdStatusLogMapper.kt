/*
 * Pass-through step for a soft-ad status reply: it logs the reply under requestTag and returns the
 * same object, so it can sit in a mapping chain without altering data.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.data.model.protobuf.response.PbSoftAdIsShow
import com.heytap.struct.webservice.opb.BaseResult

internal class SoftAdStatusLogMapper(
    private val requestTag: String
): (BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?>) -> BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?> {
    override fun invoke(
        data: BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?>
    ): BaseResult<PbSoftAdIsShow.SoftAdIsShowResult?> {
        MainNetLogger.logResponse(requestTag, data)
        return data
    }
}
