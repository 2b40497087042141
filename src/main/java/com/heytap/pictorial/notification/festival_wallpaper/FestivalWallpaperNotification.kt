/*
 * Builds a plain festival wallpaper notification. Its title and body come from string resources
 * and its link is a fixed deep link. Clicking fires an intent limited to the app package that
 * carries no extras. It never uses remote views, so decorateBuilder leaves the builder unchanged.
 */
package com.heytap.pictorial.notification.festival_wallpaper

import android.content.Intent
import androidx.core.app.NotificationCompat
import com.heytap.pictorial.core.R
import com.heytap.pictorial.notification.LocalNotificationBase
import com.heytap.pictorial.utils.PictorialConstants

class FestivalWallpaperNotification: LocalNotificationBase() {

    override val notificationId: Int get() = Companion.notificationId

    override val contentIntent: Intent? get() = createFestivalIntent()

    override val content: String? get() = application.getString(R.string.festival_wallpaper_notification_content)

    override val jumpUrl: String? get() = "pictorial://festival_wallpaper?openFrom=separate_push"

    override val title: String? get() = application.getString(R.string.festival_wallpaper_notification_title)

    override val deleteIntent: Intent? get() = null

    /**
     * Reuses the notification id, read from the mutable companion value on each access.
     */
    override val requestCode: Int get() = notificationId

    override val isRemoteViewAllowed: Boolean get() = false

    override fun decorateBuilder(builder: androidx.core.app.NotificationCompat.Builder) {}

    fun createFestivalIntent(): Intent {
        val intent = Intent("pictorial.intent.ACTION_FESTIVAL_WALLPAPER_NOTIFICATION")
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID)

        return intent
    }


    companion object {
        /**
         * The festival wallpaper notification id
         */
        var notificationId = -768032175
    }
}
