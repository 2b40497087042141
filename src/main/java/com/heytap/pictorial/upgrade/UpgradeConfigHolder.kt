package com.heytap.pictorial.upgrade

import android.content.Context
import com.nearme.common.util.AppUtil

/**
 * The system-update (SAU) side of the auto-upgrade choice: its upgrade mode, -1 until written.
 * Kept in the app's own preferences.
 */
class UpgradeConfigHolder {

    fun readUpgradeMode(): Int =
        AppUtil.getAppContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.getInt(KEY_MODE, -1) ?: -1

    fun writeUpgradeMode(mode: Int) {
        AppUtil.getAppContext()?.getSharedPreferences(PREFS, Context.MODE_PRIVATE)?.edit()?.putInt(KEY_MODE, mode)?.apply()
    }

    companion object {
        private const val PREFS = "upgrade_config"
        private const val KEY_MODE = "upgrade_mode"

        val instance: UpgradeConfigHolder by lazy { UpgradeConfigHolder() }
    }
}
