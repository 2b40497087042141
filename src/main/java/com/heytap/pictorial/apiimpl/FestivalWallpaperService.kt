/*
 * Exposes the festival-wallpaper service at /mainapp/festival_wallpaper, whose only action is to
 * show the notification through FestivalWallpaperNotificationManager.
 */
package com.heytap.pictorial.apiimpl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.mainapp._api.IFestivalWallpaperService
import com.heytap.pictorial.notification.festival_wallpaper.FestivalWallpaperNotificationManager

@Route(name = "FestivalWallpaperService", path = "/mainapp/festival_wallpaper")
class FestivalWallpaperService : IFestivalWallpaperService {
    /**
     * init is empty. showNotification ignores any context and does not depend on init having run.
     */
    override fun init(context: Context?) {
    }

    override fun showNotification() {
        FestivalWallpaperNotificationManager.show()
    }
}
