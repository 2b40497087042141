package a6

import com.heytap.pictorial.utils.BrandUtils

object WallpaperConstants {

    /**
     * The key DeviceStateUtils2 keeps the lock-wallpaper state under: the app's own package, as the
     * app that sets the wallpaper (1: set by the magazine's auto-play).
     */
    @JvmField
    val WALLPAPER_PACKAGE: String = BrandUtils.packageName
}
