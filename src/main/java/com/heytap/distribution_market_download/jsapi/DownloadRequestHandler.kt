/*
 * Turns JS bridge download requests into calls on UnifiedMarketDownloadManager and reports
 * progress back to the page. processRequest maps a state string to start, resume, cancel or app
 * launch. startDownload builds a MarketDownloadRequest with a fresh trace id and the optional "ee"
 * object. Every progress callback is serialized and broadcast to all WebViews.
 */
package com.heytap.distribution_market_download.jsapi

import android.content.Context
import com.heytap.distribution_market_download.UnifiedMarketDownloadManager
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.unified.jsapi_framework.core.UnifiedJsBridgeManager
import com.heytap.unified_distribution.core.DistributionManager
import com.heytap.unified_distribution.core.utils.ThreadPool
import app.log.AppLog
import org.json.JSONException
import org.json.JSONObject
import app.market.download.UnifiedDownloadInfo
import app.util6.PackageInfoUtil
import app.util6.TraceIdUtil

/**
 * 下载动作执行器，按状态分发下载/恢复/取消/启动等动作。
 * @实现 直接调用统一下载管理器
 */
object DownloadRequestHandler {
    /**
     * The "Download.sync" event with pkg/status/percent JSON is sent once for every progress
     * callback from startDownload.
     */
    private fun sendSyncState(downloadInfo: UnifiedDownloadInfo) {
        UnifiedJsBridgeManager.instance.sendEventToWebViews(
            "Download.sync",
            DownloadInfoSerializer.toJson(downloadInfo)
        )
    }

    private fun launchApp(context: Context, pkgName: String) {
        PackageInfoUtil.launchApp(context, pkgName)
    }

    /**
     * 发起指定包名的下载请求。
     */
    fun startDownload(
        pkgName: String,
        jsonOaParams: String,
        useNewSdk: Boolean
    ) {
        val context = DistributionManager.instance.context

        // Only an "ee" value that is itself a JSON object is kept. A missing or non-object value
        // gives null, and unparsable input is logged and also gives null, so the download still
        // starts.
        val oa = try {
            val j = JSONObject(jsonOaParams).opt("ee")
            if (j is JSONObject) j else null
        } catch (e: JSONException) {
            AppLog.logWarning("UnifiedJsApiDownloader", "download: extra e = ${e.message}")
            null
        }

        val request = MarketDownloadRequest.Builder(pkgName)
            .setExtraJson(oa)
            .setTraceId(TraceIdUtil.generateTraceId())
            .build()

        UnifiedMarketDownloadManager.getInstance().startDownload(
            context,
            request,
            useNewSdk
        ) { sendSyncState(it) }
    }

    /**
     * 根据状态机值分发下载动作。
     * @param state JS 传入的状态枚举字符串。
     */
    fun processRequest(pkgName: String, state: String?, jsonOaParams: String) {
        val context = DistributionManager.instance.context

        // Only these exact strings act. "-1", "0" and "3" all start a download with useNewSdk
        // false, and null or any other value is only logged.
        when (state) {
            "-1", "0", "3" ->  startDownload(pkgName, jsonOaParams, false)

            "7" -> ThreadPool.runOnUiThread {
                // The launch is posted to the UI thread; the other branches run on the caller's
                // thread.
                launchApp(context, pkgName)
            }

            "2" -> UnifiedMarketDownloadManager.getInstance().resume(pkgName)

            "5" -> UnifiedMarketDownloadManager.getInstance().cancel(pkgName)

            else -> AppLog.logWarning("UnifiedJsApiDownloader", "processRequest.ignore state=$state")
        }
    }

    /**
     * 查询指定包名的下载信息。
     * @param pkgName 包名。
     * @return 统一格式的下载信息。
     */
    fun getDownloadInfo(pkgName: String?): UnifiedDownloadInfo {
        return UnifiedMarketDownloadManager.getInstance().queryTaskState(pkgName)
    }
}
