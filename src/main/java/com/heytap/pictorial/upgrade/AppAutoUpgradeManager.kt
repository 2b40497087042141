/*
 * Keeps one app-wide upgrade type (0, 1 or 2, with -1 for unknown) in step with two outside
 * sources: a setting read through AutoUpgradeSettings and a mode held by UpgradeConfigHolder.
 * loadUpgradeType uses the copy saved in shared preferences. When there is none, it reads both
 * sources in a BaseTransaction, merges them and saves the result. switchUpgradeType writes a type
 * back to both sources, stores it, posts it on LiveEventBus and then calls back.
 */
package com.heytap.pictorial.upgrade

import android.content.Context
import com.heytap.pictorial.R
import com.heytap.pictorial.ui.about.AutoUpgradeSettings
import com.jeremyliao.liveeventbus.LiveEventBus
import com.nearme.common.util.AppUtil
import com.nearme.transaction.BaseTransaction

class AppAutoUpgradeManager {
    private var context: Context? = AppUtil.getAppContext()

    companion object {
        // Held in the companion, so every instance shares it; it stays -1 until a load or switch
        // sets it.
        var upgradeType: Int = -1
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { AppAutoUpgradeManager() }

        val instance: AppAutoUpgradeManager
            get() = instanceLazy.value

        /** The chosen upgrade type, under the name the settings page reads. */
        fun getUpgradeTypeIndex(): Int = upgradeType
    }

    /**
     * Called once a load or switch completes; when a load finds a saved type, it is called right
     * away on the caller's thread.
     */
    interface UpgradeCallback {
        fun onFinished()
    }

    /**
     * For example, store 2 and SAU 1 merge to 1, and because the two differ, both are rewritten to
     * 1. Two -1 readings give 2, but since they are equal, nothing is written back.
     */
    private fun mergeUpgradeTypes(typeFromAppStore: Int, typeFromSAU: Int) {
        val type: Int
        // Type 0 takes precedence over 1, and 1 over 2
        type = if (typeFromAppStore == 0 || typeFromSAU == 0) {
            0
        } else if (typeFromAppStore == 1 || typeFromSAU == 1) {
            1
        } else {
            2
        }

        upgradeType = type
        if (typeFromAppStore != typeFromSAU) {
            // A null callback is passed here because loadUpgradeType calls its own callback after
            // saving.
            switchUpgradeType(upgradeType, null)
        }
    }

    private fun readAppStoreType(): Int {
        // Settings 1 and 2 map to types 1 and 0, and settings -1 and 0 map to type 2; any other
        // value is unknown (-1).
        return when (AutoUpgradeSettings.getUpgradeSetting(context)) {
            1 -> 1
            2 -> 0
            -1, 0 -> 2
            else -> -1
        }
    }

    private fun readSauType(): Int {
        // A null context yields null, which falls through to -1 below.
        val uType = context?.let { UpgradeConfigHolder.instance.readUpgradeMode() }
        return when (uType) {
            0 -> {
                2
            }

            1 -> {
                1
            }

            3 -> {
                0
            }

            else -> -1
        }
    }

    /**
     * The file name and key must match those in saveUpgradeType; -1 means nothing has been saved
     * yet.
     */
    private fun readSavedType(): Int {
        return context!!.getSharedPreferences(
            "SAVED_SP_APP_AUTO_UPGRADE_TYPE",
            Context.MODE_PRIVATE
        ).getInt("APP_AUTO_UPGRADE_TYPE", -1)
    }

    /**
     * Mirrors both read methods, so reading a written type back gives the same type; values other
     * than 0, 1 and 2 write nothing to either source.
     */
    private fun applyAppStoreType(type: Int) {
        when (type) {
            1 -> {
                AutoUpgradeSettings.setUpgradeSetting(context, 1)
                context?.let {
                    UpgradeConfigHolder.instance.writeUpgradeMode(1)
                }
            }

            0 -> {
                AutoUpgradeSettings.setUpgradeSetting(context, 2)
                context?.let {
                    UpgradeConfigHolder.instance.writeUpgradeMode(3)
                }
            }

            2 -> {
                AutoUpgradeSettings.setUpgradeSetting(context, -1)
                context?.let {
                    UpgradeConfigHolder.instance.writeUpgradeMode(0)
                }
            }
        }
    }

    private fun saveUpgradeType(type: Int) {
        // Editor.apply updates the in-memory preferences at once and writes them to disk in the
        // background.
        context!!.getSharedPreferences(
            "SAVED_SP_APP_AUTO_UPGRADE_TYPE",
            Context.MODE_PRIVATE
        ).edit().apply {
            putInt("APP_AUTO_UPGRADE_TYPE", type)
        }.apply()
    }

    fun getUpgradeTypeLabel(): String? {
        var upgradeTypeLabel: String? = null
        // Any type other than 0, 1 or 2, or a missing context, leaves the label null.
        when (upgradeType) {
            1 -> {
                upgradeTypeLabel = context?.resources?.getString(R.string.stat_obj_id_upgrade_auto_download)
            }

            0 -> {
                upgradeTypeLabel = context?.resources?.getString(R.string.hide_update_btn)
            }

            2 -> {
                upgradeTypeLabel = context?.resources?.getString(R.string.show_update_btn)
            }
        }
        return upgradeTypeLabel
    }

    fun loadUpgradeType(callBack: UpgradeCallback) {
        upgradeType = readSavedType()
        if (upgradeType == -1) {
            object : BaseTransaction<Any?>() {
                protected override fun onTask(): Any? {
                    val appStoreType = readAppStoreType()
                    val sauType = readSauType()
                    mergeUpgradeTypes(appStoreType, sauType)
                    // Saves the merged type; a later switch writes the same value
                    // when the two sources differed.
                    saveUpgradeType(upgradeType)
                    callBack.onFinished()
                    return Unit
                }
            }.execute()
        } else {
            callBack.onFinished()
        }
    }

    fun switchUpgradeType(type: Int, callBack: UpgradeCallback?) {
        object : BaseTransaction<Any?>() {
            protected override fun onTask(): Any? {
                // The sources are written before the in-memory type, the save and the event, so
                // listeners of upgrade_type_change_event receive the value only after it is
                // stored.
                applyAppStoreType(type)
                upgradeType = type
                saveUpgradeType(upgradeType)
                LiveEventBus.get<Int>("upgrade_type_change_event")
                    .post(upgradeType)
                callBack?.onFinished()
                return Unit
            }
        }.execute()
    }

    /** The upgrade type's label, under the name the settings page reads. */
    fun getUpgradeTypeSummary(): String? = getUpgradeTypeLabel()
}
