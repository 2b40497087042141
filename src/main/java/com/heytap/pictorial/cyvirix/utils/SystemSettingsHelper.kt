/*
 * Reads a string from Android system settings through the application's content resolver.
 */
package com.heytap.pictorial.cyvirix.utils

import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication

object SystemSettingsHelper {
    @JvmStatic
    fun getSystemSetting(key: String, defaultValue: String): String {
        // Falls back to defaultValue when the setting is unset and the lookup returns null.
        return Settings.System.getString(BaseApplication.getInstance().applicationContext.contentResolver, key) ?: defaultValue
    }
}
