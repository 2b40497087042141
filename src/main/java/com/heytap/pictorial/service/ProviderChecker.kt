/*
 * On API 29 only, checks at startup that several provider classes can be loaded. When one is
 * missing, the process exits only on the first such failure for the installed app version, tracked
 * in the "provider_exist" preferences; later failures for that version are only logged.
 */
package com.heytap.pictorial.service

import android.content.Context
import android.os.Build
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import kotlin.system.exitProcess

object ProviderChecker {
    // Returns true only the first time for the current version name and code.
    private fun markProviderChecked(context: Context): Boolean {
        kotlin.runCatching {
            val versionCode = PackageUtils.getVersionCode(context)
            val versionName = PackageUtils.getVersionName(context)
            // The first dollar sign is literal, so version name 5.1 with code 51 gives the key
            // "5.1$51".
            val key = "$versionName$$versionCode"
            val provider = context.getSharedPreferences("provider_exist", Context.MODE_PRIVATE)
            if (!provider.contains(key)) {
                with(provider.edit()) {
                    // Clearing first leaves only the current version's key, so after an upgrade
                    // the check counts as not yet done.
                    clear()
                    putBoolean(key, true)
                    commit()
                    return true
                }
            }
        }
        // Also reached when reading the package info or the preferences throws.
        return false
    }

    fun checkProviders(context: Context) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                if (PackageUtils.isOapmEnabled(context)) {
                    Class.forName("com.dalreren.perftest.OApmProvider")
                }
                Class.forName("com.heytap.pictorial.wallpaper.provider.WallpaperProvider")
                Class.forName("com.heytap.pictorial.enhancedservice.EnhancedServiceSwitchProvider")
                Class.forName("com.heytap.pictorial.data.provider.PictorialUIProvider")
            } catch (e: ClassNotFoundException) {
                Log.e("ProviderCheck", "[start] error: ${e.message}")
                if (markProviderChecked(context)) {
                    exitProcess(0)
                }
            }
        }
    }
}
