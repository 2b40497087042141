/*
 * Sends every write to both an optional fallback store and an internal SharedPrefsConfigStore, and
 * serves each read from only one of them. Reads use the fallback only while isActive is true.
 * Otherwise they use the preferences store, so both stores hold the same writes but only one
 * answers reads. setFallback and setEnabled can be called in either order. Reads switch over once
 * both have taken effect.
 */
package config3

import android.content.Context

/**
 * Прокси-хранилище конфигурации.
 * Записи уходят в оба хранилища; чтение идёт из fallback, когда оно задано и включено,
 * иначе из SharedPreferences.
 */
class ConfigStoreProxy(appContext: Context) : ConfigStore {
    @JvmField
    val store: SharedPrefsConfigStore = SharedPrefsConfigStore(appContext)
    @JvmField
    var fallback: ConfigStore? = null
    @JvmField
    var enabled = false

    fun setFallback(fallback: ConfigStore?) {
        this.fallback = fallback
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    val isActive: Boolean
        get() {
            // Both conditions are required. With enabled true and no fallback, reads still come
            // from store.
            return enabled && fallback != null
        }

    override fun putString(key: String, value: String?) {
        fallback?.putString(key, value)
        store.putString(key, value)
    }

    override fun putBoolean(key: String, value: Boolean?) {
        fallback?.putBoolean(key, value)
        store.putBoolean(key, value)
    }

    override fun removeKeys(keys: List<String>) {
        fallback?.removeKeys(keys)
        store.removeKeys(keys)
    }

    override fun getString(key: String, defValue: String): String {
        return if (isActive) {
            // The fallback is read again here, so if it is null at this point the Elvis returns
            // defValue.
            fallback?.getString(key, defValue) ?: defValue
        } else {
            store.getString(key, defValue)
        }
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return if (isActive) {
            fallback?.getBoolean(key, defValue) ?: defValue
        } else {
            store.getBoolean(key, defValue)
        }
    }

    override fun putConfigs(configs: Map<String, String>) {
        // Unlike the other writes, this one writes to store before the fallback.
        store.putConfigs(configs)
        fallback?.putConfigs(configs)
    }

    override fun getAllConfigs(): Map<String, String> {
        return if (isActive) {
            // An empty map stands in when the fallback is null at the time of the call.
            fallback?.getAllConfigs() ?: HashMap()
        } else {
            store.getAllConfigs()
        }
    }

    override fun getConfigValue(key: String, defValue: String): String {
        return if (isActive) {
            fallback?.getConfigValue(key, defValue) ?: defValue
        } else {
            store.getConfigValue(key, defValue)
        }
    }

    override fun getIntValue(key: String, defValue: Int): Int {
        return if (isActive) {
            fallback?.getIntValue(key, defValue) ?: defValue
        } else {
            store.getIntValue(key, defValue)
        }
    }
}
