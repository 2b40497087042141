/*
 * Exposes the download service registered at /mainapp/download_apk by forwarding each call to
 * ClientManager, MarketDownloadManager, NetworkStateDialogUtils, DownloadNotifier or the stat
 * reporters. The only state it keeps is visibleListenerList. MarketDownloadManager reaches that
 * list through the QuickOpenListener callbacks isQuickOpen and onDownloadStart, which this object
 * answers by polling the stored listeners. Each addStatusListener call registers this object with
 * MarketDownloadManager, and each removeStatusListener call unregisters it. So whether the
 * callbacks arrive depends on the order of add and remove calls, not on how many listeners are
 * left in the list.
 */
package com.heytap.pictorial.apiimpl

import android.app.Activity
import android.content.Context
import ad.stats.AdStatReporter
import app.bridge2.ProgressCallback
import app.counter.QueryResponseItem
import app.download2.DownloadApkStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.downapk.ClientManager
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadNotifier
import com.heytap.pictorial.downapk.DownloadOptions
import com.heytap.pictorial.downapk.DownloadStatHelper
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.downapk.MarketDownloadManager
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.utils.NetworkStateDialogUtils
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Route(name = "DownloadApkServiceImpl", path = "/mainapp/download_apk")
class DownloadApkServiceImpl : IDownloadApkService, MarketDownloadManager.QuickOpenListener {
    // 当前状态可直接打开的下载任务观察者列表
    private val visibleListenerList = CopyOnWriteArrayList<IDownloadApkService.DownloadStatusListener?>()

    override fun addPendingTask(downloadBean: DownloadBean, onSyncLister: ProgressCallback, context: Context) {
        NetworkStateDialogUtils.instance.addPendingDownload(downloadBean, onSyncLister, context)
    }

    override fun addStatusListener(listener: IDownloadApkService.DownloadStatusListener?) {
        // This runs on every add, before the duplicate check, so the registration happens even
        // when the listener is already stored.
        MarketDownloadManager.getInstance().addQuickOpenListener(this@DownloadApkServiceImpl)
        // Duplicates are skipped by equals, so a given listener, or null, is stored at most once.
        if (!visibleListenerList.contains(listener)) {
            visibleListenerList.add(listener)
        }
    }

    override fun addSyncListener(listener: ProgressCallback?) {
        ClientManager.getInstance().addSyncListener(listener)
    }

    override fun cancel(pkgName: String?) {
        MarketDownloadManager.getInstance().cancelDownload(pkgName)
    }

    override fun cancelNotification(context: Context?, notifyId: Int) {
        DownloadNotifier.cancelNotification(context, notifyId)
    }

    override fun checkToShowDialog(context: Context, downloadBean: DownloadBean?, state: SelraTorButtonState,
                                   onSyncLister: ProgressCallback, onPositiveClickListener: () -> Unit
    ) {
        NetworkStateDialogUtils.instance
            .checkToShowSelraTorDialog(context, downloadBean, state, onSyncLister, onPositiveClickListener)
    }

    override fun delSyncListener(listener: ProgressCallback?) {
        ClientManager.getInstance().removeSyncListener(listener)
    }

    override fun download(bean: DownloadBean?, config: DownloadOptions?) {
        // A null config takes the plain download(bean) path. Any non-null options go to
        // startDownload.
        if (config == null) {
            ClientManager.getInstance().download(bean)
        } else {
            ClientManager.getInstance().startDownload(bean, config)
        }
    }

    override fun downloadUseStat(adId: String?, scene: Int, position: Int, adClass: Int, channelId: String?) {
        AdStatReporter.reportAdEvent(adId, scene, position, adClass, channelId)
    }

    override val downloadApks: List<DownloadBean> get() {
        return DownloadApkStore.getAllApks()
    }

    override fun getDownloadTaskId(pkgName: String, fromTriggerStart: Boolean): String {
        return DownloadStatReporter.getDownloadTaskId(pkgName, fromTriggerStart)
    }

    /**
     * These are fixed codes: failure is 1 and success is 0.
     */
    override val RESULT_FAIL: Int get() {
        return 1
    }

    override val RESULT_SUCCESS: Int get() {
        return 0
    }

    override fun init(context: Context?) {
        PictorialLog.logInfo(
            DownloadApkServiceImpl::class.java.name,
            DownloadApkServiceImpl::class.java.name + " start init."
        )
    }

    override fun initMarketAppDownloadClient() {
        ClientManager.getInstance() // 仅获取实例以完成初始化
    }

    override fun isQuickOpen(): Boolean {
        var canIntercept = false
        for (listener in visibleListenerList) {
            // With ||, the first listener that returns true ends the questioning, and the later
            // listeners are not asked. For example, with [null, false, true, L], L is never
            // called. An empty list returns false.
            canIntercept = canIntercept || (listener?.canInterceptDownload() == true)
        }
        return canIntercept
    }

    override fun marketDownloadResetStatus(pkgName: String?) {
        MarketDownloadManager.getInstance().resetDownload(pkgName)
    }

    override fun onDownloadStart(downloadConfig: DownloadOptions, downBean: DownloadBean): Boolean {
        var start = false
        for (listener in visibleListenerList) {
            // The same short-circuit applies here. Once one listener returns true, the later
            // listeners never receive onDownloadStart for this download.
            start = start || (listener?.onDownloadStart(downloadConfig, downBean) == true)
        }
        return start
    }

    override fun onSync(bean: DownloadBean?, state: Int, showCustomNetworkDialog: Boolean, dialogActivity: Activity?) {
        val options = DownloadOptions()
        options.showCustom = showCustomNetworkDialog
        // The activity is held weakly, so the options do not keep it alive. A null activity gives
        // a reference to null.
        options.dialogActivity = WeakReference(dialogActivity)
        ClientManager.getInstance().processDownload(bean, state, options)
    }

    override fun onSync(bean: DownloadBean?, state: Int, config: DownloadOptions?) {
        ClientManager.getInstance().processDownload(bean, state, config)
    }

    override fun pause(pkgName: String?, byUser: Boolean) {
        MarketDownloadManager.getInstance().pauseDownload(pkgName, byUser)
    }

    override fun queryState(responseItem: QueryResponseItem?) {
        ClientManager.getInstance().queryState(responseItem)
    }

    override suspend fun querySuspendState(responseItem: QueryResponseItem?): QueryResponseItem? {
        // queryState runs on the IO dispatcher. The same responseItem object is then returned,
        // including null when null was passed.
        withContext(Dispatchers.IO) {
            ClientManager.getInstance().queryState(responseItem)
        }
        return responseItem
    }

    override fun removeStatusListener(listener: IDownloadApkService.DownloadStatusListener?) {
        // Removing any listener unregisters this object from MarketDownloadManager, even if other
        // listeners remain in the list.
        MarketDownloadManager.getInstance().removeQuickOpenListener(this@DownloadApkServiceImpl)
        visibleListenerList.remove(listener)
    }

    override fun statCancelDownload(pkgName: String?) {
        DownloadStatHelper.getInstance().cancelDownload(pkgName)
    }

    override fun statOpenFromBottomBar(
        data: BasePictorialData,
        appName: String?,
        appPkg: String?,
        openResult: Int,
        integer: Int?,
        sceneId: String,
    ) {
        // All arguments are forwarded unchanged and in the same order.
        AdStatReporter.fireDownloadOpenStatFromData(
            data,
            appName,
            appPkg,
            openResult,
            integer,
            sceneId,
        )
    }
}
