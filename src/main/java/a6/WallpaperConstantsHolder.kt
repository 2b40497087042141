package a6

import com.heytap.pictorial.utils.DynamicWallpaperChecker

/**
 * Setting keys of the magazine's wallpaper switches that the settings page writes.
 */
object WallpaperConstantsHolder {

    /** The carousel (auto-play) switch: 1 when the lock screen rolls through the magazine. */
    @JvmField
    val carouselKey: String = DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY
}
