/*
 * Turns a DownloadBean and a download status into a flat string map and sends it through
 * StatReporter2 with the application context.
 */
package com.heytap.pictorial.download.viewmodel

import com.heytap.distribution_market_download.download.UnifiedDownloadStatus
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.downapk.DownloadBean

import app.distribution.StatReporter2
import com.heytap.browser.tools.util.PackageUtils

object DownloadStatReporter {

    fun buildStatParams(
        bean: DownloadBean,
        downloadStatus: UnifiedDownloadStatus
    ): Map<String, String> {
        // The initial "download" value is always replaced by the status name a few lines below.
        val statParams = mutableMapOf("download_status" to "download")
        statParams.put("size", bean.size.toString())
        statParams.put("type", "ApkFile")
        statParams.put("appName", bean.apkName)
        statParams.put("pkgName", bean.pkgName)
        statParams.put("traceId", bean.traceId)
        statParams.put("sceneId", bean.sceneId)
        statParams.put("adID", bean.adId)
        statParams.put("download_status", downloadStatus.name)
        // An installed package overrides whatever status was passed in; for example, a status
        // reported for an app already on the device is sent as INSTALLED.
        if (PackageUtils.isAppInstalled(BaseApplication.instance, bean.pkgName)) {//如果安装了,就转成installed状态
            statParams.put("download_status", UnifiedDownloadStatus.INSTALLED.name)
        }
        return statParams
    }

    fun report(status: UnifiedDownloadStatus, downloadBean: DownloadBean) {
        val statParams = buildStatParams(downloadBean, status)
        StatReporter2.reportDownloadState(BaseApplication.instance, statParams)
    }
}
