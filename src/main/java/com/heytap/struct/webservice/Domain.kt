/*
 * Builds one Retrofit instance lazily for a service class, an environment and an HTTPS flag. On
 * first access it makes an OkHttp builder, lets subclasses adjust it in configureClient, and
 * passes the built client to WebServiceFactory.createRetrofit. url and create both reuse that same
 * instance, so configureClient runs only once.
 */
package com.heytap.struct.webservice

import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class Domain(private val clz: Class<*>, private val env: Int, private val useHttps: Boolean) {
    private val retrofitWithoutLoginLazy = lazy {
        val builder = OkHttpClient.Builder()
        configureClient(builder)
        WebServiceFactory.createRetrofit(clz, builder.build(), env, useHttps)
    }
    fun getRetrofitWithoutLogin(): Retrofit = retrofitWithoutLoginLazy.value
    open fun configureClient(builder: OkHttpClient.Builder) {}
    private val urlLazy = lazy {
        getRetrofitWithoutLogin().baseUrl().toString()
    }
    val url by urlLazy

    /**
     * This clz is the interface to implement and is separate from the constructor's clz, which is
     * given to the factory.
     */
    open fun <T> create(clz: Class<T>): T {
        return getRetrofitWithoutLogin().create(clz)
    }

    companion object {
    }
}
