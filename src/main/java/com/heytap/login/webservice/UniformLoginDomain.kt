/*
 * LoginDomain base that adds device-identity interceptors to both OkHttp clients. Only the
 * logged-in client also gets a SessionRequestUpdater first.
 */
package com.heytap.login.webservice

import android.app.Application

import okhttp3.OkHttpClient

internal abstract class UniformLoginDomain(
    clz: Class<*>,
    env: Int,
    useHttps: Boolean,
    private val appContext: Application,
    private val ignoreCertificate: Boolean = false
) : LoginDomain(clz, env, useHttps) {
    override fun initLoginOkhttp(builder: OkHttpClient.Builder) {
        // Added before the super call, so these run ahead of any interceptors the superclass adds.
        builder.addInterceptor(SessionRequestUpdater())
        builder.addInterceptor(DeviceIdentifyInterceptor(appContext))
        super.initLoginOkhttp(builder)
    }

    override fun initWithoutLoginOkhttp(builder: OkHttpClient.Builder) {
        builder.addInterceptor(DeviceIdentifyInterceptor(appContext))
        super.initWithoutLoginOkhttp(builder)
    }
}
