package tb

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.nearme.common.util.AppUtil
import com.oplus.games.switchs.entity.ModuleItemEntity

/**
 * The page-template config the cloud config gave (kept in preferences), with its template level.
 */
object FeatureSwitch {
    private const val PREFS = "feature_switch"
    private const val KEY_TEMPLATE_CONFIG = "template_config"
    private const val KEY_TEMPLATE_LEVEL = "template_level"

    private fun prefs(): SharedPreferences =
        AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The kept template config ("" when none); setting it also keeps its level. */
    var templateConfig: String
        get() = prefs().getString(KEY_TEMPLATE_CONFIG, "") ?: ""
        set(value) {
            prefs().edit()
                .putString(KEY_TEMPLATE_CONFIG, value)
                .putInt(KEY_TEMPLATE_LEVEL, levelOf(value))
                .apply()
        }

    /** The level of the kept template config; -1 when none is kept or it names no level. */
    val templateLevel: Int
        get() = prefs().getInt(KEY_TEMPLATE_LEVEL, -1)

    /** Whether a template config is kept, and the kept config. */
    val cacheState: Pair<Boolean, String>
        get() = templateConfig.let { Pair(it.isNotBlank(), it) }

    /** A module's function switch from the server config (0 when none), e.g. ("module_settings", "function_sau"). */
    @JvmStatic
    fun getSwitchValue(module: String, function: String): Int =
        feature.FeatureSwitch.getSwitchValue(module, function)

    private fun levelOf(config: String): Int {
        if (config.isBlank()) return -1
        return runCatching {
            Gson().fromJson(config, ModuleItemEntity::class.java)?.templateLevel ?: -1
        }.getOrDefault(-1)
    }
}
