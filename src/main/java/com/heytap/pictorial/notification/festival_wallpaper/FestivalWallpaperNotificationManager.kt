/*
 * Shows the festival wallpaper notification and handles its click. The click handler first cancels
 * the notification by its fixed id, logging rather than failing if that throws. It then reads the
 * jump link from a new FestivalWallpaperNotification instance and opens it.
 */
package com.heytap.pictorial.notification.festival_wallpaper

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Posts the festival wallpaper notification and answers its click: the click comes back as the
 * "pictorial.intent.ACTION_FESTIVAL_WALLPAPER_NOTIFICATION" broadcast (PictorialNotificationReceiver),
 * which takes the notification down and opens the notification's festival wallpaper link.
 */
object FestivalWallpaperNotificationManager {

    private const val TAG = "FestivalWallpaperNotificationManager"

    @JvmStatic
    fun show() {
        PictorialLog.logInfo(TAG, "[show]")
        FestivalWallpaperNotification().show()
    }

    @JvmStatic
    fun handleAction() {
        val context = BaseApplication.getInstance()
        try {
            (context.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager)
                ?.cancel(FestivalWallpaperNotification.notificationId)
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[handleAction] cancel error: ${e.message}")
        }
        val url = FestivalWallpaperNotification().jumpUrl
        PictorialLog.logInfo(TAG, "[handleAction] url: $url")
        // A null or blank link means the click only takes the notification down.
        if (url.isNullOrBlank()) return
        runCatching {
            // NEW_TASK is needed because the start comes from the application context rather than
            // an activity; a failed start is logged, not thrown.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { PictorialLog.logError(TAG, "[handleAction] open $url failed: ${it.message}") }
    }
}
