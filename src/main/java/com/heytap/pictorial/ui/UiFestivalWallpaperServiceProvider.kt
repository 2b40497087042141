/*
 * Supplies the festival wallpaper service from the service locator, or null when none is
 * registered.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.service.IUIFestivalWallpaperService
import com.heytap.pictorial.service.ui.ServiceLocator

internal object UiFestivalWallpaperServiceProvider : () -> IUIFestivalWallpaperService? {

    override fun invoke() =
        ServiceLocator.getService(IUIFestivalWallpaperService::class.java)
}
