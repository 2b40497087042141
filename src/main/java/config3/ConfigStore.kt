/*
 * Declares a key-value configuration store with two key groups: single string, boolean and int
 * entries read by key, and config entries written as a map and read one at a time or all together.
 */
package config3

/**
 * Интерфейс хранилища конфигурации.
 */
interface ConfigStore {
    fun putString(key: String, value: String?)
    fun putBoolean(key: String, value: Boolean?)
    fun removeKeys(keys: List<String>)

    fun getString(key: String, defValue: String): String
    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun putConfigs(configs: Map<String, String>)
    fun getAllConfigs(): Map<String, String>
    fun getConfigValue(key: String, defValue: String): String
    fun getIntValue(key: String, defValue: Int): Int
}
