/*
 * Lets other processes read and write this app's SharedPreferences files by name over the
 * ISharedPreference binder interface, with the name "server_config" routed to ServerConfigManager
 * in read, write and remove. read and write take a Bundle whose "sp_name" entry names the target
 * and whose other entries are keys; in read each value is the default and also selects the type to
 * read. Writes to ordinary files, and valueChanged notifications, pass through applySideEffect,
 * which mirrors three keys into PersonalizationSwitchHelper, ServerConfigManager's refresh
 * interval and RalraRenSwitch. File changes use apply, so they reach disk asynchronously.
 */
package com.heytap.pictorial.service

import android.content.Context
import android.os.Bundle
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import app.poll.ServerConfigManager

class SharedPreferenceImpl : ISharedPreference.Stub() {

    /**
     * Acts only when key and runtime type both match: ("fast_gap", true) sets the refresh
     * interval, but ("fast_gap", "true") as a String does nothing; other keys are ignored.
     */
    private fun applySideEffect(key: String, value: Any?) {
        when {
            key == "personalization_switch_state_key" && value is Boolean -> {
                PersonalizationSwitchHelper.setPersonalizationSwitchState(value)
            }

            key == "fast_gap" && value is Boolean -> {
                ServerConfigManager.getInstance().setRefreshInterval(value)
            }

            key == "children_mode" && value is Int -> {
                RalraRenSwitch.setRalraRenByMain(value)
            }
        }
    }

    override fun clear(name: String) {
        // Empties the named preference file via apply; the name "server_config" is not routed to
        // ServerConfigManager here.
        BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
            .edit()
            .clear()
            .apply()
    }

    override fun getAll(name: String): Map<String, *> {
        // Returns the map from SharedPreferences.getAll; "server_config" is treated as an ordinary
        // file name here.
        return BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
            .all
    }

    override fun read(bundle: Bundle): Bundle {
        val result = Bundle()
        val name = bundle.getString("sp_name")
        PictorialLog.logInfo(TAG, "[read] name: $name")
        // A missing sp_name yields an empty Bundle.
        name?.let {
            // sp is null only for server_config, where the else branches below are not taken.
            val sp = if (name == "server_config") null
            else BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
            val keys = bundle.keySet()
            keys.forEach { key ->
                if (key != "sp_name") {
                    // The entry's value is both default and type selector: key "x" mapped to 3
                    // reads an Int with default 3; null entries are skipped and left out of the
                    // result.
                    when (val defaultValue = bundle.get(key)) {
                        null -> return@forEach
                        is String -> if (name == "server_config") {
                            result.putString(
                                key, ServerConfigManager.getInstance()
                                    .getConfigOrDefault(key, defaultValue)
                            )
                        } else result.putString(
                            key,
                            sp?.getString(key, defaultValue) ?: defaultValue
                        )

                        is Int -> if (name == "server_config") {
                            result.putInt(
                                key, ServerConfigManager.getInstance()
                                    .getIntConfig(key, defaultValue)
                            )
                        } else result.putInt(key, sp?.getInt(key, defaultValue) ?: defaultValue)

                        is Boolean -> if (name == "server_config") {
                            // Server config keeps booleans as strings: a default of true is passed
                            // as "1", and the result is true only when the stored value equals
                            // "1".
                            result.putBoolean(
                                key, ServerConfigManager.getInstance()
                                    .getConfigOrDefault(key, if (defaultValue) "1" else "0") == "1"
                            )
                        } else {
                            result.putBoolean(
                                key,
                                sp?.getBoolean(key, defaultValue) ?: defaultValue
                            )
                        }

                        is Float -> if (name == "server_config") {
                            result.putFloat(
                                key, ServerConfigManager.getInstance()
                                    .getFloatConfig(key, defaultValue)
                            )
                        } else result.putFloat(key, sp?.getFloat(key, defaultValue) ?: defaultValue)

                        is Long -> if (name == "server_config") {
                            result.putLong(
                                key, ServerConfigManager.getInstance()
                                    .getLongConfig(key, defaultValue)
                            )
                        } else result.putLong(key, sp?.getLong(key, defaultValue) ?: defaultValue)

                        else -> if (name == "server_config") {
                            // Any other value type reads back as a String with an empty default,
                            // whatever type was passed in.
                            result.putString(
                                key, ServerConfigManager.getInstance()
                                    .getConfigOrDefault(key, "")
                            )
                        } else result.putString(
                            key, sp?.getString(key, "") ?: ""
                        )
                    }
                }
            }
        }
        return result
    }

    override fun remove(name: String, key: String) {
        // For server_config, removal calls onConfigUpdated with the key instead of deleting from a
        // file.
        if (name == "server_config") {
            ServerConfigManager.getInstance().onConfigUpdated(key)
        } else BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
            .edit()
            .remove(key)
            .apply()
    }

    override fun valueChanged(name: String, key: String, value: Bundle) {
        // Only the Bundle entry named key is read; a missing or null value triggers nothing, and
        // nothing is persisted.
        value.get(key)?.let { applySideEffect(key, it) }
    }

    override fun write(bundle: Bundle) {
        val name = bundle.getString("sp_name")
        PictorialLog.logInfo(TAG, "[write] name: $name")
        name?.let {
            val editor = BaseApplication.instance.getSharedPreferences(name, Context.MODE_PRIVATE)
                .edit()
            val keys = bundle.keySet()
            // server_config values go to ServerConfigManager as strings, with Booleans stored as
            // "1" or "0", and bypass applySideEffect.
            if (name == "server_config") {
                keys.forEach { key ->
                    if (key != "sp_name") {
                        when (val value = bundle.get(key)) {
                            // Null entries are skipped for server_config.
                            null -> return@forEach
                            is Boolean -> ServerConfigManager.getInstance()
                                .setConfigValue(key, if (value) "1" else "0")

                            else -> ServerConfigManager.getInstance().setConfigValue(key, value.toString())
                        }
                    }
                }
            } else {
                keys.forEach { key ->
                    if (key != "sp_name") {
                        when (val value = bundle.get(key)) {
                            // For ordinary files a null value calls putString(key, null), which
                            // SharedPreferences treats as removing the key.
                            null -> editor.putString(key, null)
                            is String -> {
                                // Each typed branch runs the side effect first, then stages the
                                // value in the editor.
                                applySideEffect(key, value)
                                editor.putString(key, value)
                            }

                            is Int -> {
                                applySideEffect(key, value)
                                editor.putInt(key, value)
                            }

                            is Boolean -> {
                                applySideEffect(key, value)
                                editor.putBoolean(key, value)
                            }

                            is Float -> {
                                applySideEffect(key, value)
                                editor.putFloat(key, value)
                            }

                            is Long -> {
                                applySideEffect(key, value)
                                editor.putLong(key, value)
                            }

                            else -> {
                                applySideEffect(key, value)
                                // Unlisted types are stored by toString, so they read back only as
                                // Strings.
                                editor.putString(key, value.toString())
                            }
                        }
                    }
                }
                // One apply commits every staged key from the Bundle together.
                editor.apply()
            }
        }
    }

    companion object {
        private const val TAG = "SharedPreferenceImpl"
    }
}
