/*
 * Watches a fixed set of system and secure settings through one shared ContentObserver. When one
 * of those keys changes, it clears DynamicWallpaperChecker's cached value for that key. No change
 * is seen until registerObserver runs, and each key is registered by its exact URI without
 * descendants.
 */
package com.heytap.pictorial.utils

import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

/**
 * Description ：SwitchObserverManager 用于监听系统设置项的变化
 */
object SwitchObserverManager {
    private val TAG = "SwitchObserverManager"

    private val SYSTEM_KEYS = mutableListOf(
        DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY,
        "swipe_left_display_content",
        // 系统静默仅杀进程设置项
        "oplus_disable_pictorial_alive",
        DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY,
        "swipe_right_display_content",
        // 桌面是否为节日壁纸
        "pictorial_festival_wallpaper_flag"
    )

    private val SECURE_KEYS = mutableListOf(
        // 呼吸灯
        "op_light_breath_mode_status"
    )

    /**
     * With a null handler, onChange is called directly on the delivering thread instead of being
     * posted to a Handler.
     */
    private val observer: ContentObserver = object : ContentObserver(null) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            PictorialLog.logInfo(TAG, "[onChange] uri: $uri")
            handleUriChange(uri)
        }
    }

    /**
     * Matching is by substring of the URI string, and system keys are checked before secure keys.
     * Only the first matching key is reset, and a null URI resets nothing.
     */
    private fun handleUriChange(uri: Uri?) {
        uri?.let {
            val uriString = uri.toString()
            for (key in SYSTEM_KEYS) {
                if (uriString.contains(key)) {
                    DynamicWallpaperChecker.resetSwitchCache(key)
                    return
                }
            }

            for (key in SECURE_KEYS) {
                if (uriString.contains(key)) {
                    DynamicWallpaperChecker.resetSwitchCache(key)
                    break
                }
            }
        }
    }

    fun registerObserver() {
        PictorialLog.logInfo(TAG, "[registerObserver] start")
        // System keys use Settings.System URIs and secure keys use Settings.Secure URIs, so each
        // key is observed in the table it lives in.
        SYSTEM_KEYS.forEach {
            BaseApplication.getInstance().contentResolver
                .registerContentObserver(Settings.System.getUriFor(it), false, observer)
        }

        SECURE_KEYS.forEach {
            BaseApplication.getInstance().contentResolver
                .registerContentObserver(Settings.Secure.getUriFor(it), false, observer)
        }
    }
}
