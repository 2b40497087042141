/*
 * Handles the response of a log upload for node. On success, it removes node through
 * removeLogNodeOf. On failure, it logs the server message and hands node to storeLogNodeOf.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

private class ReportLogResultHandler(private val node: PicLog) :
    (BaseResult<PbFeedsLog.FeedsLog>) -> Boolean {
    override fun invoke(response: BaseResult<PbFeedsLog.FeedsLog>): Boolean {
        if (response.first.isSuccessful)
            ServerLogReport.removeLogNodeOf(ServerLogReport.instance, node).also {
                PictorialLog.logInfo("ServerLogReport", "[reportLog] result = success")
            }
        else {
            PictorialLog.logInfo("ServerLogReport", "[reportLog] result = failed , reason = " + response.first.msg)
            ServerLogReport.storeLogNodeOf(ServerLogReport.instance, node)
        }
        // true is returned in both cases, so the outcome shows only in whether node was removed or
        // stored, not in the return value.
        return true
    }

}
