/*
 * Loads the download history and resets records marked installed whose package is no longer
 * present. The resulting list is then delivered to the callback on the main thread. Other records
 * pass through unchanged, in the order the history returned them.
 */
package com.heytap.distribution_market_download

import app.market.download.DownloadBean2
import app.util6.PackageInfoUtil
import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import download.DownloadCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * 获取所有下载任务
 */
internal suspend fun UnifiedDownloadManager.getAllDownloadBean(callback: DownloadCallback): Unit = coroutineScope {

    // The history is read in a child coroutine and awaited at once, so this function suspends
    // until it is loaded.
    val downloadBeans: List<DownloadBean2> = async {
        downloadPersistence.getHistory()
    }.await().map { downloadBean2 ->
        val normalizeDownloadBean = if (downloadBean2.status == UnifiedDownloadStatus.INSTALLED.value) {

            // An app info helper from the download config, if present, decides; otherwise the
            // package manager lookup is used.
            val installed = if (null != downloadConfig.appInfoHelper) {
                downloadConfig.appInfoHelper?.isInstalled(downloadBean2.pkgName) ?: false
            } else {
                PackageInfoUtil.isInstalled(appContext, downloadBean2.pkgName)
            }

            if (installed.not()) {
                //应该是安装的数据，但过滤后没有数据，代表已经不存在安装包了
                DownloadBean2.normalize(downloadBean2)
            } else {
                downloadBean2
            }
        } else {
            downloadBean2
        }

        normalizeDownloadBean
    }

    // The callback always runs on the main dispatcher, whatever context the caller used.
    withContext(Dispatchers.Main) {
        callback.getAllCallback(downloadBeans)
    }
}
