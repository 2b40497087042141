/*
 * Builds the web page URLs for the points records and life remind pages and opens them in a web
 * view through the jump-link service. getHostUrl picks the base URL. With a network, it reads a
 * stored server environment value (default 0) and passes it to ServerUrlProvider. Without one, it
 * returns a fixed CDN host. openPoints and openLifeRemind each append their path, report a click
 * stat, then hand the URL to openWebView. openWebView gets the service from ReadyGate and opens a
 * web view link.
 */
package com.heytap.pictorial.cyvirix.stat

import android.app.Activity
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.utils.ServerUrlProvider

object MagazineClickHelper {
    private val pointsPath = "/userfiles/cms/magazine_integral/records.html"
    private val liferemindPath = "/userfiles/cms/magazine/event_remind/index.html?pictorial_liferemind="

    fun getHostUrl(): String {
        return if (com.heytap.pictorial.utils.NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            var env = 0
            try {
                // If the stored value is not an Int, the cast throws. The catch then leaves env at
                // 0, so the default base URL is used.
                env = LocalRecordManager.getInstance().readValue("server_env", "env_value", 0) as Int
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ServerUrlProvider.getBaseUrl(env)
        } else {
            "https://cdn.example"
        }
    }

    fun getLifeRemindPath(): String {
        return liferemindPath
    }

    fun openPoints(context: Activity) {
        val url = "${getHostUrl()}$pointsPath"
        // The stat is sent before the page opens, so a click is counted even if openWebView
        // throws.
        CyviRixStatReporter.reportSimpleStatAsync("points_click")
        openWebView(context, url)
    }

    fun openLifeRemind(context: Activity, origin: Int) {
        // origin becomes the query value, e.g. origin 3 ends the URL with
        // "index.html?pictorial_liferemind=3".
        val url = "${getHostUrl()}$liferemindPath$origin"
        CyviRixStatReporter.reportSimpleStatAsync("liferemind_click")
        openWebView(context, url)
    }

    fun openWebView(context: Activity, linkUrl: String?) {
        PictorialLog.logInfo("ClickEventUtil", "openWebView linkUrl:$linkUrl")
        val wrapper = JumpIntent()
        // The link is opened with this referer on the wrapper.
        wrapper.referer = "webpage_detail"
        val service = ReadyGate.awaitInstance().getService(IJumpLinkCentralService::class.java)
        service.openLink(context, LinkItem(LinkType.WEB_VIEW, linkUrl), wrapper)
    }

    /** The life remind path, under the name the about-me click service reads as the remind url. */
    fun getRemindUrl(): String = getLifeRemindPath()

    /** Opens the points page, under the name the about-me card calls. */
    fun openPointsRecords(context: Activity) = openPoints(context)
}
