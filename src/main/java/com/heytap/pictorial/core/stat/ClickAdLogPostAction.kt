/*
 * Builds one statistics log for a picture and returns the observable that posts it through the
 * online repository. invoke fills a JSON payload from the picture data and event details, then
 * picks the ad endpoint or the generic one. It copies url, logType, source and payload onto picLog
 * before returning. The Boolean argument is not read.
 */
package com.heytap.pictorial.core.stat

import android.text.TextUtils
import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.pictorial.stats.units.category10003.AdErrorUtil
import com.heytap.pictorial.utils.ABCInfoManager
import com.heytap.pictorial.utils.ABInfoManager
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.ObservableSource
import org.json.JSONObject

private class ClickAdLogPostAction(
    private val info: BasePictorialData,
    private val subType: String,
    private val adLogCase: Int,
    private val enterId: String,
    private val clickElement: String,
    private val picLog: PicLog
) :
    (Boolean) -> ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
    override fun invoke(p1: Boolean): ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
        //action:日志埋点
        val feedsLog = JSONObject().apply {
            // Empty or null text fields are written as empty strings, so these keys always hold a
            // string value.
            put("groupId", if (TextUtils.isEmpty(info.groupId)) "" else info.groupId)
            put("imageId", if (TextUtils.isEmpty(info.imageId)) "" else info.imageId)
            // A missing group also gives an empty originGroupId.
            put("originGroupId", if (TextUtils.isEmpty(info.group?.originGroupId ?: "")) "" else info.group?.originGroupId ?: "")
            put("originImageId", if (TextUtils.isEmpty(info.originId)) "" else info.originId)
            put("subType", subType)
            put("imageType", info.imageType.type)
            put("transparent", if (TextUtils.isEmpty(info.transparent)) "" else info.transparent)
            put("exposeType", adLogCase)
            put("enterId", enterId)
            put("clickElement", clickElement)
            put("date", DayRangeUtils.formatDateTimeWithZone(System.currentTimeMillis()))

            // Exposure, exposure-end and click events also carry show counters looked up by
            // imageId; each one is added only when its manager has a record for this image.
            if (subType == "expose" || subType == "exposeEnd" || subType == "click") {
                val exposeRecord = ABInfoManager.getInstance().findCurInfoByImageId(info.imageId)
                exposeRecord?.apply {
                    put("show_num", AB)
                    put("show_from_type", type)
                }
                val newAbInfo = ABCInfoManager.getInstance().findCurInfoByImageId(info.imageId)
                if (exposeRecord != null && newAbInfo != null) {
                    // new_show_num combines ABC and e from the newer record with b from the
                    // exposure record, and is written only when both lookups found a record.
                    val newShowNumTemp = (newAbInfo.ABC + exposeRecord.b + newAbInfo.e)
                    put("new_show_num", newShowNumTemp)
                }
            }
        }

        // ad logs go to the ad endpoint, everything else to the generic log endpoint
        val subUrl =
            if ((info.isNewAd() && subType != "detailsPageOpenTime" && subType != "detailsPageOpenCode") || subType == "adShow") "/magzineStatistic/adLog" else "/magzineStatistic/log"
        // Beyond the rule above, new ads skip the ad endpoint for the two detailsPage subtypes,
        // and adShow always uses it; for example, a detailsPageOpenCode log of a new ad goes to
        // /magzineStatistic/log.
        val logParams = QueryParam.build()
            .addParam("logType", subType)
            .addParam("source", if (TextUtils.isEmpty(info.group?.source))"" else info.group?.source?:"")
            .addParam("log", feedsLog.toString())

        // picLog mirrors the request, so a handler holding this PicLog can store exactly what was
        // sent.
        picLog.url = subUrl
        picLog.logType = subType
        picLog.source = info.group?.source ?: ""
        picLog.log = feedsLog.toString()

        return if (subUrl == "/magzineStatistic/log") {
            //非广告类型
            ServerLogReport.getOnlineRepoOf(ServerLogReport.instance).postEventTracking(logParams)
        } else {
            val postResult = ServerLogReport.getOnlineRepoOf(ServerLogReport.instance).postAdLog(logParams)
            // A click sent to the ad endpoint with an empty transparent value is reported through
            // AdErrorUtil with code 301, unless it is a performance ad; the post is returned
            // either way.
            if (subType == "click" && feedsLog.getString("transparent").isNullOrEmpty() && !info.isPerformanceAd()) {
                AdErrorUtil.statError(
                    301,
                    "[reportLog] no transparent, url: $subUrl, params: $logParams, info: ${info.toSimpleString()}, infoTrans: ${info.transparent}",
                    "ServerLogReport"
                )
            }
            postResult
        }
    }
}
