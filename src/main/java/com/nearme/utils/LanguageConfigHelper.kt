package com.nearme.utils

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.bean.LanguageConfig
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The language configs of the startup config: for each region and content source (cp = source type)
 * the languages its pictures come in. They are kept in preferences as the last startup config left
 * them; listeners hear when they are loaded, updated or fail to load.
 */
object LanguageConfigHelper {
    private const val TAG = "LanguageConfigHelper"
    private const val PREFS = "language_config"
    private const val KEY_CONFIGS = "configs"

    interface ConfigListener {
        fun onLoaded()
        fun onUpdated()
        fun onFailed()
    }

    interface Callback {
        fun onConfigUpdated()
        fun onConfigUnchanged()
        fun onRequestFailed()
    }

    private val gson = Gson()
    private val listeners = CopyOnWriteArrayList<ConfigListener>()

    @Volatile
    private var configs: List<LanguageConfig>? = null

    /** Reads the kept configs; null when they can't be read. */
    private fun readConfigs(): List<LanguageConfig>? = runCatching {
        val json = AppUtil.getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
            .getString(KEY_CONFIGS, null)
        if (json.isNullOrEmpty()) emptyList()
        else gson.fromJson<List<LanguageConfig>>(json, object : TypeToken<List<LanguageConfig>>() {}.type)
    }.onFailure { LogUtils.d(TAG, "readConfigs failed: $it") }.getOrNull()

    /**
     * Keeps [listener] for every later config event. It hears at once how the kept configs load:
     * onLoaded, or onFailed when they can't be read.
     */
    fun addListener(listener: ConfigListener) {
        listeners.add(listener)
        val loaded = configs ?: readConfigs()?.also { configs = it }
        if (loaded != null) listener.onLoaded() else listener.onFailed()
    }

    /** Loads the startup config again and tells [callback] (and the listeners) whether it changed. */
    fun requestStartup(callback: Callback) {
        val loaded = readConfigs()
        when {
            loaded == null -> {
                callback.onRequestFailed()
                listeners.forEach { it.onFailed() }
            }
            loaded == configs -> callback.onConfigUnchanged()
            else -> {
                configs = loaded
                callback.onConfigUpdated()
                listeners.forEach { it.onUpdated() }
            }
        }
    }

    private fun findConfig(region: String?, sourceType: Int): LanguageConfig? {
        val list = configs ?: readConfigs()?.also { configs = it }
        return list?.firstOrNull { it.region.equals(region, true) && it.cp == sourceType }
    }

    /** Whether the region's source has languages to choose from. */
    fun hasLanguageConfig(region: String?, sourceType: Int): Boolean =
        !findConfig(region, sourceType)?.languages.isNullOrEmpty()

    /** The languages of the region's source, or null when it has no config. */
    fun getLanguageList(region: String?, sourceType: Int): ArrayList<LanguageConfig.Languages>? =
        findConfig(region, sourceType)?.languages?.let { ArrayList(it) }
}
