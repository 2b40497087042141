/*
 * Posts one reminder notification under a fixed ID on its own channel. A tap opens SettingActivity
 * and dismisses the notification. dismissNotification cancels the same ID.
 */
package com.heytap.pictorial.utils.polling

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.reminder.NotificationChannelHelper
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.SettingActivity
import com.nearme.common.util.AppUtil

/**
 * The reminder that the pictorial switch is closed; tapping it opens the settings, where the
 * switch is (changing the switch there dismisses it).
 */
class NotificationHelper private constructor() {

    companion object {
        private const val CHANNEL_ID = "channel_remind"
        private const val NOTIFICATION_ID = 20200717
        private val helper by lazy { NotificationHelper() }

        /**
         * Never null in practice: it returns the lazily built shared helper.
         */
        @JvmStatic
        fun getInstance(): NotificationHelper? = helper
    }

    fun showNotification() {
        val context = AppUtil.getAppContext()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // The channel is created only when missing; an existing one is reused as is, keeping the
        // name and importance it was first made with.
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                NotificationChannelHelper.getChannelName(CHANNEL_ID), NotificationManager.IMPORTANCE_DEFAULT))
        }
        val intent = Intent(context, SettingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The notification ID doubles as the request code. FLAG_UPDATE_CURRENT reuses a matching
        // pending intent, and FLAG_IMMUTABLE is required when targeting Android 12 or later.
        val pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.lockscreen_logo)
            .setContentTitle(context.getString(R.string.lockscreen_name))
            .setContentText(context.getString(R.string.pictorial_close_switch_tips))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        // A repeat call replaces the shown notification instead of adding another.
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun dismissNotification(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)?.cancel(NOTIFICATION_ID)
    }
}
