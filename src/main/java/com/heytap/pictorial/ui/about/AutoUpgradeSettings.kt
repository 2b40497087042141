package com.heytap.pictorial.ui.about

import android.content.Context

/**
 * The app-store side of the auto-upgrade choice, which AppAutoUpgradeManager maps to its upgrade
 * type: -1 until set. Kept in the app's own preferences (no store app is asked here).
 */
object AutoUpgradeSettings {
    private const val PREFS = "auto_upgrade_settings"
    private const val KEY_SETTING = "upgrade_setting"

    @JvmStatic
    fun getUpgradeSetting(context: Context?): Int =
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getInt(KEY_SETTING, -1) ?: -1

    @JvmStatic
    fun setUpgradeSetting(context: Context?, setting: Int) {
        context?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putInt(KEY_SETTING, setting)?.apply()
    }
}
