/*
 * Configures the OkHttp client for a login-related `Domain` and holds annotated marker classes
 * that carry per-environment base URL pairs, an RxJava2 call adapter and an `O_Pb` converter type.
 * `configureClient` adds a device-identification interceptor first, then the interceptors from the
 * login manager's config, and finally sets the timeouts.
 */
package com.heytap.login.webservice

import android.app.Application
import com.heytap.login.LoginManager
import com.heytap.struct.webservice.BaseUrl
import com.heytap.struct.webservice.CallAdapter
import com.heytap.struct.webservice.ConvertFactory
import com.heytap.struct.webservice.Domain
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

open class LoginDomain2(clz: Class<*>, env: Int, useHttps: Boolean,
                        val appContext: Application,
                        val ignoreCertificate: Boolean = false)
    : Domain(clz, env, useHttps) {

    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.addInterceptor(DeviceIdentifyInterceptor(appContext))
        // The login manager's config is read only once the manager reports it is initialized;
        // before that, only the device interceptor is added. Interceptors run in the order they
        // are added, so `DeviceIdentifyInterceptor` always comes before the configured ones.
        if (LoginManager.instance.isLoginMangerInitialized()) {
            val interceptors = LoginManager.instance.config.interceptors

            if (interceptors != null) {
                for (interceptor in interceptors) {
                    builder.addInterceptor(interceptor)
                }
            }
        }

        // 20000 ms is 20 seconds, applied separately to connect, read and write.
        builder.connectTimeout(20000L, TimeUnit.MILLISECONDS)
        builder.readTimeout(20000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(20000L, TimeUnit.MILLISECONDS)
    }

    /**
     * The `value` and `pre_rls` pairs differ only in scheme (https first, then http), while `dev`
     * and `test` list the same http address twice.
     */
    @BaseUrl(value = arrayOf("https://primary.example/", "http://primary.example/"),
            dev = arrayOf("http://staging-one.example/","http://staging-one.example/"),
            pre_rls = arrayOf("https://primary.example/","http://primary.example/"),
            test = arrayOf("http://staging-two.example/","http://staging-two.example/"))
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    class BrowserCloudConfig

    @BaseUrl(value = arrayOf("http://staging-three.example/","http://staging-three.example/"),
            test = arrayOf("http://staging-three.example/","http://staging-three.example/"))
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    class CpcBrowserConfig
}
