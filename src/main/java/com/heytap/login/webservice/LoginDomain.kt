/*
 * Gives one web service domain two Retrofit setups: the base Domain's client, whose
 * configureClient hook passes to initWithoutLoginOkhttp, and a second client configured through
 * initLoginOkhttp, which service() creates interfaces from.
 */
package com.heytap.login.webservice

import com.heytap.struct.webservice.Domain
import com.heytap.struct.webservice.WebServiceFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

open class LoginDomain(private val clz: Class<*>, private val env: Int, private val useHttps: Boolean) :
    Domain(clz, env, useHttps) {

    /**
     * Built on first use and then reused, so initLoginOkhttp runs at most once per instance.
     */
    private val retrofitWithLoginLazy = lazy {
        val builder = OkHttpClient.Builder()
        initLoginOkhttp(builder)
        WebServiceFactory.createRetrofit(clz, builder.build(), env, useHttps)
    }

    fun getRetrofitWithLogin(): Retrofit = retrofitWithLoginLazy.value

    override fun configureClient(builder: OkHttpClient.Builder) {
        initWithoutLoginOkhttp(builder)
    }

    open fun initLoginOkhttp(builder: OkHttpClient.Builder) {}

    open fun initWithoutLoginOkhttp(builder: OkHttpClient.Builder) {}

    open fun <T> service(clz: Class<T>): T = getRetrofitWithLogin().create(clz)
}
