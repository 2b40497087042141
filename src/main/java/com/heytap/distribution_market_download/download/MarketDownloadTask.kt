/*
 * Runs one market download for a single package and routes it through a shared per-package state
 * store. At start the task decides whether to queue the download for Wi-Fi, show a network
 * reminder, or start at once. Subclasses do the real start, pause, stop, cancel and destroy work
 * through the abstract do* hooks. State changes come back from MarketApkDownStateManager through
 * the companion's onStateChanged into onStateUpdated, which reports status changes and passes a
 * UnifiedDownloadInfo to the weakly held listener. Disk writes run on a task-owned IO scope that
 * onDestroy cancels.
 */
package com.heytap.distribution_market_download.download

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.distribution_market_download.bean.MarketDownloadRequest
import com.heytap.unified_distribution.core.DistributionManager
import app.distribution.StatReporter2
import download.DownloadExtra
import download.DownloadListener2
import download.DownloadPersistence
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import app.log.AppLog
import app.market.download.DownloadBean2
import app.market.download.UnifiedDownloadInfo
import network.ReportParams
import app.remind.NetworkRemindHandler
import app.remind.UnifiedNetworkRemindParam as RemindParam
import util.AppContext

/**
 * 进行下载任务抽象的抽象类，用来管理下载任务的基本操作
 */
abstract class MarketDownloadTask(
    context: Context,
    request: MarketDownloadRequest,
    listener: DownloadListener2?,
    val config: DownloadConfig
) : NetworkRemindHandler.RemindCallback {
    /**
     * Can be replaced through updateRequest. State lookups, snapshots and report parameters all
     * read the current value.
     */
    var request: MarketDownloadRequest
        private set
    val useNewSdk: Boolean
    /**
     * Comes from DistributionManager, not the constructor. The caller's context is kept only
     * weakly in contextRef, for showing the reminder dialog.
     */
    val context: Context // DistributionManager中的context
    private val dialogChecker: NetworkRemindHandler
    /**
     * Held weakly so the task does not keep the caller's context alive. start skips the reminder
     * once it has been collected, and setContext replaces it.
     */
    private var contextRef: WeakReference<Context>
    var callback: MarketDownloader.TaskCompleteCallback? = null
        private set
    val stateManager: MarketApkDownStateManager
    private val localStore: DownloadPersistence
    private var pendingDownloadManager: UnifiedPendingDownloadManager
    /**
     * Weak, so updates are silently dropped once the listener is collected.
     */
    private var listenerRef: WeakReference<DownloadListener2?> // 回调状态

    /**
     * The SupervisorJob keeps one failed save or remove from cancelling the other jobs. The
     * handler only logs the exception message.
     */
    private val taskScope = CoroutineScope(SupervisorJob() + Dispatchers.IO + CoroutineExceptionHandler { _, exception ->
        AppLog.logInfo(TAG, exception.message)
    })

    /**
     * The last status passed to onStateUpdated. reportStateChanged compares against it to skip
     * reporting the same status twice.
     */
    var status = UnifiedDownloadStatus.UNINITIALIZED

    /**
     * Kept as a field so that onDestroy can unregister the same instance.
     */
    private val stateListener = MarketApkDownStateManager.StateChangeListener { state ->
        MarketDownloadTask.onStateChanged(this, state)
    }

    init {
        this.request = request
        useNewSdk = config.shouldSaveDownStateToLocal
        stateManager = MarketApkDownStateManager.instance
        config.globalDownloadListener
        // 取出DistributionManager中的context
        this.context = DistributionManager.instance.context
        dialogChecker = config.downloadNetworkReminder
        localStore = config.downloadPersistence
        contextRef = WeakReference(context)
        pendingDownloadManager =
            UnifiedPendingDownloadManager.getInstance()

        listenerRef = WeakReference(listener)

        // 添加状态监听器
        stateManager.registerStateChangeListener(request.pkgName, stateListener)
    }

    /**
     * Gets or creates this package's state and marks it WAITING_FOR_WIFI under the task lock. It
     * then queues the request and reports a start. Both start (with no connection) and the
     * reminder's onShow use it.
     */
    fun enqueueWaitingForWifi(request: MarketDownloadRequest) {
        synchronized(this) {
            var state = stateManager.getState(request.pkgName)
            if (state == null) {
                state = MarketApkDownStateManager.ApkDownState(request)
            }
            state.status = UnifiedDownloadStatus.WAITING_FOR_WIFI
            stateManager.updateState(state)
        }
        // Falls back to a no-op listener, so the pending manager still receives one after the weak
        // reference is cleared.
        val listener = listenerRef.get() ?: DownloadListener2 { }
        pendingDownloadManager.add(request, listener)
        onStart()
        reportStart()
    }

    /**
     * With no connection the task pauses. On mobile data it resumes only if reminders are enabled,
     * otherwise it pauses. On Wi-Fi it resumes. For example, connected=true, isWIFI=false with
     * reminders off leads to checkPause.
     */
    fun onNetworkChanged(connected: Boolean, isWIFI: Boolean) {
        AppLog.logDebug(
            TAG, "onNetworkChangeToWIFIUnavailable"
        )
        if (!connected) {
            checkPause()
        } else if (!isWIFI) {
            if (dialogChecker.isRemindEnabled()) { // 移动网络可用
                checkResume()
            } else {
                checkPause()
            }
        } else {
            checkResume()
        }
    }

    open fun onStart() {
    }

    open fun onPaused(byUser: Boolean) {}

    /**
     * Child coroutines are cancelled before doDestroy, so queued saves or removes do not run
     * against a destroyed task.
     */
    open fun onDestroy() {
        AppLog.logDebug(TAG, "onDestroy")
        // 取消并发协程任务
        taskScope.coroutineContext.cancelChildren()
        doDestroy()
        stateManager.unregisterSingleStateChangeListener(request.pkgName, stateListener)
    }

    /**
     * Takes a snapshot first, so the paused flag lands on the fresh state object. byUser=true
     * makes checkResume leave the download paused. byUser=false, as passed by checkPause, lets it
     * resume later.
     */
    open fun pause(byUser: Boolean) {
        AppLog.logVerbose(TAG, "pause")
        createSnapshot()
        doCancel()
        doPause()
        val pkgState = stateManager.getState(request.pkgName) ?: return
        // 记录是否为用户主动暂停
        pkgState.paused = byUser
    }

    /**
     * 保存当前下载信息到本地
     */
    open fun saveDownloadInfoToLocal(state: MarketApkDownStateManager.ApkDownState) {
        val downloadInfo = DownloadBean2(state)
        // Runs asynchronously and returns at once. A failure is only logged by the scope's
        // handler.
        taskScope.launch {
            localStore.saveRecord(downloadInfo)
        }
    }

    /**
     * 从本地删除下载项
     * @param pkgName 包名
     */
    open fun removeDownloadInfoFromLocal(pkgName: String) {
        taskScope.launch {
            localStore.removePackage(pkgName)
        }
    }

    fun setTaskCompleteCallback(callback: MarketDownloader.TaskCompleteCallback) {
        this.callback = callback
    }

    /**
     * With no connection the download is queued for Wi-Fi. Otherwise any earlier Wi-Fi queue entry
     * is dropped, and the reminder may take over. If it does not, the download starts directly.
     */
    open fun start() {
        AppLog.logVerbose(TAG, "start")
        val state = createSnapshot()
        // 没有网络
        if (!AppContext.isConnected(context)) {
            enqueueWaitingForWifi(request)
            AppLog.logVerbose(TAG, "not isNetworkAvailable")
            return
        }
        // 添加过等待wifi下载，再重新点击下载时，移除等待项
        if (pendingDownloadManager.contains2(request)) {
            pendingDownloadManager.remove2(request)
        }
        val remindParam = RemindParam(request.size)
        // If the reminder handles the request, its callbacks (onShow, onConfirm, onDismiss) decide
        // what happens next, and doStart is not called here.
        if (this.isNetworkAvailable && contextRef.get() != null && dialogChecker.remind(
                contextRef.get()!!, remindParam, this
            )
        ) {
            reportDialogShown()
            //上报下载弹窗
            AppLog.logVerbose(TAG, "checkShowDialog true")
            return
        }
        //状态不是WAITING_FOR_WIFI的时候，下载状态就未为普通下载状态
        this.doStart(state.status != UnifiedDownloadStatus.WAITING_FOR_WIFI)
    }

    fun reportStart() {
        StatReporter2.reportAppEvent(this.context, this.reportParams)
    }

    fun reportPause() {
        StatReporter2.reportCardEvent(this.context, this.reportParams)
    }

    fun reportSuccess() {
        StatReporter2.reportPageEvent(this.context, this.reportParams)
    }

    /**
     * Called before status is updated, so it compares against the previous status. For example,
     * PAUSED followed by PAUSED reports only once.
     */
    fun reportStateChanged(status: UnifiedDownloadStatus, errorCode: Int) {
        if (status == this.status) {
            return
        }
        val reportParams = this.reportParams
        reportParams["errorCode"] = errorCode.toString()
        reportParams["download_status"] = status.name
        StatReporter2.reportInstallState(this.context, reportParams)
    }

    fun reportCancel() {
        StatReporter2.reportExposureEvent(this.context, this.reportParams)
    }

    fun reportClick() {
        StatReporter2.reportClickEvent(this.context, this.reportParams)
    }

    fun reportWaitingForWifi() {
        StatReporter2.reportShowEvent(this.context, this.reportParams)
    }

    fun reportDialogShown() {
        StatReporter2.reportDetailEvent(this.context, this.reportParams)
    }

    fun notifyCallback() {
        this.config.localDataClearStrategy?.setPersistence(this.config.downloadPersistence)
    }

    fun setContext(context: Context) {
        this.contextRef = WeakReference(context)
    }

    fun updateRequest(request: MarketDownloadRequest) {
        this.request = request
    }

    /**
     * Reminder callbacks: showing it queues for Wi-Fi, confirming cancels the download, and
     * dismissing starts it with byUser=true.
     */
    override fun onShow() {
        this.enqueueWaitingForWifi(this.request)
        this.reportWaitingForWifi()
    }

    override fun onConfirm() {
        this.cancel()
        this.reportCancel()
    }

    override fun onDismiss() {
        this.doStart(true)
        this.reportClick()
    }

    /**
     * Replaces the stored state with a new one built from the current request, carrying over any
     * progress already recorded. start, pause and cancel each call it before touching the
     * download.
     */
    fun createSnapshot(): MarketApkDownStateManager.ApkDownState {
        val oldState =
            MarketApkDownStateManager.instance.getState(request.pkgName)
        val state = MarketApkDownStateManager.ApkDownState(request)
        if (oldState != null) {
            state.copyProgressFrom(oldState)
        }
        stateManager.addState(state)
        return state
    }

    open fun onStateReady(state: MarketApkDownStateManager.ApkDownState) {
    }

    /**
     * The status is reported before it is stored, so the duplicate check in reportStateChanged
     * still sees the old value.
     */
    fun onStateUpdated(state: MarketApkDownStateManager.ApkDownState) {
        reportStateChanged(state.status, state.errorCode)
        status = state.status

        // 创建下载信息并通知监听器
        val downloadInfo = UnifiedDownloadInfo()
        downloadInfo.copyFromState(state)
        listenerRef.get()?.onDownloadUpdate(downloadInfo)
    }

    /**
     * Also removes any Wi-Fi queue entry, so a later network change cannot restart a cancelled
     * download.
     */
    open fun cancel() {
        AppLog.logVerbose(TAG, "cancel")
        createSnapshot()
        doCancel()
        doStop()
        pendingDownloadManager.remove2(request)
    }

    fun cancelDownload() {
        this.config.localDataClearStrategy?.cancel()
    }

    abstract fun doPause()

    abstract fun doStart(byUser: Boolean)

    abstract fun doStop()

    abstract fun doDestroy()

    abstract fun doCancel()

    /**
     * Does nothing when there is no state or the download is already PAUSED or WAITING_FOR_WIFI.
     */
    fun checkPause() {
        val task =
            stateManager.getState(request.pkgName)
        if (task != null) {
            AppLog.logDebug(
                TAG, "checkPause: download status = " + task.status
            )
            if (task.status != UnifiedDownloadStatus.PAUSED && task.status != UnifiedDownloadStatus.WAITING_FOR_WIFI) {
                pause(false)
            }
        }
    }

    /**
     * Skips only downloads the user paused (PAUSED with paused=true). For example, PAUSED with
     * paused=false after losing the network calls doStart(false). Any other status also calls
     * doStart(false).
     */
    fun checkResume() {
        val task =
            stateManager.getState(request.pkgName)
        if (task != null && !(task.status == UnifiedDownloadStatus.PAUSED && task.paused)) {
            doStart(false)
        }
    }

    /**
     * Built from the current request on each access. reportStateChanged adds errorCode and
     * download_status to its own copy.
     */
    val reportParams: MutableMap<String, String>
        get() = ReportParams.build(this.request)

    val isNetworkAvailable: Boolean
        get() = AppContext.isNetworkAvailable(this.context)

    fun interface TaskFactory {
        fun create2(
            context: Context,
            request: MarketDownloadRequest,
            listener: DownloadListener2?,
            config: DownloadConfig,
            useNewSDK: Boolean
        ): MarketDownloadTask

        companion object DefaultTaskFactory {
            /** The default factory: the new-SDK task or the OAPS task, as asked. */
            fun createDefault(): TaskFactory = factory

            /**
             * Returns DownloaderMarketDownloadTask when useNewSDK is true, otherwise
             * OapsMarketDownloadTask. createDefault hands back this same instance.
             */
            val factory: TaskFactory =
                TaskFactory { context: Context, request: MarketDownloadRequest, listener: DownloadListener2?, config: DownloadConfig, useNewSDK: Boolean ->
                    if (useNewSDK) {
                        DownloaderMarketDownloadTask(context, request, listener, config)
                    } else {
                        OapsMarketDownloadTask(context, request, listener, config)
                    }
                }
        }
    }

    /**
     * 下载附加信息，默认为空
     */
    val extra: DownloadExtra?
        get() = null

    companion object {
        private const val TAG = "MarketDownloadTask"

        /**
         * Bridge from the shared state listener to the owning task. It logs the change, then
         * forwards it to onStateUpdated.
         */
        private fun onStateChanged(
            listener: MarketDownloadTask,
            state: MarketApkDownStateManager.ApkDownState
        ) {
            AppLog.logDebug(
                TAG,
                "download state change, listener=$listener"
            )
            listener.onStateUpdated(state)
        }
    }
}
