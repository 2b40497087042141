/*
 * Handles the response of a click-ad log upload. An unsuccessful result hands picLog to
 * storeLogNodeOf, and a successful one is only logged with the log's details. It always returns
 * true.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

private class ClickAdLogResultHandler(private val picLog: PicLog) :
    (BaseResult<PbFeedsLog.FeedsLog>) -> Boolean {
    override fun invoke(response: BaseResult<PbFeedsLog.FeedsLog>): Boolean {
        if (!response.first.isSuccessful)
            ServerLogReport.storeLogNodeOf(ServerLogReport.instance, picLog)
        else
            PictorialLog.logInfo("ServerLogReport", "[reportClickLog] result = success,  info = $picLog")
        return true
    }

}
