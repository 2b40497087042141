package com.ixtavio.overseas.ad.biz.mix.interapi.utils

import android.content.Context
import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.TrackParams
import com.ixtavio.overseas.ad.api.IAdData
import com.ixtavio.overseas.ad.api.IAdEntity
import com.ixtavio.overseas.ad.api.delegate.AdUrlType
import com.ixtavio.overseas.ad.api.utils.ActionUtils
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.MixReportUtils

/** Carries out a click on a mix ad by its type code and reports it with the click area. */
object AdClickUtils {
    private const val TAG = "AdClickUtils"

    /**
     * Opens what the ad's type code asks for (deep link, one-link, app or target url) and reports
     * the click of [area] with the event type of what opened and the jump result (IAdData's
     * JUMP_ codes); with [reportOnly] nothing is opened and the click is reported as "other".
     */
    @JvmStatic
    fun performClick(context: Context?, area: String, adEntity: IAdEntity?, clickMonitors: TrackParams?, reportOnly: Boolean) {
        if (context == null || adEntity == null) {
            AdLogUtils.w(TAG, "performClick: context or ad is null")
            return
        }
        val (type, jumpRet) = if (reportOnly) IAdData.EVENT_TYPE_OTHER to IAdData.JUMP_ERR_UNKOWEN else open(context, adEntity)
        MixReportUtils.reportClickArea(context, area, type, jumpRet, clickMonitors, adEntity, "")
    }

    /** The event type and jump result of opening the ad. */
    private fun open(context: Context, ad: IAdEntity): Pair<String, String> = when (AdTypeCode.fromTypeCode(ad.typeCode)) {
        AdTypeCode.TYPE_DEEPLINK ->
            if (ActionUtils.executeDeepLink(context, ad.dplUrl)) IAdData.EVENT_TYPE_DEEPLINK to IAdData.JUMP_SUCC
            else openUrl(ad.targetUrl)
        AdTypeCode.TYPE_ONE_LINK -> IAdData.EVENT_TYPE_ONELINK to
            if (ActionUtils.executeDeepLink(context, ad.onelinkUrl)) IAdData.JUMP_SUCC else IAdData.JUMP_ERR_ONELINK
        AdTypeCode.TYPE_APP -> when {
            ActionUtils.executeAppHome(context, ad.pkg) -> IAdData.EVENT_TYPE_OPEN_APP to IAdData.JUMP_SUCC
            ActionUtils.executeDeepLink(context, ad.storeUri) -> IAdData.EVENT_TYPE_GP_DOWNLOAD to IAdData.JUMP_SUCC
            else -> IAdData.EVENT_TYPE_APP_DOWNLOAD to IAdData.JUMP_ERR_APP
        }
        else -> openUrl(ad.targetUrl)
    }

    private fun openUrl(url: String?): Pair<String, String> {
        if (TextUtils.isEmpty(url)) return IAdData.EVENT_TYPE_TARGET_LINK to IAdData.JUMP_ERR_TARGETLINK
        ActionUtils.executeBrowserWeb(url, AdUrlType.URL_NORMAL) { type, success ->
            AdLogUtils.d(TAG, "open $type: $success")
        }
        return IAdData.EVENT_TYPE_TARGET_LINK to IAdData.JUMP_SUCC
    }
}
