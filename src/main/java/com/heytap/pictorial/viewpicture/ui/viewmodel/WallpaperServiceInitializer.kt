/*
 * Factory that resolves the "/pictorial/wallpaper" route through ReadyGate's awaited instance and
 * casts the result to WallpaperService.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.wallpaper._api.WallpaperService

internal val wallpaperServiceInitializer: () -> WallpaperService = {
    ReadyGate.awaitInstance().build("/pictorial/wallpaper").navigation() as WallpaperService
}
