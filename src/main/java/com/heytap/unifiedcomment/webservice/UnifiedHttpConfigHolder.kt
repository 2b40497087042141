/*
 * Keeps one process-wide config slot: each setConfig call replaces it, and null clears it.
 */
package com.heytap.unifiedcomment.webservice

/**
 * 在所有服务调用之前设置config，需要在使用UnifiedXXXService之前
 */
@Deprecated("This is not safe, use UnifiedScopedHttpRequestFactory instead!")
object UnifiedHttpConfigHolder {
    private var config: UnifiedHttpConfig? = null

    fun setConfig(value: UnifiedHttpConfig?) {
        config = value
    }

}
