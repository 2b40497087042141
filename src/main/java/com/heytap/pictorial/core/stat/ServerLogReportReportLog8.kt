/*
 * Handles one upload response. On failure it stores the PicLog through ServerLogReport; on success
 * it only logs the action category, and only when action info exists. It returns true in every
 * case, so later steps see the same value whether or not the upload worked.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

internal class ServerLogReportReportLog8(private val picLog: PicLog, private val obj: PicImageActionInfo?) :
    (BaseResult<PbFeedsLog.FeedsLog>) -> Boolean {

    override fun invoke(response: BaseResult<PbFeedsLog.FeedsLog>): Boolean {
        //如果是失败的情况下，需要保存到数据库中
        if (!response.first.isSuccessful) {
            ServerLogReport.storeLogNodeOf(ServerLogReport.instance, picLog)
        } else {
            if (obj != null) {
                PictorialLog.logInfo(
                    "ServerLogReport", "[reportLog] result = success   category = " + obj.category + "    info = " + picLog
                )
            }
        }
        return true
    }
}
