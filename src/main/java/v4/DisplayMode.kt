package v4

import android.os.Build

/**
 * The rendering mode of the app's translucent surfaces: 1 where the platform renders blur
 * effects (Android 12 and later), 0 for the plain fallback.
 */
object DisplayMode {
    const val MODE_PLAIN = 0
    const val MODE_BLUR = 1

    fun currentMode(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) MODE_BLUR else MODE_PLAIN
}
