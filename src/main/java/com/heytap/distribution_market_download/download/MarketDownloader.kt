/*
 * Runs per-package app download tasks through a market API helper. A download request first checks
 * whether the helper allows market downloads; if not, it either hands the package to the helper's
 * refreshPackage or reports a failure, and otherwise it reuses or builds a MarketDownloadTask
 * keyed by package name and starts it. Tasks stay in downloadTaskMap until their completion
 * callback removes and destroys them. As a NetworkManager observer it forwards network changes to
 * every live task and replays requests held by the pending-download manager. Status queries and
 * listener registration go through MarketApkDownStateManager, with one fan-out listener per
 * package kept in stateChangeListenerMap.
 */
package com.heytap.distribution_market_download.download

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.distribution_market_download.utils.DownloadApiHelper
import com.heytap.unified_distribution.core.DistributionManager
import com.heytap.unified_distribution.core.utils.ThreadPool
import network.ReportParams
import app.network8.NetworkManager
import download.DownloadListener2 as DownloadUpdateListener
import app.log.AppLog
import app.market.download.UnifiedDownloadInfo
import app.distribution.StatReporter2
import app.util6.PackageInfoUtil
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Construction has side effects: it initialises DownloadApiHelper and NetworkManager with the
 * given config and registers this instance as a background network observer.
 */
class MarketDownloader(
    private val context: Context,
    private val config: DownloadConfig,
) : NetworkManager.NetworkChangeObserver {

    private val stateChangeListenerMap by lazy {
        ConcurrentHashMap<String, DownloadStateChangeListener>()
    }
    /**
     * init is called before requireInstance so that the instance obtained is set up with this
     * context and config.
     */
    private val apiHelper = DownloadApiHelper.run {
        init(context, config)
        requireInstance()
    }
    private var downloadManager = NetworkManager.getInstance(context).apply {
        init(config.useOuterNetworkObserver, config.netRequestHelper)
        registerBackgroundObserver(this@MarketDownloader)
    }
    private val downloadTaskMap = ConcurrentHashMap<String, MarketDownloadTask>()
    private val networkChangeTask = NetworkChangeTask()
    private val pendingDownloadManager = UnifiedPendingDownloadManager.getInstance()
    private val apkDownStateManager = MarketApkDownStateManager.instance
    /**
     * A task calls this when it finishes. Removing the entry means the next request for that
     * package builds a fresh task, and onDestroy runs only if an entry was still present.
     */
    private val taskCompleteCallback = TaskCompleteCallback { pkgName ->
        AppLog.logDebug(TAG, "task complete, remove task(pkgName=$pkgName)")
        downloadTaskMap.remove(pkgName)?.onDestroy()
    }

    /**
     * There are two independent checks. When lastType is 1, the shared NetworkChangeTask is
     * refilled and reposted to the UI thread, and any earlier queued post is removed first so only
     * one run with the latest values stays pending. When currType is 1, pending requests are
     * replayed and tasks are told isWifi=true directly on the calling thread. A change from 1 to 1
     * triggers both.
     */
    override fun onChanged(
        connected: Boolean,
        lastType: Int,
        currType: Int,
        foreground: Boolean,
    ) {
        AppLog.logDebug(TAG, "onNetworkChanged, connected=$connected, lastType=$lastType, currType=$currType")
        if (lastType == 1) {
            networkChangeTask.also {
                it.connected = connected
                it.lastType = lastType
                it.currType = currType
            }.also { task ->
                ThreadPool.removeOnUiThread(task)
                ThreadPool.runOnUiThread(task)
            }
        }

        if (currType == 1) {
            handlePendingDownloads()
            notifyTasksNetworkChanged(connected = connected, isWifi = true)
        }
    }

    fun startDownload(pkgName: String?) {
        downloadTaskMap.remove(pkgName)?.apply {
            cancel()
        } ?: createTask(pkgName).apply {
            cancel()
        }
    }

    private fun isMarketDownloadEnabled() = apiHelper.isConfigEnabled()

    fun isMarketInstalled(): Boolean = apiHelper.isIntercepting()


    /**
     * When a map entry exists for request.pkgName, it is rebound to the new context and request,
     * and a FAILED or INSTALLED status is reset to UNINITIALIZED. In that case listener and
     * useNewSdk are ignored, because they only reach the factory when a new task is built.
     */
    private fun getOrCreateTask(
        context: Context,
        request: MarketDownloadRequest,
        listener: DownloadUpdateListener?,
        useNewSdk: Boolean = false,
    ): MarketDownloadTask {
        val pkgName = request.pkgName
        val downloadTask = downloadTaskMap[pkgName]?.apply {
            setContext(context)
            updateRequest(request)
            if (status == UnifiedDownloadStatus.FAILED || status == UnifiedDownloadStatus.INSTALLED) {
                status = UnifiedDownloadStatus.UNINITIALIZED
            }
        }

        if (downloadTask == null) {
            AppLog.logDebug(TAG, "create new download task")
            val task = config.marketDownloadTaskFactory.create2(
                context,
                request,
                listener,
                config,
                useNewSdk
            )
            // Lets the task remove itself from downloadTaskMap once it completes.
            task.setTaskCompleteCallback(taskCompleteCallback)

            downloadTaskMap[pkgName] = task
            return task
        }

        return downloadTask
    }

    /**
     * Builds a request that holds only the package name and uses the distribution manager's
     * context rather than this class's own.
     */
    private fun createTask(pkgName: String?): MarketDownloadTask {
        val request = MarketDownloadRequest.Builder(pkgName)
            .build()
        return getOrCreateTask(DistributionManager.instance.context, request, null)
    }

    fun download(
        context: Context,
        request: MarketDownloadRequest,
        listener: DownloadUpdateListener,
        useNewSdk: Boolean,
    ) {
        doDownload(context, request, listener, useNewSdk)
    }

    private fun doDownload(
        context: Context,
        request: MarketDownloadRequest,
        listener: DownloadUpdateListener?,
        useNewSdk: Boolean,
    ) {
        // The fallback runs when market download is disabled, or when the helper is not
        // intercepting and shouldIntercept is also false. For example, enabled=true,
        // intercepting=false and shouldIntercept=true still reaches a task.
        if (!isMarketDownloadEnabled() || (!isMarketInstalled() && !isSdkSupported())) {
            // If the helper reports download support, the package goes to refreshPackage, and no
            // failure reaches the listener or the stats report.
            if (apiHelper.isDownloadSupported()) {
                AppLog.logVerbose(TAG, "market not support download, handle authorization")
                apiHelper.refreshPackage(request.pkgName)
            } else {
                AppLog.logWarning(TAG, "market not support download, download failed!")
                if (listener != null) {
                    listener.onDownloadUpdate(
                        UnifiedDownloadInfo.create(
                            request.pkgName,
                            UnifiedDownloadStatus.FAILED
                        )
                    )
                }
                // Reports the install state with a FAILED status and a fixed error code.
                reportDownloadFailure(context, request)
            }
            return
        }

        getOrCreateTask(context, request, listener, useNewSdk).start()
    }

    /**
     * Each pending request is removed from the pending manager before it is resubmitted, always
     * with useNewSdk=false. When no listener was stored, a listener that only logs is used
     * instead. The request can still end in the failure branch if market download remains
     * unavailable.
     */
    fun handlePendingDownloads() {
        AppLog.logDebug(TAG, "handleDownloadPendingTask")
        pendingDownloadManager.getAll().forEach { request ->
            val listener = pendingDownloadManager.getListener(request)
                ?: DownloadUpdateListener { AppLog.logDebug(TAG, "") }
            pendingDownloadManager.remove2(request)
            download(context, request, listener, false)
        }
    }

    /**
     * One reusable instance is refilled by onChanged and run later on the UI thread, so run reads
     * whatever values were last written. Only connected affects what run does.
     */
    private inner class NetworkChangeTask : Runnable {
        var connected: Boolean = false
        var lastType: Int = -99
        var currType: Int = -99

        override fun run() {
            // Always reports isWifi=false, unlike the currType branch in onChanged.
            notifyTasksNetworkChanged(connected, false)
        }
    }

    /**
     * Keys come from the concurrent map's weakly consistent view and each task is looked up again.
     * A key removed by the completion callback in between yields null and is skipped.
     */
    private fun notifyTasksNetworkChanged(connected: Boolean, isWifi: Boolean) {
        downloadTaskMap.keys.forEach {
            val task = downloadTaskMap[it]
            task?.onNetworkChanged(connected, isWifi)
        }
    }

    /**
     * Does nothing when no task exists for the package.
     */
    fun pauseTask(pkgName: String?) {
        downloadTaskMap[pkgName]?.pause(true)
    }

    /**
     * The result is resolved in order. A null or empty name gives FAILED with an empty name. An
     * installed package gives INSTALLED whatever its download state is. Otherwise the state
     * manager's record is copied, or UNINITIALIZED is returned when it has none.
     */
    fun queryDownloadStatus(pkgName: String?): UnifiedDownloadInfo {
        if (pkgName.isNullOrEmpty()) {
            return UnifiedDownloadInfo.create("", UnifiedDownloadStatus.FAILED)
        }

        // A configured appInfoHelper replaces the PackageInfoUtil lookup.
        val installed = if (config.appInfoHelper != null) {
            config.appInfoHelper?.isInstalled(pkgName) ?: false
        } else {
            PackageInfoUtil.isInstalled(context, pkgName)
        }
        if (installed) {
            return UnifiedDownloadInfo.create(pkgName, UnifiedDownloadStatus.INSTALLED)
        }

        val state = apkDownStateManager.getState(pkgName)
        AppLog.logDebug(TAG, "queryDownloadInfo: $state")
        return if (state != null) {
            UnifiedDownloadInfo().apply {
                copyFromState(state)
            }
        } else {
            UnifiedDownloadInfo.create(pkgName, UnifiedDownloadStatus.UNINITIALIZED)
        }
    }

    /**
     * Forwards an externally observed network change to the NetworkManager held in
     * downloadManager.
     */
    fun setNetworkType(networkType: Int, netTypeName: String) {
        downloadManager.onNetworkChanged(networkType, netTypeName)
    }


    fun isSdkSupported(): Boolean = apiHelper.shouldIntercept()


    /**
     * Only the first listener for a package registers a DownloadStateChangeListener with the state
     * manager. Later listeners join its list, so the state manager sees one listener per package.
     * Adding the same listener twice stores it twice.
     */
    fun registerListener(pkgName: String?, listener: DownloadUpdateListener) {
        if (pkgName.isNullOrEmpty()) {
            AppLog.logWarning(TAG, "registerListener: pkgName is invalid")
            return
        }

        val stateChangeListener = stateChangeListenerMap[pkgName]
        if (stateChangeListener == null) {
            val newStateChangeListener = DownloadStateChangeListener()
            newStateChangeListener.addListener(listener)
            stateChangeListenerMap[pkgName] = newStateChangeListener
            apkDownStateManager.registerStateChangeListener(pkgName, newStateChangeListener)
        } else {
            stateChangeListener.addListener(listener)
        }
    }

    private fun reportDownloadFailure(context: Context, request: MarketDownloadRequest) {
        StatReporter2.reportInstallState(
            context,
            ReportParams.build(request).also {
                it["download_status"] = "FAILED"
                it["errorCode"] = "-101"
            })
    }

    /**
     * removeListener drops one occurrence, so a listener added twice needs two calls. Removing the
     * last one unregisters the fan-out and drops it from the map, so the next registerListener
     * builds a new one.
     */
    fun unregisterListener(pkgName: String?, listener: DownloadUpdateListener) {
        if (pkgName.isNullOrEmpty()) {
            AppLog.logWarning(TAG, "unRegisterListener: pkgName is invalid")
            return
        }

        val stateChangeListener = stateChangeListenerMap[pkgName]
        if (stateChangeListener != null) {
            stateChangeListener.removeListener(listener)
            if (stateChangeListener.hasNoListeners()) {
                AppLog.logDebug(
                    TAG,
                    "unRegisterListener: unRegisterSingleStateChangeListener, pkgName=$pkgName"
                )

                apkDownStateManager.unregisterSingleStateChangeListener(pkgName, stateChangeListener)
                stateChangeListenerMap.remove(pkgName)
            }
        }
    }

    /**
     * One UnifiedDownloadInfo is built per state change and shared by all listeners. The
     * copy-on-write list lets listeners be added or removed while a notification is iterating.
     */
    private inner class DownloadStateChangeListener : MarketApkDownStateManager.StateChangeListener {
        private val listeners by lazy {
            CopyOnWriteArrayList<DownloadUpdateListener>()
        }

        override fun onStateChanged(state: MarketApkDownStateManager.ApkDownState) {
            val downloadInfo = UnifiedDownloadInfo().apply {
                copyFromState(state)
            }

            AppLog.logDebug(TAG, "onStateChange: list size = " + listeners.size)
            for (listener in listeners) {
                listener.onDownloadUpdate(downloadInfo)
            }
        }

        fun addListener(listener: DownloadUpdateListener) {
            AppLog.logDebug(TAG, "addDownloadUpdateListener")
            listeners.add(listener)
        }

        fun hasNoListeners(): Boolean {
            AppLog.logDebug(TAG, "isListenerListEmpty: list size = " + listeners.size)
            return listeners.isEmpty()
        }

        fun removeListener(listener: DownloadUpdateListener) {
            AppLog.logDebug(TAG, "removeDownloadUpdateListener")
            listeners.remove(listener)
        }
    }

    /**
     * A task calls this with its package name when it completes; taskCompleteCallback above is the
     * implementation used.
     */
    fun interface TaskCompleteCallback {
        fun onComplete(pkgName: String)
    }

    companion object {
        private const val TAG = "MarketDownloader"
    }
}
