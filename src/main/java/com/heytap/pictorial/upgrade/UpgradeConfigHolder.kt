package com.heytap.pictorial.upgrade

import android.app.Activity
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

    /** Told when an upgrade check finds nothing newer. */
    interface UpgradeListener {
        fun onNoUpgrade()
    }

    private var listener: UpgradeListener? = null

    /**
     * Asks for a newer version of the app. No upgrade service answers here, so the check finds
     * none and the listener hears so.
     */
    fun checkUpgrade(activity: Activity, listener: UpgradeListener) {
        this.listener = listener
        this.listener?.onNoUpgrade()
    }

    /** Drops the listener of the last check (the page is gone). */
    fun release() {
        listener = null
    }

    companion object {
        private const val PREFS = "upgrade_config"
        private const val KEY_MODE = "upgrade_mode"

        val instance: UpgradeConfigHolder by lazy { UpgradeConfigHolder() }
    }
}
