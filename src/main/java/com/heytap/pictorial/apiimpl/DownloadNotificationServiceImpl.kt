/*
 * Exposes the download-notification service at /mainapp/download_notification. init only logs, and
 * showDownloadNotificationIntercept hands every argument straight to
 * DownloadNotificationManager.showNotification, so any filtering or display logic lives there.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadNotificationManager
import com.heytap.pictorial.mainapp._api.IDownloadNotificationService

@Route(name = "DownloadNotificationServiceImpl", path = "/mainapp/download_notification")
class DownloadNotificationServiceImpl : IDownloadNotificationService {
    override fun init(context: Context?) {
        PictorialLog.logInfo(
            DownloadNotificationServiceImpl::class.java.name,
            DownloadNotificationServiceImpl::class.java.name + " start init."
        )
    }

    override fun showDownloadNotificationIntercept(
        context: Context, pkgName: String?, totalByes: Long, currentPercent: Float?,
        downstate: Int, appName: String?, downloadChannel: Int, downloadTaskId: String?,
        isNeedQuickOpen: Boolean
    ) {
        // The nine arguments pass through in declaration order. currentPercent stays nullable and
        // is not defaulted here.
        DownloadNotificationManager.showNotification(
            context, pkgName, totalByes, currentPercent, downstate, appName,
            downloadChannel, downloadTaskId, isNeedQuickOpen
        )
    }
}
