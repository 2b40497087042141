/*
 * Reads the UI config from the config SDK's MMKV store under ConfigKeys.buildKey names, and
 * memoises the cache reads per instance.
 */
package app.config

import app.config3.ConfigKeys
import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper
import java.util.concurrent.ConcurrentHashMap

/** The UI config as the config SDK stores it in MMKV. */
class MmkvConfigReader : ConfigReader {

    private val cache = ConcurrentHashMap<String, String>()

    override fun getConfigValue(key: String, defaultValue: String?): String =
        ServerConfigMmkvHelper.getString(ConfigKeys.buildKey(key), defaultValue ?: "")

    /**
     * A key's first result is kept, default included, so later calls ignore their own default.
     */
    override fun getCacheConfigValue(key: String, defaultValue: String?): String =
        cache[key] ?: getConfigValue(key, defaultValue).also { cache[key] = it }
}
