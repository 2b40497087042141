/*
 * Reads and writes string values in Settings.System through the application context; reading an
 * unset key yields the caller's default.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import compat.SystemSettingsCompat

object SystemSettingsUtils {
    @JvmStatic
    fun getSystemSetting(key: String, defaultValue: String): String {
        return getString(key) ?: defaultValue
    }

    @JvmStatic
    fun putSystemSetting(key: String, value: String): Boolean {
        // Above Android Q (API 29), writes go through SystemSettingsCompat; on Q and below,
        // Settings.System.putString is called directly.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            SystemSettingsCompat.putString(key, value)
        } else {
            Settings.System.putString(getContext().contentResolver, key, value)
        }
    }

    private fun getString(name: String): String? {
        return Settings.System.getString(getContext().contentResolver, name)
    }

    private fun getContext(): Context {
        return BaseApplication.getInstance().applicationContext
    }
}
