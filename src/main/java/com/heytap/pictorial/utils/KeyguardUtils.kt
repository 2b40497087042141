package com.heytap.pictorial.utils

import android.content.Context

/**
 * The lock screen the magazine shows on: whether it is the system's default one (no custom theme)
 * and the lock-screen settings that follow the main switch going on.
 */
class KeyguardUtils private constructor() {

    /** The default lock screen is in use unless a customised theme replaces it. */
    fun isDefaultKeyguard(): Boolean = !CustomThemeDetector.hasCustomizedTheme()

    /** The main switch went on: the left-swipe page shows its content where the lock screen has it. */
    fun applyKeyguardSetting() {
        if (LockScreenUtils.getInstance().isLeftSwipeEnabled()) {
            DynamicWallpaperChecker.putSwitchState("swipe_left_display_content", 1)
        }
    }

    companion object {
        private val INSTANCE by lazy { KeyguardUtils() }

        @JvmStatic
        fun getInstance(context: Context?): KeyguardUtils = INSTANCE
    }
}
