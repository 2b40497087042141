/*
 * Wallpaper change triggers and time intervals, each carrying a fixed integer code.
 */
package com.heytap.pictorial.core.bean

enum class WallpaperFrequency(val type: Int) {
    SCREEN_OFF(0),
    UNLOCK(1),
    FIVE_MINUTE(2),
    FIFTEEN_MINUTE(3),
    ONE_HOUR(4),
    HALF_HOUR(5),
    ONE_DAY(6),
    THREE_HOUR(7),
    SIX_HOUR(8);
}
