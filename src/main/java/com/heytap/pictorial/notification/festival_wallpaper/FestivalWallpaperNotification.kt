package com.heytap.pictorial.notification.festival_wallpaper

import android.content.Intent
import androidx.core.app.NotificationCompat
import com.heytap.pictorial.core.R
import com.heytap.pictorial.notification.LocalNotificationBase
import com.heytap.pictorial.utils.PictorialConstants

class FestivalWallpaperNotification: LocalNotificationBase() {

    /**
     * The fixed negative id means a new post replaces any festival notification already shown.
     */
    override fun getNotificationId(): Int = Companion.notificationId

    override fun getContentIntent(): Intent? = createFestivalIntent()

    override fun getContent() = application.getString(R.string.festival_wallpaper_notification_content)

    override fun getJumpUrl() = "pictorial://festival_wallpaper?openFrom=separate_push"

    override fun getTitle() = application.getString(R.string.festival_wallpaper_notification_title)

    override fun getDeleteIntent(): Intent? = null

    override fun getRequestCode(): Int = getNotificationId()

    /**
     * Always uses the standard notification layout, so decorateBuilder has nothing to add.
     */
    override fun isRemoteViewAllowed(): Boolean = false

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
