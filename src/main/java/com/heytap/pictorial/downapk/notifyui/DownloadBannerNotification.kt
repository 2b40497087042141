/*
 * Builds and posts the system notification saying a downloaded app can be opened. showNotification
 * prepares the "channel_remind" channel on Android O and later. It packs the download details into
 * a broadcast Intent limited to this app's package and wraps it in one PendingIntent, used both
 * for tapping the notification and for its Open action. The notification is posted under an id
 * derived from the package name. The DownloadBean given to the constructor supplies the package,
 * name, ad case and the bean put into the Intent. The bean parameter only supplies adCardShowType.
 */
package com.heytap.pictorial.downapk.notifyui

import ad.stats.AdStatReporter
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import androidx.core.app.NotificationCompat
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.downapk.ApplicationIconUtil
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.PictorialConstants
import app.reminder.NotificationChannelHelper

class DownloadBannerNotification(private val context: Context, private val info: DownloadBean) {


    fun showNotification(bean: DownloadBean,  totalBytes: Long,
                         currentPercent: Float?,
                         downstate: Int, importance : Int) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = "channel_remind"
        val channelName = NotificationChannelHelper.getChannelName(channelId)
        val notificationBuilder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var channel = notificationManager.getNotificationChannel(channelId)
            // A missing channel, or one already set to VISIBILITY_SECRET, is replaced by a new
            // channel carrying the requested importance. Any other existing channel is
            // re-registered as it is, after being set to secret lockscreen visibility.
            if (channel == null || channel.lockscreenVisibility == Notification.VISIBILITY_SECRET) {
                channel = NotificationChannel(channelId, channelName, importance)
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                notificationManager.createNotificationChannel(channel)
            } else {
                channel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                notificationManager.createNotificationChannel(channel)
            }
            notificationBuilder = NotificationCompat.Builder(context, channelId)
        } else {
            notificationBuilder = NotificationCompat.Builder(context, channelId)
        }
        val pkgName = info.pkgName ?: ""
        val apkName = info.apkName ?: ""

        // 创建意图
        val requestCode = pkgName.hashCode()
        val openIntent = Intent(PictorialConstants.ACTION_LAUNCH_DOWNLOAD_APP)
        openIntent.setPackage(PictorialConstants.APP_PACKAGE_ID)
        openIntent.putExtra("pkg_name", pkgName)
        openIntent.putExtra("download_state", downstate)
        openIntent.putExtra("download_progress", currentPercent)
        openIntent.putExtra("download_totolbate", totalBytes)
        openIntent.putExtra("app_name", apkName)
        // 传递AD case
        openIntent.putExtra("ad_case", info.adCase)
        openIntent.putExtra("adcard_show_type", bean.adCardShowType)
        openIntent.putExtra("upload_stat", true)
        openIntent.putExtra("upload_stat_from_refer", 1)
        openIntent.putExtra("DownloadBean", info)
        // FLAG_IMMUTABLE is added only when VersionUtil.isAboveAndroid11() holds. Newer Android
        // versions reject a PendingIntent that declares no mutability flag.
        val pendingIntent: PendingIntent = if (VersionUtil.isAboveAndroid11()) {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getBroadcast(
                context,
                requestCode,
                openIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
        notificationBuilder.setContentTitle(
            context.resources.getString(
                R.string.download_apk_notify_title,
                apkName
            )
        )
        notificationBuilder.setContentText(context.resources.getString(R.string.download_apk_notify_content))
        // The tap and the Open action share one PendingIntent, so both send the identical
        // broadcast with identical extras.
        notificationBuilder.setContentIntent(pendingIntent)
            .addAction(
                0, context.resources
                    .getString(R.string.download_apk_notify_open), pendingIntent
            )
        notificationBuilder.setSmallIcon(R.drawable.lockscreen_logo)
        // 获取图标并设置至通知中
        val bmap: Bitmap? =
            ApplicationIconUtil.getBitmap(context, pkgName)
        if (bmap != null) {
            notificationBuilder.setLargeIcon(bmap)
        }
        // A zero-length vibration, no sound and PRIORITY_MIN keep the notification quiet. These
        // settings matter on versions before O, where no channel importance applies.
        notificationBuilder.setVibrate(longArrayOf(0))
        notificationBuilder.setSound(null)
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setPriority(Notification.PRIORITY_MIN)
        val notification = notificationBuilder.build()
        // This is a plain assignment, so it replaces every flag the builder set with
        // FLAG_AUTO_CANCEL alone.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        notificationManager.notify(requestCode, notification)
        PictorialLog.logInfo(TAG, "showNotification :$pkgName")

        // The argument 1 marks this show as coming from the system notification.
        // DownloadSnackBarNotify reports its snack bar show with 0.
        AdStatReporter.fireDownremindShowStat(info, 1, pkgName)
    }


    companion object {
        private const val TAG = "DownloadBannerNotification"
    }
}
