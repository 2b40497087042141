/*
 * Single process-wide download manager that implements MarketDownloader2 and forwards most calls
 * to a MarketDownloader built from the DownloadConfig. init2 must run first: it stores the context
 * and config, starts the pending-download manager on this object's coroutine scope, builds the
 * downloader, sets up NetRequestManager, and only then sets the initialized flag. Methods that
 * take a package name, plus startDownload and observe, call checkInitialized before using the
 * downloader. attachWebView and release manage one JsApiBridge that exposes download JS APIs to a
 * web view.
 */
package com.heytap.distribution_market_download

import android.annotation.SuppressLint
import android.content.Context
import app.log.AppLog
import app.market.download.UnifiedDownloadInfo
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.distribution_market_download.download.MarketDownloader
import com.heytap.distribution_market_download.download.NetRequestManager
import com.heytap.distribution_market_download.download.UnifiedPendingDownloadManager
import com.heytap.distribution_market_download.jsapi.DownloadJsApiContext
import com.heytap.distribution_market_download.jsapi.JsApiDefaults
import com.heytap.unified.jsapi_framework.core.JsApiBridge
import com.heytap.unified.jsapi_framework.core.JsWebView
import download.DownloadListener2
import download.DownloadPersistence
import download.MarketDownloader2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The download manager the SDK's extension files name UnifiedDownloadManager. */
typealias UnifiedDownloadManager = UnifiedMarketDownloadManager

class UnifiedMarketDownloadManager private constructor() : MarketDownloader2 {
    companion object {
        private const val LOG_TAG = "UnifiedMarketDownloadManager"

        @JvmStatic
        fun getInstance(): UnifiedMarketDownloadManager {
            // Double-checked locking: the unlocked read skips the lock once the instance exists,
            // and the second read inside synchronized stops two first callers from each creating
            // an instance.
            return instance ?: synchronized(this) {
                instance ?: UnifiedMarketDownloadManager().also { instance = it }
            }
        }

        /**
         * Volatile makes the write done inside synchronized visible to the unlocked first read in
         * getInstance.
         */
        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var instance: UnifiedMarketDownloadManager? = null
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the scope or its siblings, and uncaught
     * failures reach CoroutineErrorHandler, which only logs them.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineErrorHandler)

    /**
     * 内部状态
     */
    @Volatile
    private var initialized = false

    /**
     * Set by init2; reading it earlier throws UninitializedPropertyAccessException, which is why
     * getAppPackageName calls checkInitialized first.
     */
    internal lateinit var appContext: Context

    private lateinit var marketDownloader: MarketDownloader
    internal lateinit var downloadConfig: DownloadConfig
    internal lateinit var downloadPersistence: DownloadPersistence

    private var jsApiBridge: JsApiBridge? = null

    /**
     * The flag is set as the last step of init2, so if any earlier init step throws, this still
     * fails.
     */
    fun checkInitialized() {
        if (!initialized) {
            throw IllegalStateException("Call init() first!")
        }
    }

    fun getAppPackageName(): String {
        checkInitialized()
        return appContext.packageName
    }


    /**
     * Nothing stops a second call; it runs every step again and replaces the downloader and
     * config.
     */
    override fun init2(context: Context, downloadConfig: DownloadConfig) {
        this.appContext = context
        this.downloadConfig = downloadConfig
        this.downloadPersistence = downloadConfig.downloadPersistence

        UnifiedPendingDownloadManager.getInstance().init(downloadPersistence, scope)
        marketDownloader = MarketDownloader(context, downloadConfig)
        NetRequestManager.instance.init(appContext, downloadConfig)

        initialized = true
    }

    /**
     * No initialization check here, so a call before init2 throws
     * UninitializedPropertyAccessException on the lateinit downloader.
     */
    override fun onNetworkChanged(networkType: Int, netTypeName: String) {
        marketDownloader.setNetworkType(networkType, netTypeName)
    }

    override fun startDownload(
        context: Context,
        request: MarketDownloadRequest,
        useNewSdk: Boolean,
        listener: DownloadListener2,
    ) {
        checkInitialized()
        AppLog.logVerbose(LOG_TAG, "download: pkgName = " + request.pkgName)
        marketDownloader.download(context, request, listener, useNewSdk)
    }


    override fun observe(pkgName: String?, listener: DownloadListener2) {
        AppLog.logDebug(LOG_TAG, "registerListener: pkgName=$pkgName, listener=$listener")
        checkInitialized()
        marketDownloader.registerListener(pkgName, listener)
    }

    override fun enqueue(pkgName: String?, listener: DownloadListener2) {
        AppLog.logDebug(LOG_TAG, "unRegisterListener: pkgName=$pkgName, listener=$listener")
        checkInitialized()
        marketDownloader.unregisterListener(pkgName, listener)
    }

    override fun resume(pkgName: String?) {
        checkInitialized()
        AppLog.logVerbose(LOG_TAG, "pause: pkgName = $pkgName")
        // Null or empty package names are logged and dropped without reaching the downloader.
        if (pkgName.isNullOrEmpty()) {
            AppLog.logWarning(LOG_TAG, "pkgName is invalid")
            return
        }
        marketDownloader.pauseTask(pkgName)
    }

    override fun cancel(pkgName: String?) {
        checkInitialized()
        AppLog.logVerbose(LOG_TAG, "cancel: pkgName = $pkgName")
        // Same guard as above: invalid names return early.
        if (pkgName.isNullOrEmpty()) {
            AppLog.logWarning(LOG_TAG, "pkgName is invalid")
            return
        }
        marketDownloader.startDownload(pkgName)
    }

    fun getDownloadState(pkgName: String?): UnifiedDownloadInfo {
        checkInitialized()
        AppLog.logVerbose(LOG_TAG, "query: pkgName = $pkgName")
        // A null pkgName is passed through unchanged.
        return marketDownloader.queryDownloadStatus(pkgName)
    }

    /**
     * Needs init first, since appContext is lateinit. A second call detaches the previous bridge
     * before replacing it.
     */
    override fun attachWebView(webView: JsWebView) {
        // The new bridge is built before the previous one is detached.
        val bridge = JsApiBridge(webView)
        jsApiBridge?.detach()
        jsApiBridge = bridge
        // Uses appContext, so calling this before init2 throws.
        bridge.addJsApi(DownloadJsApiContext(appContext))
        jsApiBridge?.addJsApi(JsApiDefaults())
        // Attach runs only after both JS API sets are registered.
        jsApiBridge?.attach()
    }

    override fun release() {
        // Only the bridge is dropped; the downloader, scope and singleton stay live, so
        // attachWebView can be called again.
        jsApiBridge?.detach()
        jsApiBridge = null
    }

    /**
     * Registered under the CoroutineExceptionHandler key, so the scope treats this object as its
     * exception handler.
     */
    private object CoroutineErrorHandler : AbstractCoroutineContextElement(
        CoroutineExceptionHandler
    ), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // Only the message is logged, at info level, and no stack trace is written.
            AppLog.logInfo(LOG_TAG, exception.message)
        }
    }

    /** The download state of a package (see [getDownloadState]). */
    fun queryTaskState(pkgName: String?): UnifiedDownloadInfo = getDownloadState(pkgName)
}
