/*
 * Builds one event map for a show event and hands it to ReportDelegate. It fills the map taken
 * from EventReportUtils.cmnEventMap with permission state, result codes, the network engine type
 * and placement fields. EventReportUtils.addFields then appends the position, request, strategy,
 * timing and ad-pair details. Finally the map is logged and dispatched.
 */
package com.ixtavio.overseas.ad.api.utils

import android.Manifest
import com.ixtavio.ad.net.api.OvAdNetTool
import com.ixtavio.ad.overseas.base.delegate.ReportDelegate
import com.ixtavio.ad.overseas.base.utils.BaseLogUtils
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import permission.PermissionUtils

/**
 * 上报曝光事件（dataType = mix_fr_show），异常只记录日志不抛出。
 */
internal suspend fun reportShowEvent(
    requestAdParams: ReqNativeAdParams,
    resultInfo: ResultInfo,
    channel: ChannelPlacementInfo,
    mediation: String?,
    posId: String,
    posIdInfoData: PosIdInfoData?,
    timeStat: Map<String, Long>,
    pair: Pair<IMultipleAd, String>?
) {
    try {
        val map = EventReportUtils.cmnEventMap
        map["dataType"] = "mix_fr_show"

        val context = AppManager.instance.getContext()
        val hasReadPhonePermissions =
            PermissionUtils.hasPermission(context, Manifest.permission.READ_PHONE_STATE)
        // Flags and codes are all stored as strings; the phone-state permission is encoded as "1"
        // or "0".
        map["phoneState"] = if (hasReadPhonePermissions) "1" else "0"
        map["errCode2"] = resultInfo.code.toString()
        map["errCode3"] = resultInfo.rawCode.toString()
        map["netEngine"] = OvAdNetTool.getNetImplType().i.toString()

        // chainId and lastChainId both receive the request's chainId, and mdPos and placementId
        // both receive the placement id.
        map["chainId"] = requestAdParams.chainId
        map["lastChainId"] = requestAdParams.chainId
        map["mdPos"] = channel.placementId
        map["placementId"] = channel.placementId
        map["adSource"] = ChannelInfoDelegate.getAdSource(channel.channel)
        // When mediation is null, toString stores the text "null" instead of leaving out the key.
        map["mediation"] = mediation.toString()
        map["posType"] = channel.posType.toString()
        map["posStyle"] = channel.posStyle.toString()

        EventReportUtils.addFields(map, posId, requestAdParams, posIdInfoData, timeStat, pair)

        BaseLogUtils.log("OVERSEAS_AD:REPORT:EventReportUtils", "reportShow OVERSEAS_AD:REPORT_AD_SHOW map=$map")
        ReportDelegate.onEvent(AppManager.instance.getContext(), map)
    } catch (e: Exception) {
        BaseLogUtils.logThrowable("OVERSEAS_AD:REPORT:EventReportUtils", "", e)
    }
}
