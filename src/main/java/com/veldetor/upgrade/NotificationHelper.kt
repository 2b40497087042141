package com.veldetor.upgrade

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.veldetor.upgrade.receiver.NotificationReceiver

/**
 * The upgrade download's notification: DownLoadWorker shows it as its foreground notification,
 * id 1; cancelNotification takes it down.
 */
object NotificationHelper {
    private const val NOTIFICATION_ID = 1

    fun cancelNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
    }

    /** Shows the download at progress percent, with the cancel button NotificationReceiver handles. */
    fun updateProgressNotification(context: Context, iconId: Int, progress: Int, upgradeInfoJson: String) {
        val cancelIntent = Intent(context, NotificationReceiver::class.java).apply {
            action = "ACTION_CANCEL_DOWNLOAD"
            putExtra("KEY_FOR_UPGRADEINFO", upgradeInfoJson)
        }
        val cancelPendingIntent = PendingIntent.getBroadcast(
            context, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, "PICTORIAL_NOTIFICATION")
            .setSmallIcon(iconId)
            .setContentTitle(context.getString(R.string.upgrade_dialog_download_title))
            .setPriority(NotificationCompat.PRIORITY_HIGH).setOnlyAlertOnce(true)
            .addAction(android.R.drawable.stat_sys_download, context.getString(android.R.string.cancel), cancelPendingIntent)
            .setProgress(100, progress, false).setOngoing(progress < 100)
            .build()
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, notification)
    }

    /** The app the stats are about: its package and version name. */
    fun getAppInfo(context: Context): String {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        return "${context.packageName}_${info.versionName}"
    }
}
