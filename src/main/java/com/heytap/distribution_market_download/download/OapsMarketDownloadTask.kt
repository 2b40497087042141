/*
 * Runs one market download through the shared download API from DownloadApiHelper, keyed
 * throughout by request.pkgName. doStart, on an IO coroutine, may fetch an auth token, builds a
 * DownloadRequest from the MarketDownloadRequest and starts it; the other lifecycle hooks pause,
 * cancel or detach by package name. Results return through downloadCallback, which passes
 * DownloadInfo2 changes to handleDownloadChange. That method merges each change into the state
 * that stateManager holds for the package, notifies listeners, and calls onComplete once the
 * status is terminal.
 */
package com.heytap.distribution_market_download.download

import android.content.Context
import listener.AttiLikeImpl
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.UnifiedMarketDownloadManager
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.unified_distribution.core.utils.ThreadPool
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import download.DownloadListener2
import app.log.AppLog
import app.download4.DownloadInfo2
import app.download4.DownloadRequest
import db.response.ResponseHandler
import app.market.download.UnifiedDownloadInfo

open class OapsMarketDownloadTask(
    context: Context,
    request: MarketDownloadRequest,
    listener: DownloadListener2?,
    config: DownloadConfig
) : MarketDownloadTask(context, request, listener, config) {

    /**
     * Resolved once when the task is constructed, so pause, start and cancel all reach the same
     * manager instance.
     */
    private val downloadApi = DownloadApiHelper.requireInstance().downloadManager

    override fun doCancel() {
        AppLog.logDebug(TAG, "registerDownloadListener")
        DownloadApiHelper.requireInstance().addListener(request.pkgName, downloadCallback)
    }

    override fun doPause() {
        downloadApi.pause(request.pkgName)
    }

    override fun doDestroy() {
        // Undoes the addListener registration made for this package name.
        DownloadApiHelper.requireInstance().removeListener(request.pkgName)
    }

    override fun doStart(byUser: Boolean) {
        // GlobalScope ties the job to no task lifetime, so doDestroy does not cancel it; the token
        // fetch runs off the UI thread.
        GlobalScope.launch(Dispatchers.IO) {
            // If the auth check is off, this default pair is kept and only its first element is
            // used, as the token in buildEventInfo; the Int is never read here.
            var tokens = Pair("", 0)
            if (config.downloadAuthCheckEnable) {
                // The host app's package name is sent with the target package, and a missing
                // sceneId is passed as an empty string.
                val packageName = UnifiedMarketDownloadManager.getInstance().getAppPackageName()
                tokens = DownloadAuthRepo.getDownloadTokens(
                    request.pkgName,
                    packageName,
                    request.sceneId ?: "",
                    false
                )
            }
            doCancel()
            val info = buildEventInfo(request, tokens.first)
            AppLog.logVerbose(
                TAG,
                "startInternal sceneId ${info.pkgName} traceId ${info.traceId} tkCon ${info.params}"
            )
            downloadApi.start(info)
            onPaused(byUser)
            reportSuccess()
            notifyCallback()
        }
    }
    override fun doStop() {
        downloadApi.cancel(request.pkgName)
    }

    private fun buildEventInfo(request: MarketDownloadRequest, token: String): DownloadRequest {
        // Each request field becomes a string param, with reserve converted by toString, while
        // traceId, token and request mode 1 are set through their own builder methods.
        return DownloadRequest.newBuilder()
            .putParam("pkg", request.pkgName)
            .putParam("module", request.module)
            .putParam("cpd", request.cpd)
            .putParam("channel", request.channel)
            .setTraceId(request.traceId)
            .putParam("tk_con", request.tkCon)
            .putParam("tk_ref", request.tkRef)
            .putParam("reserve", request.reserve.toString())
            .setToken(token)
            .setRequestMode(1)
            .build()
    }

    private val downloadCallback = object : AttiLikeImpl {
        override fun onDownloadChange(downloadInfo: DownloadInfo2) {
            handleDownloadChange(downloadInfo)
        }

        override fun onResponse(responseData: ResponseHandler.ResponseData?) {
            // A null response is ignored and changes nothing.
            if (responseData != null) {
                AppLog.logVerbose(
                    TAG,
                    "downloadCallback: code == ${responseData.code}, data = ${responseData.data}"
                )
                // Code 1 is reported as a pause, and any other code is reported as FAILED with
                // that code.
                if (responseData.code == 1) {
                    reportPause()
                    return
                }
                reportStateChanged(UnifiedDownloadStatus.FAILED, responseData.code)
            }

        }

    }


    open fun handleDownloadChange(downloadInfo: Any?) {
        // The parameter is Any? so that subclasses can override this method, and any value that is
        // not a DownloadInfo2 is ignored.
        if (downloadInfo !is DownloadInfo2) {
            return
        }
        AppLog.logDebug(
            TAG,
            "handleDownloadChange: downloadInfo = $downloadInfo, task=${this}"
        )
        // All state reads and writes happen on the UI thread, so stateManager is only touched from
        // there.
        ThreadPool.runOnUiThread {
            val pkgName = downloadInfo.pkgName
            val state = stateManager.getState(pkgName)
            if (state == null) {
                AppLog.logWarn(TAG, "get state failed: state is null")
                return@runOnUiThread
            }
            // Nothing is reported unless update returns true, so a repeated identical change is
            // dropped.
            if (state.update(downloadInfo)) {
                val unifiedInfo = UnifiedDownloadInfo(downloadInfo)
                unifiedInfo.copyFromState(state)
                AppLog.logVerbose(TAG, unifiedInfo.toString())
                stateManager.updateState(state)
                // An installed or uninitialized state is removed after it is saved, so a later
                // change for the package finds null and is only logged.
                if (UnifiedDownloadStatus.isInstalled(unifiedInfo.status) ||
                    UnifiedDownloadStatus.isUninitialized(unifiedInfo.status)
                ) {
                    stateManager.removeState(state)
                }
                if (useNewSdk) {
                    cancelDownload()
                    saveDownloadInfoToLocal(state)
                }
                if (unifiedInfo.status == UnifiedDownloadStatus.FAILED) {
                    AppLog.logVerbose(
                        TAG,
                        "handleDownloadChange, download failed, errorMsg = ${state.errorMessage}"
                    )
                }
                notifyCallback()
                onStateUpdated(state)
                // 进入终态后通知任务结束
                if (UnifiedDownloadStatus.isTerminalState(unifiedInfo.status, unifiedInfo.errorCode)) {
                    if (useNewSdk) {
                        notifyCallback()
                    }
                    callback?.onComplete(pkgName)
                }
            }
        }
    }

    companion object {
        private const val TAG = "OapsMarketDownloadTask"
    }

}
