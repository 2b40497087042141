/*
 * Process-wide registry mapping each EngineType to one PluginProvider; DistributionInitializer
 * fills it and DistributionManager reads it. Registering a type again replaces the earlier
 * provider, and an unregistered type returns null.
 */
package com.heytap.unified_distribution.core

import com.heytap.unified_distribution.api.constant.EngineType
import provider.PluginProvider

class AdapterManager {

    /**
     * 懒加载 instance
     */
    companion object {

        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AdapterManager()
        }
    }

    private val engines = hashMapOf<EngineType, PluginProvider>()

    fun getEngine(sdkEngineType: EngineType): PluginProvider? {
        return engines[sdkEngineType]
    }

    fun registerEngine(sdkEngineType: EngineType, sdk: PluginProvider) {
        engines[sdkEngineType] = sdk
    }

}
