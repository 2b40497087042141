/*
 * A deferred callback; calling it logs the parsed detail theme wallpaper group bean at debug
 * level.
 */
package com.heytap.pictorial.operation._pojo

import com.heytap.pictorial.common.PictorialLog

class ParseThemeWallpaperDetailLogger(private val bean: SeriesWallpaperGroupOperationBean) :
    () -> Unit {
    override fun invoke() {
        PictorialLog.logDebug("ImageGroupOperationList", "[parse] detail themeWallpaper: $bean")
    }
}
