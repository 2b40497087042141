package config

/** Keys of the carousel settings that DeviceStateUtils2 keeps. */
object WallpaperConstants {
    /** 1 once the user has turned on the lock-screen carousel change (from the carousel guide). */
    const val CAROUSEL_CHANGE_ENABLE_KEY: String = "pictorial_carousel_change_enable"
}
