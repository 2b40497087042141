/*
 * Declares access to server-side configuration: reading string values by key with a fallback,
 * registering and unregistering ConfigChangeListener callbacks, and a route lookup for the
 * implementation.
 */
package com.heytap.pictorial.api.config

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.ReadyGate

import callback.ConfigChangeListener

@Suppress("NOTHING_TO_INLINE")
interface IServerConfigService : IProvider {

    /**
     * 注册配置变化通知
     */
    fun registerConfigChangedListener(listener: ConfigChangeListener)

    /**
     * 取消注册配置变化通知
     */
    fun unregisterConfigChangedListener(listener: ConfigChangeListener)

    /**
     * 获取配置
     */
    fun getConfigValue(key: String, defValue: String): String

    companion object {

        /**
         * Null when navigation() yields nothing or an object of another type, whereas
         * getConfigValue itself always returns a non-null String.
         */
        fun fetchServerConfigService(): IServerConfigService? {
            return ReadyGate.getInstance()
                .build("/pictorialConfig/serverConfig")
                .navigation() as? IServerConfigService
        }
    }
}
