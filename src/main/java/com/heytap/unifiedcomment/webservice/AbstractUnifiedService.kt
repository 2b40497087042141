/*
 * Base for UnifiedService implementations that keeps the domain settings recorded by withDomain
 * and an HTTP config that falls back to a default; subclasses read both and call addInterceptors
 * to copy the config's interceptors, in list order, into an OkHttp builder.
 */
package com.heytap.unifiedcomment.webservice

import okhttp3.OkHttpClient

abstract class AbstractUnifiedService : UnifiedService {
    companion object {
        const val HTTPS_SCHEME = "https://"
        const val HTTP_SCHEME = "http://"
    }

    override fun <D> withDomain(domain: Class<D>, @UnifiedRequestParam.SupportedEnv env: Int, useHttps: Boolean): UnifiedService {
        unifiedRequestBundle = UnifiedRequestBundle(env, useHttps, domain)
        return this
    }

    override fun setConfig(config: UnifiedHttpConfig?) {
        this.config = config
    }

    /**
     * Only withDomain sets this, and reading it earlier throws because it is lateinit.
     */
    lateinit var unifiedRequestBundle: UnifiedRequestBundle<*>
    private var config: UnifiedHttpConfig? = null

    fun addInterceptors(builder: OkHttpClient.Builder) {
        for (interceptor in getConfig().interceptors) {
            builder.addInterceptor(interceptor)
        }
    }

    open fun getConfig(): UnifiedHttpConfig {
        if (config == null) {
            config = DefaultUnifiedHttpConfig()
        }
        return config!!
    }
}
