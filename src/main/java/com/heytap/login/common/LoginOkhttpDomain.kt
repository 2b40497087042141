/*
 * Configures the OkHttp builders for a login domain in two variants, with and without login, which
 * add identical interceptors and settings before delegating to the superclass. Behaviour is read
 * from annotations on clz. Session switches the shared cookie jar, KKUA is passed to the
 * device-identify interceptor, and BaseUrl with PictorialBaseUrl feed a debug-only
 * server-environment interceptor. OkHttp runs application interceptors in the order added, so the
 * cost interceptor times the device and login interceptors plus the network call.
 */
package com.heytap.login.common

import android.app.Application
import app.bridge2.AppInfoHolder
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.login.webservice.LoginDomain
import com.heytap.pictorial.network.domain.KKUA
import com.heytap.pictorial.network.domain.MyCookieJar
import com.heytap.pictorial.network.domain.PictorialBaseUrl
import com.heytap.pictorial.network.domain.Session
import com.heytap.pictorial.network.interceptor.DeviceIdentifyInterceptor
import com.heytap.pictorial.network.interceptor.ServerEnvInterceptor
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.struct.webservice.BaseUrl
import com.cyberia.haokan.lehualock.App
import syrotro.util.VersionGuideHelper
import okhttp3.OkHttpClient

class LoginOkhttpDomain (
    clz: Class<*>,
    env: Int,
    useHttps: Boolean,
    private val appContext: Application,
    private val printHttpDetails: Boolean,
    private val gslbTestEnv: Boolean,
    private val ignoreCertificate: Boolean,
) : LoginDomain(clz, env, useHttps) {

    /**
     * Kept as a field so the annotation lookups in both init methods can reach it.
     */
    private val clz: Class<*> = clz

    override fun initLoginOkhttp(builder: OkHttpClient.Builder) {
        // A missing annotation defaults to true, so the cookie jar is used unless Session
        // explicitly says false.
        val useSession = clz.getAnnotation(Session::class.java)?.value?:true
        val toggle = clz.getAnnotation(KKUA::class.java)?.value ?: true
        // In debuggable builds clz must carry BaseUrl; a missing one throws from the !!.
        if (PackageUtils.isDebuggable(App.sApp) || AppInfoHolder.isDebug()) {
            builder.addInterceptor(
                ServerEnvInterceptor(
                    appContext, clz.getAnnotation(
                        BaseUrl::class.java
                    )!!, clz.getAnnotation(
                        PictorialBaseUrl::class.java
                    ),
                    true
                )
            )
        }
        // Each builder gets its own cost interceptor, so backoff state and pending retries are not
        // shared between clients.
        builder.addInterceptor(CommonHttpCostInterceptor())
        builder.addInterceptor(DeviceIdentifyInterceptor(appContext, toggle))
        builder.addInterceptor(CommonLoginInterceptor())
        // Extra client configuration is applied only when isNewFirst reports false.
        if (!VersionGuideHelper.isNewFirst(appContext)) {
            HttpEnvUtils.configHttpClient(builder)
        }
        if (useSession) {
            builder.cookieJar(MyCookieJar.instance)
        }
        // The superclass setup runs after these additions, on the same builder.
        super.initLoginOkhttp(builder)
    }

    /**
     * Repeats initLoginOkhttp step for step; a change to one variant usually needs the same change
     * in the other.
     */
    override fun initWithoutLoginOkhttp(builder: OkHttpClient.Builder) {
        val useSession = clz.getAnnotation(Session::class.java)?.value?:true
        val toggle = clz.getAnnotation(KKUA::class.java)?.value ?: true
        if (PackageUtils.isDebuggable(App.sApp) || AppInfoHolder.isDebug()) {
            builder.addInterceptor(
                ServerEnvInterceptor(
                    appContext, clz.getAnnotation(
                        BaseUrl::class.java
                    )!!, clz.getAnnotation(
                        PictorialBaseUrl::class.java
                    ),
                    true
                )
            )
        }
        builder.addInterceptor(CommonHttpCostInterceptor())
        builder.addInterceptor(DeviceIdentifyInterceptor(appContext, toggle))
        builder.addInterceptor(CommonLoginInterceptor())
        if (!VersionGuideHelper.isNewFirst(appContext)) {
            HttpEnvUtils.configHttpClient(builder)
        }
        if (useSession) {
            builder.cookieJar(MyCookieJar.instance)
        }
        // Delegates to the without-login superclass setup, after these additions.
        super.initWithoutLoginOkhttp(builder)

    }
}
