/*
 * Contract for HTTP service builders: set a config, pick domain and environment through chainable
 * withDomain, then createService returns the requested type.
 */
package com.heytap.unifiedcomment.webservice

interface UnifiedService {
    fun <T> createService(service: Class<T>): T

    /**
     * http服务介绍
     * @param env 环境
     * @param useHttps 是否是https协议
     */
    fun <D> withDomain(
        domain: Class<D>, @UnifiedRequestParam.SupportedEnv env: Int, useHttps: Boolean
    ): UnifiedService

    fun setConfig(config: UnifiedHttpConfig?)
}
