/*
 * Builds and posts one ad operation log. invoke fills a JSON payload from the picture data and
 * constructor values, passes click or expose monitoring URLs to mThirdPartyRepo, copies the same
 * payload into the PicLog and returns ServerLogReport.mOnlineRepo.postAdLog. The PicLog is filled
 * before the observable is returned, so a handler given the same instance can pass a filled entry
 * to storeLogNode.
 */
package com.heytap.pictorial.core.stat

import android.text.TextUtils

import com.heytap.local.entity.PicLog
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.StatisticUrl
import com.heytap.pictorial.data.model.protobuf.response.PbFeedsLog
import com.heytap.struct.webservice.opb.BaseResult

import io.reactivex.ObservableSource

import org.json.JSONObject

internal class AdOperationLogRequest(
    private val info: BasePictorialData,
    private val subType: String,
    private val transparent: String?,
    private val operationOriginId: String?,
    private val linkType: LinkType,
    private val statisticUrl: StatisticUrl?,
    private val picLog: PicLog
) : (Boolean) -> ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
    /**
     * The Boolean argument is never read; the payload, monitoring calls and PicLog fields come
     * only from the constructor values.
     */
    override fun invoke(it: Boolean): ObservableSource<out BaseResult<PbFeedsLog.FeedsLog>> {
        val json = JSONObject().apply {
            // Null or empty ids become "" so each of these keys is always present in the JSON.
            put("groupId", if (TextUtils.isEmpty(info.groupId)) "" else info.groupId)
            put("imageId", if (TextUtils.isEmpty(info.imageId)) "" else info.imageId)
            val originGroupId = info.group?.originGroupId
            val originImageId = info.originId
            put("originGroupId", if (TextUtils.isEmpty(originGroupId)) "" else originGroupId)
            put("originImageId", if (TextUtils.isEmpty(originImageId)) "" else originImageId)
            put("subType", subType)
            put("imageType", info.imageType.type)
            put("transparent", if (TextUtils.isEmpty(transparent)) "" else transparent)
            put("exposeType", 2)
            // Put as given: org.json drops the key when the value is null, unlike the fields above
            // that fall back to "".
            put("operationOriginId", operationOriginId)
            // Only a "click" subType gets an enterId and click monitoring; for example, a DEEPLINK
            // click writes enterId "7".
            if ("click" == subType) {
                // enterId follows the link type of the clicked item
                when (linkType) {
                    LinkType.QUICK_APP -> put("enterId", "9")
                    LinkType.DEEPLINK -> put("enterId", "7")
                    LinkType.WEB_VIEW -> put("enterId", "1")
                    else -> put("enterId", LinkType.INVALID)
                }
                // Each URL is passed to getThirdPartyMonitoring while the JSON is still being
                // built, before the post exists, so these calls run even if the post later fails;
                // a null or empty list makes none.
                statisticUrl?.clickUrls?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { url ->
                            ServerLogReport.mThirdPartyRepo.getThirdPartyMonitoring(url)
                        }
                    }
                }
            }
            // An "expose" subType does the same with exposeUrls; any other subType makes no
            // monitoring call.
            if (subType == "expose") {
                statisticUrl?.exposeUrls?.let { list ->
                    if (list.isNotEmpty()) {
                        list.forEach { url ->
                            ServerLogReport.mThirdPartyRepo.getThirdPartyMonitoring(url)
                        }
                    }
                }
            }
        }
        // The whole JSON goes in as one string under "log"; a missing group or source is sent as
        // "".
        val params = QueryParam
            .build()
            .addParam("logType", subType)
            .addParam(
                "source", if (TextUtils.isEmpty(info.group?.source)) "" else info.group?.source
            )
            .addParam("log", json.toString())
        // The PicLog mirrors the request (endpoint path, type, source, payload), so a stored entry
        // holds what was posted.
        picLog.url = "/magzineStatistic/adLog"
        picLog.logType = subType
        picLog.source = info.group?.source ?: ""
        picLog.log = json.toString()
        PictorialLog.logDebug("ServerLogReport", "params=$params")
        return ServerLogReport.mOnlineRepo.postAdLog(params)
    }
}
