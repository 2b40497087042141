/*
 * Declares key-based server config lookups: strings with and without a default, plus ints, longs,
 * floats and an enabled check that take defaults, with most lookups also offered in a Cache-named
 * form. Because it is an IProvider, implementations can be resolved through ARouter.
 */
package com.heytap.pictorial.config.utils

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * Server config lookups exposed as an ARouter provider.
 */
interface IUIServerConfigProvider: IProvider {

    fun getConfigValue(key: String): String


    fun getCacheConfigValue(key: String): String

    //获取服务器配置的key和value
    fun getConfigValue(key: String, defaultValue: String?): String

    fun getCacheConfigValue(key: String, defaultValue: String?): String

    fun getCacheIntValue(key: String, defaultValue: Int): Int

    fun getIntValue(key: String, defaultValue: Int): Int

    fun getLongValue(key: String, defaultValue: Long): Long

    fun getCacheLongValue(key: String, defaultValue: Long): Long

    fun getFloat(key: String, defaultValue: Float): Float

    fun getCacheFloat(key: String, defValue: Float): Float

    fun isConfigEnabled(key: String, defaultValue: String?): Boolean

}
