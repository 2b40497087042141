/*
 * Rebuilds an upload request from a PicLog's saved logType, source and log fields, and returns the
 * observable that posts it.
 */
package com.heytap.pictorial.core.stat

import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.ObservableSource

private object ReportLogRequest : (PicLog) -> ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
    override fun invoke(picLog: PicLog): ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {

        return QueryParam.build()
            .addParam("logType", picLog.logType)
            .addParam("source", picLog.source)
            .addParam("log", picLog.log)
            .run {
                // The endpoint comes from the saved url's suffix. A url ending in
                // /magzineStatistic/adLog uses postAdLog, and any other url, the generic log path
                // included, uses postEventTracking.
                if (picLog.url.endsWith("/magzineStatistic/adLog")) {
                    ServerLogReport.getOnlineRepoOf(ServerLogReport.instance).postAdLog(this)
                } else {
                    ServerLogReport.getOnlineRepoOf(ServerLogReport.instance).postEventTracking(this)
                }
            }
    }
}
