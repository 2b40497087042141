/*
 * Registers an ARouter provider at "/ui/ui_server" whose IUIServerConfigProvider methods each
 * forward to the matching UIServerConfig call. This keeps the choice of reader in UIServerConfig
 * alone.
 */
package com.heytap.pictorial.core

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.config.utils.IUIServerConfigProvider

@Route(path = "/ui/ui_server")
class UIServerConfigImpl : IUIServerConfigProvider {
    /**
     * Nothing to set up: UIServerConfig builds its readers lazily on the first lookup, and the
     * context is not used.
     */
    override fun init(context: Context?) {

    }

    override fun isConfigEnabled(key: String, defaultValue: String?): Boolean {
        return UIServerConfig.isConfigEnabled2(key, defaultValue)
    }

    /**
     * The one-argument overload maps to getConfigValue2, and the two-argument overload maps to
     * getConfigValueWithDefault.
     */
    override fun getConfigValue(key: String): String {
        return UIServerConfig.getConfigValue2(key)
    }

    override fun getConfigValue(key: String, defaultValue: String?): String {
        return UIServerConfig.getConfigValueWithDefault(key, defaultValue)
    }

    override fun getIntValue(key: String, defaultValue: Int): Int {
        return UIServerConfig.getIntValue2(key, defaultValue)
    }

    override fun getLongValue(key: String, defaultValue: Long): Long {
        return UIServerConfig.getLongValue2(key, defaultValue)
    }

    override fun getFloat(key: String, defaultValue: Float): Float {
        return UIServerConfig.getFloat2(key, defaultValue)
    }

    /**
     * The cache lookups follow the same pattern: without a default they map to
     * getCacheConfigValue2, and with a default they map to the WithDefault variant.
     */
    override fun getCacheConfigValue(key: String): String {
        return UIServerConfig.getCacheConfigValue2(key)
    }

    override fun getCacheConfigValue(key: String, defaultValue: String?): String {
        return UIServerConfig.getCacheConfigValueWithDefault(key, defaultValue)
    }

    override fun getCacheIntValue(key: String, defaultValue: Int): Int {
        return UIServerConfig.getCacheIntValue2(key, defaultValue)
    }

    override fun getCacheLongValue(key: String, defaultValue: Long): Long {
        return UIServerConfig.getCacheLongValue2(key, defaultValue)
    }

    override fun getCacheFloat(key: String, defaultValue: Float): Float {
        return UIServerConfig.getCacheFloat2(key, defaultValue)
    }
}
