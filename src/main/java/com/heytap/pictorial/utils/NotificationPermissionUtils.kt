package com.heytap.pictorial.utils

import android.app.NotificationManager
import android.content.Context
import com.heytap.pictorial.application.BaseApplication

/**
 * Whether the app may post notifications (the user's notification switch for the app), and
 * whether one of its notifications is showing.
 */
object NotificationPermissionUtils {

    @Volatile
    private var appContext: Context? = null

    private val manager: NotificationManager?
        get() = (appContext ?: BaseApplication.getInstance())
            .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

    @JvmStatic
    fun init(context: Context?) {
        appContext = context?.applicationContext
    }

    @JvmStatic
    fun isNotificationEnabled(): Boolean = manager?.areNotificationsEnabled() ?: false

    @JvmStatic
    fun isEnabled(): Boolean = isNotificationEnabled()

    @JvmStatic
    fun hasNotificationPermission(): Boolean = isNotificationEnabled()

    @JvmStatic
    fun isNotificationActive(id: Int): Boolean =
        manager?.activeNotifications?.any { it.id == id } ?: false
}
