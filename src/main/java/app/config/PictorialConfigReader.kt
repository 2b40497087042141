/*
 * Reads the UI config from the private "server_config" SharedPreferences under ConfigKeys.buildKey
 * names. The preferences are opened on the first read, and cache reads are memoised per instance.
 */
package app.config

import android.content.Context
import android.content.SharedPreferences
import app.config3.ConfigKeys
import com.heytap.pictorial.application.BaseApplication
import java.util.concurrent.ConcurrentHashMap

/** The UI config as kept in the "server_config" shared preferences. */
class PictorialConfigReader : ConfigReader {

    private val cache = ConcurrentHashMap<String, String>()

    private val preferences: SharedPreferences by lazy {
        BaseApplication.getInstance().getSharedPreferences("server_config", Context.MODE_PRIVATE)
    }

    /**
     * Never returns null: a null default is passed as "", and any null from getString falls back
     * to the default or to "".
     */
    override fun getConfigValue(key: String, defaultValue: String?): String =
        preferences.getString(ConfigKeys.buildKey(key), defaultValue ?: "") ?: defaultValue ?: ""

    override fun getCacheConfigValue(key: String, defaultValue: String?): String =
        cache[key] ?: getConfigValue(key, defaultValue).also { cache[key] = it }
}
