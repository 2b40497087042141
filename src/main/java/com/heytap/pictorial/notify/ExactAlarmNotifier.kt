/*
 * Builds and posts one notification whose tap opens the system screen for allowing exact alarm
 * scheduling. On Android 8 and later it first registers the "channel_remind" channel with secret
 * lock-screen visibility. The same fixed number serves as both the PendingIntent request code and
 * the notification id, so repeated calls replace the earlier notification rather than adding
 * another.
 */
package com.heytap.pictorial.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.reminder.NotificationChannelHelper
import com.heytap.pictorial.mainapp.R

/**
 * 发送精准闹钟权限提醒通知
 */
object ExactAlarmNotifier {

    fun showExactAlarmNotification(context: Context) {
        val channelName = NotificationChannelHelper.getChannelName(
            "channel_remind"
        )
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val builder: NotificationCompat.Builder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var notificationChannel = manager.getNotificationChannel("channel_remind")
            // A missing channel, or one already marked secret, is built anew with default
            // importance. Otherwise the fetched channel is reused. In both branches the visibility
            // is set to secret and the channel is registered.
            if (notificationChannel == null || notificationChannel.lockscreenVisibility == Notification.VISIBILITY_SECRET) {
                //Creating the NotificationChannel
                notificationChannel = NotificationChannel(
                    "channel_remind",
                    channelName,
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                manager.createNotificationChannel(notificationChannel)
            } else {
                notificationChannel.lockscreenVisibility = Notification.VISIBILITY_SECRET
                manager.createNotificationChannel(notificationChannel)
            }
            builder = NotificationCompat.Builder(context, "channel_remind")
        } else {
            // Below Android 8, NotificationCompat ignores the channel id.
            builder = NotificationCompat.Builder(context, "channel_remind")
        }

        val intent = Intent(android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)

        // FLAG_UPDATE_CURRENT refreshes an existing PendingIntent with the same request code
        // instead of creating a second one.
        val pendingFlag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getActivity(context, 1258625253, intent, pendingFlag)
        // The title template gets the schedule_exact_alarm text. The content template gets
        // lockscreen_name and then schedule_exact_alarm, in that order.
        builder.setContentTitle(context.resources.getString(R.string.request_schedule_exact_alarm_permission_title,context.resources.getString(R.string.schedule_exact_alarm)))
        builder.setContentText(
            context.resources.getString(
                R.string.request_schedule_exact_alarm_permission_content,
                context.resources.getString(R.string.lockscreen_name),
                context.resources.getString(R.string.schedule_exact_alarm)
            )
        )
        builder.setContentIntent(pendingIntent)
        builder.setSmallIcon(R.drawable.lockscreen_logo)
        // A zero-length vibration, no sound and priority -2 keep the reminder quiet on devices
        // without channels. On Android 8 and later, the channel's importance applies instead.
        builder.setVibrate(longArrayOf(0))
        builder.setSound(null)
        builder.setAutoCancel(true)
        builder.setPriority(-2)
        val notification = builder.build()
        // Assigning flags replaces the ones set by the builder, so auto-cancel is the only flag
        // left.
        notification.flags = Notification.FLAG_AUTO_CANCEL
        manager.notify(1258625253, notification)

    }

}
