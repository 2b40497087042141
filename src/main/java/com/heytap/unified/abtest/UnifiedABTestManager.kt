/*
 * A single shared instance holds an ABTestConfig. init must run before getValue2 or getAbValue,
 * which both pass the key to config; otherwise the lateinit property throws.
 */
package com.heytap.unified.abtest

import android.content.Context

class UnifiedABTestManager {

    lateinit var config: ABTestConfig
    var context: Context? = null

    fun init(config: ABTestConfig, context: Context) {
        this.config = config
        this.context = context
    }

    fun getValue2(key: String): String {
        return config.getValue(key)
    }

    fun getAbValue(key: String): String {
        return config.getValue(key)
    }

    companion object {
        val instance: UnifiedABTestManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UnifiedABTestManager() }
    }
}
