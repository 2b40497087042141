package com.veldetor.upgrade

import android.app.NotificationManager
import android.content.Context

/**
 * The upgrade download's notification: DownLoadWorker shows it as its foreground notification,
 * id 1; cancelNotification takes it down.
 */
object NotificationHelper {
    private const val NOTIFICATION_ID = 1

    fun cancelNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    /** The app the stats are about: its package and version name. */
    fun getAppInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName}_${info.versionName}"
    }
}
