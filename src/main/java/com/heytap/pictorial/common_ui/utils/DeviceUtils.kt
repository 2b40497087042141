package com.heytap.pictorial.common_ui.utils

import android.provider.Settings
import com.heytap.pictorial.application.BaseApplication

/**
 * Device display settings that change how text is drawn.
 */
object DeviceUtils {

    /**
     * True when the system's high-contrast text setting is on: that mode outlines text for
     * legibility, so a fading shader over the text is left off.
     */
    @JvmStatic
    fun isTextGradientDisabled(): Boolean {
        return try {
            Settings.Secure.getInt(
                BaseApplication.getInstance().contentResolver, "high_text_contrast_enabled", 0
            ) == 1
        } catch (e: Throwable) {
            false
        }
    }
}
