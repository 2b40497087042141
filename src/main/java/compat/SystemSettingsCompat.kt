package compat

import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication

/**
 * Writes system settings for callers above Android Q. The framework's own Settings.System
 * takes the write; it answers false when the app may not write settings.
 */
object SystemSettingsCompat {
    @JvmStatic
    fun putString(key: String, value: String): Boolean =
        runCatching {
            Settings.System.putString(BaseApplication.getInstance().applicationContext.contentResolver, key, value)
        }.getOrDefault(false)
}
