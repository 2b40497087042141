/*
 * Stores slide pit config data and exposure lists per index as JSON strings in two multi-process
 * MMKV stores, under keys config_<idx> and expose_<idx>. Reads parse them with Gson through
 * TypeToken subclasses that keep the generic types. Exceptions are logged and swallowed: getters
 * then return null and setters leave the store unchanged.
 */
package com.heytap.pictorial.core.vm.nonimm.slidepit

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.tencent.mmkv.MMKV

class SlidePitCacheLoaderV10 {

    companion object {
        private const val CONFIG_CACHE_ID = "SlidePitConfigsV10"
        private const val EXPOSE_CACHE_ID = "SlidePitExposesV10"
        private const val TAG = "SlidePitCacheLoaderV10"
    }

    /**
     * These subclasses capture the full generic type, such as List<SlidePitExposeData?>, which
     * Gson needs in order to build the right element type.
     */
    class SlidePitConfigTypeToken : TypeToken<SlidePitConfigData?>()
    class SlidePitExposeListTypeToken : TypeToken<List<SlidePitExposeData?>?>()

    /**
     * Opened on first use; if the helper returns null, reads yield null and writes and clears are
     * skipped.
     */
    private val configMMKV by lazy {
        MMKVHelper.mmkvWithIdAndMode(CONFIG_CACHE_ID, MMKV.MULTI_PROCESS_MODE)
    }
    private val exposeMMKV by lazy {
        MMKVHelper.mmkvWithIdAndMode(EXPOSE_CACHE_ID, MMKV.MULTI_PROCESS_MODE)
    }

    private fun configKey(idx: Int) = "config_$idx"
    private fun exposeKey(idx: Int) = "expose_$idx"

    /**
     * Returns null when the key is absent, the stored string is empty, or parsing fails. For
     * example, idx 3 reads key "config_3".
     */
    fun getConfig(idx: Int): SlidePitConfigData? {
        return try {
            val key = configKey(idx)
            val value = configMMKV?.decodeString(key)
            if (value.isNullOrEmpty()) return null
            val type = SlidePitConfigTypeToken().type
            return Gson().fromJson(value, type)
        } catch (e: Exception) {
            PictorialLog.logWarn(TAG, "[getConfig] failed idx: $idx", e)
            null
        }
    }

    /**
     * A null config removes the key, so getConfig returns null afterwards.
     */
    fun setConfig(idx: Int, config: SlidePitConfigData?) {
        try {
            val key = configKey(idx)
            if (config == null) {
                configMMKV?.remove(key)
            } else {
                configMMKV?.encode(key, config.toJsonString())
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[setConfig] failed idx: $idx ex: $e")
        }
    }

    fun getExposes(idx: Int): List<SlidePitExposeData?>? {
        return try {
            val key = exposeKey(idx)
            val value = exposeMMKV?.decodeString(key)
            if (value.isNullOrEmpty()) return null
            val type = SlidePitExposeListTypeToken().type
            return Gson().fromJson(value, type)
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[getExpose] failed idx: $idx ex: $e")
            null
        }
    }

    /**
     * A null or empty list removes the key, so a later getExposes returns null rather than an
     * empty list.
     */
    fun setExposes(idx: Int, dataList: List<SlidePitExposeData?>?) {
        try {
            val key = exposeKey(idx)
            if (dataList.isNullOrEmpty()) {
                exposeMMKV?.remove(key)
            } else {
                exposeMMKV?.encode(key, dataList.toJsonString())
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[setExpose] failed idx: $idx ex: $e")
        }
    }

    /**
     * Wipes every index in both stores; unlike the other methods, this one is not wrapped in
     * try/catch.
     */
    fun clearCache() {
        configMMKV?.clearAll()
        exposeMMKV?.clearAll()
    }
}
