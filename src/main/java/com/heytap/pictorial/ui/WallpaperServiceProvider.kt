/*
 * Supplies the wallpaper service by route path. The cast throws if navigation returns null or
 * another type.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.wallpaper._api.WallpaperService

internal object WallpaperServiceProvider : () -> WallpaperService {

    override fun invoke() = ReadyGate.safeGetReadyGate().build("/pictorial/wallpaper")
        .navigation() as WallpaperService
}
