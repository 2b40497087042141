/*
 * Configuration getters that an implementer supplies, each returning a non-null String.
 */
package com.heytap.webview.extension.cache

/**
 * 预缓存功能配置
 */
interface WebCacheConfig {
    fun getProductId(): String
    fun getlogLevel(): String
    fun getAreaCode(): String
    fun getEnv(): String
}
