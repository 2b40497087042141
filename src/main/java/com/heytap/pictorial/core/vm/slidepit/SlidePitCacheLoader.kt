/*
 * Persists slide-pit configs and exposure lists as JSON strings in two multi-process MMKV stores,
 * keyed by an integer index. Loads decode the strings with Gson and return null when a key is
 * absent, empty or cannot be parsed. Saves encode with toJsonString and remove the key when given
 * null, or an empty list in the case of exposures. Each method catches its own exceptions and only
 * logs them, so callers see a failure at most as a null result.
 */
package com.heytap.pictorial.core.vm.slidepit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.tencent.mmkv.MMKV

internal class SlidePitCacheLoader {

    /**
     * The stores are lazy, so they open on first use, and both are opened in multi-process mode.
     */
    private val configMMKV by lazy { MMKVHelper.mmkvWithIdAndMode("SlidePitConfigs", MMKV.MULTI_PROCESS_MODE) }
    private val exposeMMKV by lazy { MMKVHelper.mmkvWithIdAndMode("SlidePitExposes", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Each store uses its own key prefix, so index 2 maps to "config_2" here and to "expose_2" in
     * the exposure store.
     */
    private fun configKey(idx: Int): String = "config_$idx"

    private fun exposeKey(idx: Int): String = "expose_$idx"

    fun loadConfig(idx: Int): SlidePitConfigData? {
        try {
            val key = configKey(idx)
            configMMKV?.decodeString(key)?.takeIf { it.isNotEmpty() }?.let {
                return Gson().fromJson(it, object: TypeToken<SlidePitConfigData>() {}.type)
            }
        }
        catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[loadConfig] failed idx: $idx", e)
        }
        return null
    }

    fun loadExpose(idx: Int): List<SlidePitExposeData>? {
        try {
            val key = exposeKey(idx)
            exposeMMKV?.decodeString(key)?.takeIf { it.isNotEmpty() }?.let {
                // The anonymous TypeToken subclass keeps the element type of the list for Gson.
                return Gson().fromJson(it, object: TypeToken<List<SlidePitExposeData>>() {}.type)
            }
        }
        catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[loadExpose] failed idx: $idx ex: $e")
        }
        return null
    }

    fun saveConfig(idx: Int, config: SlidePitConfigData?) {
        try {
            val key = configKey(idx)
            // A null config deletes the entry instead of storing a JSON null.
            if (config == null) {
                configMMKV?.remove(key)
            }
            else {
                configMMKV?.encode(key, config.toJsonString())
            }
        }
        catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[saveConfig] failed idx: $idx ex: $e")
        }
    }

    fun saveExpose(idx: Int, dataList: List<SlidePitExposeData>?) {
        try {
            val key = exposeKey(idx)
            // An empty list is treated like null, so a later loadExpose returns null rather than
            // an empty list.
            if (dataList.isNullOrEmpty()) {
                exposeMMKV?.remove(key)
            }
            else {
                exposeMMKV?.encode(key, dataList.toJsonString())
            }
        }
        catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[saveExpose] failed idx: $idx ex: $e")
        }
    }

    companion object {
        private const val TAG = "SlidePitCacheLoader"
    }
}
