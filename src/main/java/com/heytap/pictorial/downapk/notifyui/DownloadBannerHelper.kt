/*
 * Sends a download banner request to whatever IDownloadBanner the ServiceLocator returns, without
 * doing the work on the calling thread. Each entry point logs the bean and wraps the service call
 * in Observable.fromCallable subscribed on the background scheduler. The two entry points differ
 * only in the importance level they pass along. If no service is registered, the safe call skips
 * the request silently, and a null percent is sent as 100.
 */
package com.heytap.pictorial.downapk.notifyui

import android.app.NotificationManager
import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.service.IDownloadBanner
import com.heytap.pictorial.service.ui.ServiceLocator
import io.reactivex.Observable
import rxschedulers.SchedulerProvider

object DownloadBannerHelper {


    @JvmStatic
    fun notifyDefault(
        info: DownloadBean,
        totalBytes: Long,
        currentPercent: Float?,
        downstate: Int,
    ) {
        PictorialLog.logInfo(TAG, "notifyDefault info:$info ")
        Observable.fromCallable {
            val banner =
                ServiceLocator.get(IDownloadBanner::class.java)
            banner?.notifyBanner(
                info,
                totalBytes,
                currentPercent ?: 100f,
                downstate,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // Returning Unit gives fromCallable a non-null value to emit. The safe call alone
            // would yield Unit?, and a null result makes RxJava 2 signal an error instead.
            Unit
        }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()
    }

    /**
     * Same background path as notifyDefault, but it passes IMPORTANCE_HIGH, which
     * DownloadBannerNotification uses when it has to create the reminder channel.
     */
    @JvmStatic
    fun notifyHigh(
        context: Context,
        info: DownloadBean,
        totalBytes: Long,
        currentPercent: Float?,
        downstate: Int,
    ) {
        PictorialLog.logInfo(TAG, "notifyHigh info:$info ")
        Observable.fromCallable {
            val banner = ServiceLocator.get(IDownloadBanner::class.java)
            banner?.notifyBanner(
                info, totalBytes, currentPercent ?: 100f, downstate,
                NotificationManager.IMPORTANCE_HIGH
            )
            Unit
        }
            .subscribeOn(SchedulerProvider.background())
            .subscribe()
    }

    private const val TAG = "DownloadBannerHelper"
}
