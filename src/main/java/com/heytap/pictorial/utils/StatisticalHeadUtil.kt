/*
 * Builds the common header attached to tracking events and hands it to the tracking SDK. This
 * happens only when the main switch is on and the privacy dialog no longer needs showing.
 */
package com.heytap.pictorial.utils

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.oplus.nearx.track.TrackApi
import app.ralraren.VersionController
import org.json.JSONObject

/**
 * 通用埋点head字段
 */
object StatisticalHeadUtil {
    private const val TAG = "StatisticalV3MainAppUtil"

    @JvmStatic
    fun configCommonHead(uiProcessId: Int?) {
        val isMainOpen = DeviceUtils.isMainOpen()
        val head = JSONObject()
        head.put("time", System.currentTimeMillis().toString())
        head.put("decouple", if (VersionController.getInstance().isFirstDecouplingVersion) "1" else "0")
        head.put("children_mode", if (RalraRenSwitch.isRalraRenOn()) "1" else "0")
        head.put("version10", if (UIControlUtil.is10UIStyle()) "1" else "0")
        // A null uiProcessId removes processid from the JSON rather than storing a null value.
        head.put("processid", uiProcessId)
        head.put("uuid", Common.getInstance().uuid)
        head.put("buuid", LoginManagerDelegate.getInstance().buuid.toString())
        PictorialLog.d(TAG, "[configCommonHead] isMainOpen = $isMainOpen" + "uiProcessId $uiProcessId")
        // The header is built and logged every time, but setCustomHead is called only when both
        // conditions allow it.
        if (!isMainOpen || PrivacyDialogUtils.shouldShowPrivacyDialog()) {
            return
        }
        TrackApi.getInstance(20157L).setCustomHead(head)
    }
}
