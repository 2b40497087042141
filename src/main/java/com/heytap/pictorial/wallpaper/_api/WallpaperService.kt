package com.heytap.pictorial.wallpaper._api

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.wallpaper._api.WallpaperService

/**
 * Waits on ReadyGate, then casts the route result; a null or mismatched result throws.
 */
internal fun wallpaperService(): WallpaperService =
    ReadyGate.awaitInstance().build("/pictorial/wallpaper")
        .navigation() as WallpaperService
