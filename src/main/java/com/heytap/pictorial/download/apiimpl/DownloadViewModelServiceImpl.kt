/*
 * Caches one DownloadViewModel per package name and registers each as a sync listener with the APK
 * download service. getDownloadViewModel creates and registers a model on the first request for a
 * package, then returns the cached one. onActivityDestroyed unregisters and drops every cached
 * model whose state-and-progress holder has no observers left. Status reporting is passed straight
 * to DownloadStatReporter.
 */
package com.heytap.pictorial.download.apiimpl

import android.app.Activity
import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.download._api.IDownloadViewModelService
import com.heytap.pictorial.download.viewmodel.DownloadStatReporter
import com.heytap.pictorial.download.viewmodel.DownloadViewModel
import com.heytap.pictorial.mainapp._api.IDownloadApkService

import ad.download.AdDownloadButton

/**
 * viewModelMap 中的对象会作为同步监听注册到 [IDownloadApkService],<br/>
 * 注销时必须传入同一个对象, 否则无法删除, 有可能导致viewModel无法被回收<br/>
 */
@Route(path = "/download/download_view_model", name = "DownloadViewModelServiceImpl")
class DownloadViewModelServiceImpl : IDownloadViewModelService {

    private val TAG = "DownloadViewModelServiceImpl"

    // <pkgName,ViewModel>
    private val viewModelMap = HashMap<String, DownloadViewModel>()

    /**
     * Resolved through the router only on first access, so nothing is looked up until a view model
     * is created or released.
     */
    private val downloadApkService: IDownloadApkService by lazy {
        ReadyGate.awaitInstance().navigation(
            IDownloadApkService::class.java
        )
    }

    override fun downloadStatusSdkStat(status: UnifiedDownloadStatus, downloadBean: DownloadBean) {
        DownloadStatReporter.report(status, downloadBean)
    }

    override fun getDownloadViewModel(appPkg: String): AdDownloadButton {
        var viewModel = viewModelMap[appPkg]
        if (viewModel == null) {
            viewModel = DownloadViewModel(appPkg)
            viewModelMap[appPkg] = viewModel
            // Registration happens only on the creating branch, so each cached model is added once
            // and later calls just return it.
            downloadApkService.addSyncListener(viewModel!!)
        }
        return viewModel!!
    }

    override fun init(context: Context?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Packages are collected first and removed after the loop, because removing from the
        // HashMap while iterating it would throw ConcurrentModificationException.
        val noObserverPkgs = ArrayList<String>()
        for (entry in viewModelMap) {
            val viewModel = entry.value
            if (!viewModel.getStateAndProgress().hasObservers()) {
                downloadApkService.delSyncListener(viewModel)
                noObserverPkgs.add(viewModel.appPackage)
            }
        }
        for (pkgName in noObserverPkgs) {
            viewModelMap.remove(pkgName)
        }
        PictorialLog.logDebug(TAG,
            "[onActivityDestroyed], acitvity: ${activity::class.java.simpleName}, noObserverPkgs: $noObserverPkgs")
    }
}
