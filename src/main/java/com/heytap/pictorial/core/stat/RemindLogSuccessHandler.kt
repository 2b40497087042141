/*
 * Handles a remind log response: when result.first.isSuccessful() is false, the PicLog is stored
 * through ServerLogReport.storeLogNode; otherwise the success is logged together with the entry.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

internal class RemindLogSuccessHandler(
    private val picLog: PicLog
) : (BaseResult<PbFeedsLog.FeedsLog>) -> Boolean {
    override fun invoke(result: BaseResult<PbFeedsLog.FeedsLog>): Boolean {
        if (result.first.isSuccessful() == false) {
            ServerLogReport.storeLogNode(picLog)
        } else {
            PictorialLog.logInfo(
                "ImageDataActionReportManager",
                "[reportLog] result = success info = $picLog"
            )
        }
        // Returns true on both branches, so the return value never signals a failed post.
        return true
    }
}
