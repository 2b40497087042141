/*
 * Records the glance report time on every intent. It then flushes cached stats only when the CTA
 * check passes, a network is available and pictorial is enabled. Both the Glance and Cosmose stat
 * caches get a flush registered, in that order.
 */
package com.nearme.pullimage

import android.app.IntentService
import android.content.Intent
import com.heytap.pictorial.utils.DeviceUtils
import com.nearme.common.util.AppUtil
import com.nearme.common.util.NetworkUtil
import com.nearme.utils.CpStatUtils
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager

/**
 * 统计服务
 *
 */
class GlanceEventsReportService : IntentService("EventsReportService") {

    companion object {
        private const val TAG = "EventsReportService"
    }

    override fun onHandleIntent(intent: Intent?) {
        LogUtil2.d(TAG, "---pictorial_stat cp_stat onHandleIntent---")
        val settingsManager = SettingsManager.getInstance()
        // Set before any check, so a skipped run still moves the last-report time forward.
        settingsManager.setLastGlanceReportTime(System.currentTimeMillis())

        if (AppUtil.isCtaPass()) {
            val isConnected = NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())
            if (isConnected && DeviceUtils.isPictorialEnabled()) {
                CpStatUtils.Glance.registerCacheFlush()
                CpStatUtils.Cosmose.registerCacheFlush()
            }
        }
    }
}
