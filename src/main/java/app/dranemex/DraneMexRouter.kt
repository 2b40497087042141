/*
 * Checks whether an oaps link can be opened through the instant platform, without launching
 * anything. tryOpen first cuts off the traceId tail. It then asks the Instant library whether the
 * platform is installed, whether the link is an instant oaps URI and whether the installed version
 * fits it, and returns true only when all three pass. First use of the object picks the platform
 * id and key from AppInfoHolder.isHeyTap() and registers a statistics provider with Instant once.
 */
package app.dranemex

import android.content.Context
import android.text.TextUtils
import app.bridge2.AppInfoHolder
import com.heytap.pictorial.common.PictorialLog
import com.oplus.instant.router.Instant

object DraneMexRouter {
    /**
     * Chosen once, when the object is first used; platformKey follows the same check.
     */
    val platformId: String = if (AppInfoHolder.isHeyTap()) {
        "YOUR_APP_ID_1"
    } else {
        "YOUR_APP_ID_2"
    }

    val platformKey: String = if (AppInfoHolder.isHeyTap()) {
        "YOUR_APP_KEY_1"
    } else {
        "YOUR_APP_KEY_2"
    }

    /**
     * Runs after both properties are set, on first access to the object.
     */
    init {
        initStatistics()
    }

    /**
     * 能否按照指定oaps链接尝试打开
     */
    @JvmStatic
    fun tryOpen(context: Context?, oaps: String?): Boolean {
        if (context == null || oaps == null || TextUtils.isEmpty(oaps)) {
            return false
        }
        val finalOaps = stripTraceId(oaps)

        PictorialLog.logDebug("DraneMexRouter", "finalOaps = $finalOaps")

        if (!isPlatformInstalled(context)) {
            PictorialLog.logDebug("DraneMexRouter", "have not install instant platform")
            return false
        }
        if (!isInstantUri(finalOaps)) {
            PictorialLog.logDebug("DraneMexRouter", "invalid instant oaps uri")
            return false
        }
        if (!isFitPlatform(context, finalOaps)) {
            PictorialLog.logDebug("DraneMexRouter", "not fit platform")
            return false
        }
        return true
    }

    /**
     * 去除oaps链接中从traceId开始的部分
     */
    private fun stripTraceId(originOaps: String): String {
        return if (originOaps.contains("traceId")) {
            originOaps.substring(0, originOaps.indexOf("traceId") - 1)
        } else originOaps
    }

    private fun initStatistics() {
        Instant.setStatisticsProvider(StatisticsProvider())
    }

    private fun isFitPlatform(context: Context, oaps: String): Boolean {
        return Instant.isFitPltVersion(context, oaps)
    }

    private fun isInstantUri(uri: String): Boolean {
        return Instant.isInstantOapsUri(uri)
    }

    private fun isPlatformInstalled(context: Context): Boolean {
        return Instant.isInstantPlatformInstalled(context)
    }

    /**
     * Registered from init; onStat receives the platform's stats map and does nothing with it.
     */
    internal class StatisticsProvider : Instant.IStatisticsProvider {
        override fun onStat(stats: Map<String, String>?) {}
    }
}
