package wallpaper

import com.heytap.pictorial.utils.DynamicWallpaperChecker

/**
 * Keys of the wallpaper settings. The wallpaper switch is the system setting the auto-play
 * (dynamic wallpaper) switch is stored under.
 */
object WallpaperConstants {
    @JvmField
    val SWITCH_KEY: String = DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY
}
