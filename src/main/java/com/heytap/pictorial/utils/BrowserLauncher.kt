/*
 * Decides whether to start the browser's detail service, and opens detail links in the browser.
 * launchIfEligible is the gate: it needs a decoupled build and the remote switch, then compares
 * the count from recordTodayLaunchCount with the configured daily maximum before calling
 * launchService. launchService bumps the stored count and starts the service. The count is kept in
 * LocalRecordManager together with a stored start-of-day time, and both are reset when the day
 * changes. openBrowserPage stands apart: it opens a valid link with delayed opening turned off,
 * then closes the floating windows.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.os.Build
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.floatwindow.DelayOpenWindowController
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.config.UIConfigCache
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.feature.slide.utils.DetailContinueReadUtil
import app.ralraren.VersionController
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral
import java.util.ArrayList

/**
 * 详情页唤起服务流程类
 *
 */
object BrowserLauncher {
    
    /**
     * Despite its name this never increments. It only resets the counter to 0 when the stored
     * start-of-day differs from today's, then returns the current count, so repeated calls do not
     * change it.
     */
    fun recordTodayLaunchCount(): Int {
        if (LocalRecordManager.getInstance().readTodayZeroTimeForDetailReport() !=
            DateUtils2.getTodayStart()
        ) {
            LocalRecordManager.getInstance()
                .writeTodayZeroTimeForDetailReport(DateUtils2.getTodayStart())
            LocalRecordManager.getInstance().writeTodayLaunchForDetailCount(0)
        }

        return LocalRecordManager.getInstance().readTodayLaunchCount().also {
            PictorialLog.logDebug("LaunchDetailBrowserUtil", "[recordTodayLaunchCount] count = $it")
        }
    }

    fun isLaunchSwitchEnabled(): Boolean {
        return (UIConfigCache.isConfigEnabled("launch_browser_detail_service_switch", "0"))
    }

    fun launchIfEligible(context: Context, scene: String) {
        val launchSwitch = UIConfigCache.isConfigEnabled(
            "launch_browser_detail_service_switch",
            "0"
        )
        val maxNumByToDay = UIConfigCache.getIntValue(
            "launch_browser_detail_service_max_num", 0
        )
        
        // This check runs first, so on non-decoupled builds neither the switch nor the limit is
        // consulted.
        if (!VersionController.getInstance().isFirstDecouplingVersion()){
            PictorialLog.logInfo("LaunchDetailBrowserUtil", "launchService, Non decoupled phones do not support redirection")
            return
        }
        
        if (!launchSwitch) {
            PictorialLog.logInfo("LaunchDetailBrowserUtil", "[launchSwitch] is not in condition by launchSwitch: $launchSwitch or SDK VERSION: ${Build.VERSION.SDK_INT}")
            return
        }
        
        // A maximum of 0 or less means no limit. With a maximum of 3 and 3 launches already
        // recorded today, 3 < 3 fails and nothing starts.
        if (maxNumByToDay > 0) {
            if (recordTodayLaunchCount() < maxNumByToDay) {
                launchService(context, scene)
            } else {
                PictorialLog.logInfo("LaunchDetailBrowserUtil", "[launchSwitch] is not in condition by maxNumByToDay")
            }
        } else {
            launchService(context, scene)
        }
    }


    fun launchService(context: Context, scene: String) {

        try {
            PictorialLog.logInfo("LaunchDetailBrowserUtil", "[launchService] launch browser service")
            // The count is read through recordTodayLaunchCount so a stale day is reset before the
            // increment. It is written before the launch, so a launch that throws still counts
            // toward the limit.
            val currNum = recordTodayLaunchCount()
            LocalRecordManager.getInstance().writeTodayLaunchForDetailCount(currNum + 1)
            BrowserPackageUtils.launchBrowserServer(context, scene)
        } catch (e: Exception) {
            PictorialLog.logWarn("LaunchDetailBrowserUtil", "launchService", e)
        }

    }


    /**
     * 打开详情页
     */
    fun openBrowserPage(
        linkItem: LinkItem,
        context: Context,
        extra: ArrayList<Pair<String, Any?>>
    ) {
        // An invalid link opens nothing and leaves the windows shown; only the log line below
        // runs.
        if (JumpLinkCentral.isValidLink(linkItem, null)) {
            val intent = JumpIntent()
            intent.extraIntentData = extra
            val delayOpenData = DelayOpenData()
            delayOpenData.supportOpenDelay = false
            intent.delayOpenData = delayOpenData
            intent.isSpecialDetail2Browser = true
            JumpLinkCentral.openLink(context, linkItem, intent)

            DetailContinueReadUtil.dismissWindow()
            DelayOpenWindowController.dismissWindowIfShown()
        }
        PictorialLog.logInfo("LaunchDetailBrowserUtil", "openBrowserPage, url = ${linkItem.url}")
    }

    /** Whether the browser may be launched, under the name the web page's js reads. */
    fun isInvokeEnabled(): Boolean = isLaunchSwitchEnabled()
}
