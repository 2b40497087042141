/*
 * Each getter re-reads WebCacheConfig and maps its string to an enum by name; valueOf throws
 * IllegalArgumentException when no constant matches.
 */
package com.heytap.webview.extension.cache

import com.heytap.common.LogLevel
import com.heytap.nearx.cloudconfig.Env
import com.heytap.nearx.cloudconfig.api.AreaCode

class WebConfigToCloud(private val mWebCacheConfig: WebCacheConfig) {

    val areaCode: AreaCode
        get()= AreaCode.valueOf(mWebCacheConfig.getAreaCode())

    val env: Env
        get() = Env.valueOf(mWebCacheConfig.getEnv())

    val productId: String
    get() = mWebCacheConfig.getProductId()

    fun getlogLevel(): LogLevel = LogLevel.valueOf(mWebCacheConfig.getlogLevel())
}
