/*
 * Static entry point for UI server configuration that forwards every lookup to one of two lazily
 * built readers. On each call it picks the MMKV reader when ServerConfigMmkvHelper reports the
 * default fetcher type, otherwise the PictorialConfigReader. It records that choice in
 * useSpConfig. The *2 methods and their WithDefault variants are the targets of
 * UIServerConfigImpl, and isConfigEnabled is an alias.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.config.mmkv.ServerConfigMmkvHelper
import app.config.ConfigReader
import app.config.MmkvConfigReader
import app.config.PictorialConfigReader
import kotlin.jvm.JvmStatic

object UIServerConfig {
    /**
     * Volatile because a lookup on any thread rewrites it; it stays true until the first lookup.
     */
    @Volatile
    var useSpConfig: Boolean = true
    // 普通sp存储
    private val spUIServerConfigFetcher: Lazy<PictorialConfigReader> = lazy {
        PictorialConfigReader()
    }
    private val mmkvUIConfigFetcher: Lazy<MmkvConfigReader> = lazy {
        MmkvConfigReader()
    }

    @JvmStatic
    fun isConfigEnabled2(key: String, defaultValue: String?): Boolean {
        return getConfigProvider().isConfigEnabled(key, defaultValue)
    }

    /**
     * Same result as isConfigEnabled2, under the plain name.
     */
    @JvmStatic
    fun isConfigEnabled(key: String, defaultValue: String?): Boolean = isConfigEnabled2(key, defaultValue)

    @JvmStatic
    fun getConfigValue2(key: String): String {
        return getConfigProvider().getConfigValue(key)
    }

    @JvmStatic
    fun getConfigValueWithDefault(key: String, defaultValue: String?): String {
        return getConfigProvider().getConfigValue(key, defaultValue)
    }

    @JvmStatic
    fun getIntValue2(key: String, defaultValue: Int): Int {
        return getConfigProvider().getIntValue(key, defaultValue)
    }

    @JvmStatic
    fun getLongValue2(key: String, defaultValue: Long): Long {
        return getConfigProvider().getLongValue(key, defaultValue)
    }

    @JvmStatic
    fun getFloat2(key: String, defaultValue: Float): Float {
        return getConfigProvider().getFloat(key, defaultValue)
    }

    @JvmStatic
    fun getCacheConfigValue2(key: String): String {
        return getConfigProvider().getCacheConfigValue(key)
    }

    @JvmStatic
    fun getCacheConfigValueWithDefault(key: String, defaultValue: String?): String {
        return getConfigProvider().getCacheConfigValue(key, defaultValue)
    }

    @JvmStatic
    fun getCacheIntValue2(key: String, defaultValue: Int): Int {
        return getConfigProvider().getCacheIntValue(key, defaultValue)
    }

    @JvmStatic
    fun getCacheLongValue2(key: String, defaultValue: Long): Long {
        return getConfigProvider().getCacheLongValue(key, defaultValue)
    }

    @JvmStatic
    fun getCacheFloat2(key: String, defaultValue: Float): Float {
        return getConfigProvider().getCacheFloat(key, defaultValue)
    }

    /**
     * Re-evaluated on every call, so a change of fetcher type takes effect on the next lookup, and
     * over time both readers can end up created.
     */
    private fun getConfigProvider(): ConfigReader {
        if (ServerConfigMmkvHelper.isFetcherTypeDefault()) {
            useSpConfig = false
            return getMmkvConfigProvider()
        } else {
            useSpConfig = true
            return getSpConfigProvider()
        }
    }

    private fun getMmkvConfigProvider(): MmkvConfigReader {
        return mmkvUIConfigFetcher.value
    }

    private fun getSpConfigProvider(): PictorialConfigReader {
        return spUIServerConfigFetcher.value
    }
}
