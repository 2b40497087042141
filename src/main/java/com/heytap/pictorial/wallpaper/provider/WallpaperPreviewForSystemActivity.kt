/*
 * Adds nothing to the simple preview screen; it exists as its own activity class so
 * WallpaperProvider can launch it by class.
 */
package com.heytap.pictorial.wallpaper.provider

import com.heytap.pictorial.wallpaper.clip.WallpaperSimplePreviewActivity

class WallpaperPreviewForSystemActivity : WallpaperSimplePreviewActivity()
