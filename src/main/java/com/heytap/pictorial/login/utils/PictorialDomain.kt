/*
 * Configures OkHttp clients for a Domain and declares its endpoints: configureClient adds
 * interceptors and timeouts to the builder it is given. The nested DomainConfig carries the
 * annotations that name base URLs for the value, dev, pre_rls and test sets, the RxJava2 call
 * adapter and the O_Pb converter.
 */
package com.heytap.pictorial.login.utils

import android.app.Application
import com.heytap.login.LoginManager
import com.heytap.login.webservice.DeviceIdentifyInterceptor
import com.heytap.pictorial.network.domain.PictorialBaseUrl
import com.heytap.struct.webservice.BaseUrl
import com.heytap.struct.webservice.CallAdapter
import com.heytap.struct.webservice.ConvertFactory
import com.heytap.struct.webservice.Domain
import app.login2.LoginInterceptor
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

open class PictorialDomain(
    clz: Class<*>,
    env: Int,
    useHttps: Boolean,
    private val appContext: Application,
    private val ignoreCertificate: Boolean = false
) : Domain(clz, env, useHttps) {

    override fun configureClient(builder: OkHttpClient.Builder) {
        builder.apply {
            addInterceptor(DeviceIdentifyInterceptor(appContext))

            // The check runs only when configureClient runs, so LoginManager must already be
            // initialized when the client is built for requests to carry LoginInterceptor. It is
            // added after DeviceIdentifyInterceptor, so it runs after it in the chain.
            if(LoginManager.instance.isLoginMangerInitialized()) {
                addInterceptor(LoginInterceptor())
            }
//          设置超时
            connectTimeout(20 * 1000, TimeUnit.MILLISECONDS)
            // Each limit is 20 * 1000 ms, that is 20 seconds, for connect, read and write alike.
            readTimeout(20 * 1000, TimeUnit.MILLISECONDS)
            writeTimeout(20 * 1000, TimeUnit.MILLISECONDS)
        }
    }

    companion object

    /**
     * 域名配置声明
     */
    @BaseUrl(
        value = arrayOf(
            "https://main.example",
            "https://main.example"
        ), dev = arrayOf(
            "http://alpha.example",
            "http://alpha.example"
        ), pre_rls = arrayOf(
            "http://beta.example",
            "http://beta.example"
        ), test = arrayOf(
            "http://gamma.example",
            "http://gamma.example"
        )
    )
    @PictorialBaseUrl(value = arrayOf("http://delta.example", "http://delta.example"))
    @CallAdapter(CallAdapter.CallAdapterType.RxJava2)
    @ConvertFactory(ConvertFactory.DataType.O_Pb)
    class DomainConfig
}
