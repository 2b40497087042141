/*
 * Serves IDownloadBanner as a binder stub. Each notifyBanner call records the bean with
 * DownloadNotificationManager, then builds and posts the system notification through
 * DownloadBannerNotification on the application context. The caller's importance is passed through
 * unchanged.
 */
package com.heytap.pictorial.downapk.notifyui

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadNotificationManager
import com.heytap.pictorial.service.IDownloadBanner

class DownloadBannerImpl : IDownloadBanner.Stub() {
    override fun notifyBanner(
        bean: DownloadBean,
        totalBytes: Long,
        currentPercent: Float,
        downstate: Int,
        importance : Int
    ) {
        PictorialLog.logInfo(TAG, "notifyBanner bean:$bean")
        DownloadNotificationManager.putDownloadBean(bean)
        DownloadBannerNotification(BaseApplication.getInstance(), bean).showNotification(
            bean, totalBytes, currentPercent, downstate, importance
        )
    }

    companion object {
        private const val TAG = "DownloadBannerImpl"
    }
}
