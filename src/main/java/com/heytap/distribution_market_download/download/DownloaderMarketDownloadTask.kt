/*
 * Connects a caller's download request to the market download API. doStart fetches tokens on an IO
 * coroutine, builds a market request from them, sends it and registers an observer for the
 * package. Change events from that observer go to handleDownloadChange, which applies them to the
 * package's state on the UI thread and then fires the callbacks. currentRequest is shared state:
 * doStart writes it, and pause, stop and the retry path read it. Those calls send an empty request
 * until the coroutine has assigned it.
 */
package com.heytap.distribution_market_download.download

import android.content.Context
import app.callback3.DownloadCallback
import app.callback3.ResultCallback
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.UnifiedMarketDownloadManager
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.market.external.download.api.MarketDownloadInfo
import com.heytap.market.external.download.api.MarketDownloadRequest
import com.heytap.unified_distribution.core.utils.ThreadPool
import download.DownloadListener2
import app.download4.DownloadInfo2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.log.AppLog
import app.market.download.UnifiedDownloadInfo
import app.network.response.Response2
import com.fenrenia.oaps.api.download.DownloadStatus

open class DownloaderMarketDownloadTask(
    context: Context,
    request: com.heytap.distribution_market_download.bean.MarketDownloadRequest,
    listener: DownloadListener2?,
    config: DownloadConfig
) : MarketDownloadTask(context, request, listener, config) {

    companion object {
        private const val TAG = "DownloaderMarketDownloadTask"
    }

    /**
     * Starts as an empty built request and is replaced in doStart. It is volatile because the IO
     * coroutine writes it while other threads read it.
     */
    @Volatile
    private var currentRequest: MarketDownloadRequest = MarketDownloadRequest.builder().build()
    private val marketDownloadApi = DownloadApiHelper.requireInstance().marketDownloadManager
    /**
     * Ignores the first and third arguments and passes only the info object to
     * handleDownloadChange.
     */
    private val downloadCallback = DownloadCallback { _, downloadInfo, _ ->
        handleDownloadChange(downloadInfo)
    }
    private val resultCallback = ResultCallback<Response2<Void>> { response ->
        AppLog.logVerbose("DownloaderMarketDownloadTask", "callback, code = ${response?.code}, message = ${response?.message}")

        // On -101, query the market state and download again once it answers 200
        if (response?.code == -101) {
            // Resends currentRequest without a result callback. A second -101 on that resend is
            // therefore not retried.
            marketDownloadApi.repairConnect {
                if (it?.code == 200) {
                    marketDownloadApi.start(currentRequest, null, HashMap())
                    doCancel()
                }
            }
        }
    }

    /**
     * The work runs off the caller's thread, so doStart returns before the request is sent.
     * Reporting and notifyCallback run after start and observer registration have been issued.
     */
    override fun doStart(byUser: Boolean) {
        GlobalScope.launch(Dispatchers.IO) {
            val normalVersion = Pair("", 0)
                val selfPkgName = UnifiedMarketDownloadManager.getInstance().getAppPackageName()
                // A null sceneId is sent as an empty string.
                val tokens = DownloadAuthRepo.getDownloadTokens(
                    request.pkgName, selfPkgName, request.sceneId ?: "", true
                )
                currentRequest = buildRequest(tokens)
                AppLog.logVerbose(TAG, "startInternal sceneId ${currentRequest.getStatModule()} traceId ${currentRequest.getStatTraceId()} tkCon ${currentRequest.getTrackContent()}, useNew = true" )
                marketDownloadApi.start(currentRequest, resultCallback, HashMap())
                // Registers the change observer only after start has been issued.
                doCancel()
            onPaused(byUser)

            reportSuccess()
            notifyCallback()
        }
    }

    override fun doDestroy() {
        DownloadApiHelper.requireInstance().removeObserver(request.pkgName)
    }

    /**
     * Any positive token count becomes 1, and zero or negative values pass through unchanged. For
     * example, a count of 3 gives 1, 0 gives 0, and -2 gives -2.
     */
    private fun buildRequest(tokens: Pair<String, Int>): MarketDownloadRequest {
        val tokenType = if (tokens.second >= 1) 1 else tokens.second
        return MarketDownloadRequest.builder().setPkgName(request.pkgName)
            .setToken(tokens.first).setInstInstall(tokenType)
            .setShowNotification(true)
            .setStatModule(request.module)
            .apply { adContent = request.cpd }.setAdChannel(request.channel)
            .setStatTraceId(request.traceId)
            .setTrackRef(request.tkRef)
            .setTrackContent(request.tkCon)
            .setIsReserve(request.reserve)
            .setAllowCta(false)
            .build()
    }

    /**
     * Ignores any argument that is not a MarketDownloadInfo, including null.
     */
    open fun handleDownloadChange(downloadInfo: Any?) {
        val info = downloadInfo as? MarketDownloadInfo ?: return
        AppLog.logDebug(TAG, "handleDownloadChange: downloadInfo = $info, task=${this@DownloaderMarketDownloadTask}")

        // The state lookup and every update below run on the UI thread.
        ThreadPool.runOnUiThread {
            val apkState =
                stateManager.getState(info.getPackageName())
            if (apkState == null) {
                AppLog.logWarning(TAG, "get state failed: state is null")
                return@runOnUiThread
            }

            // Maps the market status to a DownloadStatus constant with the same name and stores
            // that constant's index.
            val downloadInfo2 = DownloadInfo2(
                info.packageName,
                DownloadStatus.valueOf(info.downloadStatus.name).index(),
                info.percent,
                info.totalLength,
                info.speed,
                info.failedCode,
                info.clientTraceId
            )
            // Nothing is stored or notified unless update returns true for this info.
            if (apkState.update(downloadInfo2)) {
                val unifiedDownloadInfo = UnifiedDownloadInfo(
                    downloadInfo2
                )
                unifiedDownloadInfo.copyFromState(apkState)
                AppLog.logVerbose(TAG, unifiedDownloadInfo.toString())

                stateManager.updateState(apkState)
                // The updated state is saved first and then dropped for installed or uninitialized
                // packages. Those packages therefore keep no entry in stateManager.
                if (UnifiedDownloadStatus.isInstalled(unifiedDownloadInfo.status)
                    || UnifiedDownloadStatus.isUninitialized(unifiedDownloadInfo.status)) {
                    stateManager.removeState(apkState)
                }

                if (useNewSdk) {
                    cancelDownload()
                    saveDownloadInfoToLocal(apkState)
                }

                if (unifiedDownloadInfo.status == UnifiedDownloadStatus.FAILED) {
                    AppLog.logVerbose(TAG, "handleDownloadChange, download failed, errorMsg = ${apkState.errorMessage}")
                }

                notifyCallback()
                onStateReady(apkState)

                // On a terminal status, useNewSdk adds a second notifyCallback before onComplete
                // receives the package name.
                if (UnifiedDownloadStatus.isTerminalState(unifiedDownloadInfo.status, unifiedDownloadInfo.errorCode)) {
                    if (useNewSdk) {
                        notifyCallback()
                    }
                    callback?.onComplete(info.packageName)
                }
            }
        }
    }

    /**
     * Pause and stop both act on currentRequest, so they affect only the request that doStart last
     * built.
     */
    override fun doPause() {
        marketDownloadApi.pause(currentRequest, null)
    }

    override fun doStop() {
        marketDownloadApi.cancel(currentRequest, null)
    }

    /**
     * Adds downloadCallback as the observer for request.pkgName, and doDestroy removes it again by
     * that package name.
     */
    override fun doCancel() {
        AppLog.logDebug(TAG, "registerDownloadListener")
        DownloadApiHelper.requireInstance()
            .addObserver(request.pkgName, downloadCallback)
    }
}
