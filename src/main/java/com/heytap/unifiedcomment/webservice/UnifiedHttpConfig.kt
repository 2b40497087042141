/*
 * Describes how requests are made: the request implementation class, the response converter
 * factory class, an optional call adapter class, the interceptors and an environment code. Builder
 * assembles one, starting from the classes that DefaultUnifiedHttpConfig resolves.
 */
package com.heytap.unifiedcomment.webservice

import okhttp3.Interceptor

open class UnifiedHttpConfig(
    val requestImplClassType: Class<*>,
    val responseDataConverterFactoryClass: Class<*>,
    val callAdapterClass: Class<*>?,
    val interceptors: List<Interceptor>,
    val env: Int
) {
    class Builder {
        private var requestImplClass: Class<*> = DefaultUnifiedHttpConfig.okHttpImplClass
        private var responseDataConverterFactoryClass: Class<*> = DefaultUnifiedHttpConfig.gsonDataConverterClass
        private var callAdapterClass: Class<*>? = null
        private var env: Int = 0
        private val interceptors = ArrayList<Interceptor>()


        fun setRequestImplClass(type: Class<*>): Builder {
            this.requestImplClass = type
            return this
        }

        fun setEnv(evn: Int): Builder {
            this.env = evn
            return this
        }

        /**
         * Each call creates a separate config from the builder's current values, so one builder
         * can produce several configs in turn.
         */
        fun build(): UnifiedHttpConfig {
            return UnifiedHttpConfig(
                requestImplClassType = requestImplClass,
                responseDataConverterFactoryClass = responseDataConverterFactoryClass,
                callAdapterClass = callAdapterClass,
                interceptors = interceptors,
                env = env
            )
        }
    }
}
