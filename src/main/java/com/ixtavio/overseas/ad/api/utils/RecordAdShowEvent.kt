/*
 * Builds and sends the "mix_fr_show" report for one ad display. It looks up the strategy data for
 * the media position and fills the map from cmnEventMap with request, result, position and
 * permission fields. It then logs the map and hands it to ReportDelegate with the app context. Any
 * exception along the way is logged with the position id instead of reaching the caller.
 */
package com.ixtavio.overseas.ad.api.utils

import android.Manifest
import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.ad.overseas.base.utils.SdkInfoUtils
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import permission.PermissionUtils

@JvmSynthetic
internal fun recordAdShowEvent(
    mediaPosId: String,
    chainId: String? = null,
    reqId: String? = null,
    placementId: String? = null,
    adSource: String? = null,
    ret: Boolean? = null,
    errCode: Int? = null,
    costTime: Long? = null,
    adId: String? = null,
    posType: String? = null,
    posStyle: String? = null,
    adRequestType: AdRequestType?,
    adInfo: String?,
) {
    try {
        // This may be null when there is no strategy data for the position; stgId and expIds then
        // fall back to "" and sttype to 0.
        val posIdInfo = ChannelInfoDelegate.getPosIdInfoData(mediaPosId)
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_show"//数据类型
        map["chainId"] = chainId
        map["reqId"] = reqId
        map["mdPos"] = placementId
        map["adPos"] = mediaPosId
        map["placementId"] = placementId//广告位id
        map["stgId"] = posIdInfo?.stgId ?: ""
        map["adSource"] = adSource
        // Only an explicit true counts as success, so both false and null report "0".
        map["reqRet"] = if (ret == true) "1" else "0"
        // The string templates turn a null code or time into the text "null", not an empty value.
        map["errCode"] = "$errCode"
        map["costTime"] = "$costTime"
        map["sdkVersion"] = SdkInfoUtils.getSdkVersion()
        map["expIds"] = posIdInfo?.expIds ?: ""
        map["sttype"] = "${posIdInfo?.sttype ?: 0}"
        map["adId"] = adId
        // This reports "1" only when READ_PHONE_STATE is granted to the app context, and "0"
        // otherwise.
        if (!PermissionUtils.hasPermission(
                AppManager.instance.getContext(), Manifest.permission.READ_PHONE_STATE
            )
        ) {
            map["phoneState"] = "0"
        } else {
            map["phoneState"] = "1"
        }
        map["posType"] = posType
        map["posStyle"] = posStyle
        // A null request type reports the value of UNKNOW.
        map["reqType"] = "${adRequestType?.value ?: AdRequestType.UNKNOW.value}"
        map["adInfo"] = adInfo
        // 埋点
        BaseLogUtils.d(
            "OVERSEAS_AD:REPORT:EventReportUtils", "recordAdShowEvent   OVERSEAS_AD:REPORT_AD_SHOW map=$map"
        )
        ReportDelegate.onEvent(AppManager.instance.getContext(), map)

    } catch (e: Exception) {
        BaseLogUtils.e(
            "OVERSEAS_AD:REPORT:EventReportUtils",
            "OVERSEAS_AD:REPORT_AD_SHOW Exception!!! posId："
                    + mediaPosId, e
        )
    }
}
