/*
 * Keeps configuration in the private SharedPreferences file server_config, committing each edit
 * with apply. putString, putBoolean, getString, getBoolean and getIntValue use keys exactly as
 * given. putConfigs, getConfigValue, removeKeys and getAllConfigs add or strip the config. prefix.
 * Both groups share one file. A plain key that itself starts with config. shows up among the
 * config entries.
 */
package config3

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

/**
 * Хранилище поверх SharedPreferences (server_config).
 * Ключи конфигурации (putConfigs, getConfigValue, removeKeys, getAllConfigs) хранятся с префиксом `config.`.
 */
class SharedPrefsConfigStore(context: Context) : ConfigStore {
    @JvmField
    val prefs: SharedPreferences =
        context.getSharedPreferences("server_config", Context.MODE_PRIVATE)

    /**
     * Example: "timeout" becomes "config.timeout".
     */
    private fun prefKey(key: String): String {
        return String.format(
            "%s%s",
            CONFIG_PREFIX,
            key
        )
    }

    override fun putString(key: String, value: String?) {
        val editor = prefs.edit()
        editor.putString(key, value)
        editor.apply()
    }

    override fun putBoolean(key: String, value: Boolean?) {
        val editor = prefs.edit()
        // A null value is stored as false rather than removing the key.
        editor.putBoolean(key, value ?: false)
        editor.apply()
    }

    override fun removeKeys(keys: List<String>) {
        val editor = prefs.edit()
        // Only prefixed keys are removed, so entries written by putString stay. All removals are
        // applied together in one edit.
        for (k in keys) editor.remove(prefKey(k))
        editor.apply()
    }

    override fun getString(key: String, defValue: String): String {
        // An empty key returns defValue without touching the preferences.
        return if (!TextUtils.isEmpty(key)) (prefs.getString(key, defValue) ?: defValue) else defValue
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return prefs.getBoolean(key, defValue)
    }

    override fun putConfigs(configs: Map<String, String>) {
        val editor = prefs.edit()
        for ((k, v) in configs) {
            editor.putString(prefKey(k), v)
        }
        editor.apply()
    }

    override fun getAllConfigs(): Map<String, String> {
        val result: MutableMap<String, String> = HashMap()
        val prefMap = prefs.all
        for (entry in prefMap.entries) {
            val k = entry.key
            if (k.startsWith(CONFIG_PREFIX)) {
                // replace strips every occurrence, not only the leading one. For example,
                // "config.a.config.b" becomes "a.b", so two stored keys can map to the same result
                // key and the later one wins.
                val cleanKey = k.replace(CONFIG_PREFIX, "")
                result[cleanKey] = prefs.getString(entry.key, "") ?: ""
            }
        }
        return result
    }

    override fun getConfigValue(key: String, defValue: String): String {
        return if (!TextUtils.isEmpty(key)) (prefs.getString(prefKey(key), defValue) ?: defValue) else defValue
    }

    override fun getIntValue(key: String, defValue: Int): Int {
        // This reads the unprefixed key, so values stored by putConfigs under config. keys are not
        // seen here.
        return prefs.getInt(key, defValue)
    }

    companion object {
        private const val CONFIG_PREFIX = "config."
    }
}
