/*
 * Configures the OkHttp clients that LoginDomain builds for a domain class, with and without
 * login, by reading that class's annotations to choose interceptors and cookie handling. Both init
 * methods add the same chain in the same order and differ only in how isEncrypt is chosen. Each
 * hands the finished builder to the superclass last. Header-level network logging goes through
 * OkHttpLogger, which drops every line unless net debugging is on.
 */
package com.heytap.pictorial.network.domain

import com.heytap.login.webservice.LoginDomain
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.interceptor.DeviceIdentifyInterceptor
import com.heytap.pictorial.network.interceptor.OperaCfgInterceptor
import com.heytap.pictorial.network.interceptor.PictorialHttpCostInterceptor
import com.heytap.pictorial.network.interceptor.ServerEnvInterceptor
import com.heytap.pictorial.network.interceptor.UaInterceptor
import com.heytap.pictorial.okhttp.PictorialOkHttpClient
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.HttpEnvUtils
import com.heytap.struct.webservice.BaseUrl
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

class PictorialLoginDomain(clz: Class<*>, envType: Int, val enableLog: Boolean, enableHttps: Boolean) : LoginDomain(clz, envType, enableHttps) {

    companion object {
        @JvmStatic
        private val typeRegistry = mutableMapOf<String, Type>()
    }

    /**
     * Kept so the init callbacks, which receive only a builder, can read the class's annotations.
     */
    private val domainClass = clz

    override fun <T> service(clz: Class<T>): T {
        return super.service(clz)
    }

    override fun initLoginOkhttp(builder: OkHttpClient.Builder) {
        // A missing Session or KKUA annotation counts as true, so an unannotated class gets the
        // cookie jar and isEncrypt true.
        val loginFlag = domainClass.getAnnotation(Session::class.java)?.value ?: true
        val isEncrypt = domainClass.getAnnotation(KKUA::class.java)?.value ?: true
        val baseUrl = domainClass.getAnnotation(BaseUrl::class.java)
        val pictorialUrl = domainClass.getAnnotation(PictorialBaseUrl::class.java)
        // ServerEnvInterceptor is added only when BaseUrl is present; pictorialUrl may still be
        // null and is passed as it is.
        baseUrl?.let {
            builder.addInterceptor(ServerEnvInterceptor(BaseApplication.getInstance(), baseUrl, pictorialUrl, true))
        }
        // Application interceptors run in the order added, so the env interceptor, when present,
        // sees each request before the UA, cost, device and config interceptors.
        builder.addInterceptor(UaInterceptor())
        builder.addInterceptor(PictorialHttpCostInterceptor())
        builder.addInterceptor(DeviceIdentifyInterceptor(BaseApplication.getInstance(), isEncrypt))
        builder.addInterceptor(OperaCfgInterceptor())
        addLoggingInterceptor(builder)
        if (DeviceUtils.isDebugMode()) {
            HttpEnvUtils.configHttpClient(builder)
        }
        if (loginFlag) {
            builder.cookieJar(MyCookieJar.instance)
        }
        // Decoration comes before super, so the superclass receives the builder with everything
        // above already applied.
        PictorialOkHttpClient.decorateBuilder(builder)
        super.initLoginOkhttp(builder)
    }

    override fun initWithoutLoginOkhttp(builder: OkHttpClient.Builder) {
        val loginFlag = domainClass.getAnnotation(Session::class.java)?.value ?: true
        // Matching by class name, ApiUrls.ThirdPartyUrl always gets isEncrypt false whatever its
        // KKUA says; other classes follow KKUA and default to true.
        val isEncrypt = if (domainClass.name == ApiUrls.ThirdPartyUrl::class.java.name) {
            false
        } else {
            domainClass.getAnnotation(KKUA::class.java)?.value ?: true
        }
        val baseUrl = domainClass.getAnnotation(BaseUrl::class.java)
        val pictorialUrl = domainClass.getAnnotation(PictorialBaseUrl::class.java)
        baseUrl?.let {
            builder.addInterceptor(ServerEnvInterceptor(BaseApplication.getInstance(), baseUrl, pictorialUrl, true))
        }
        builder.addInterceptor(UaInterceptor())
        builder.addInterceptor(PictorialHttpCostInterceptor())
        builder.addInterceptor(DeviceIdentifyInterceptor(BaseApplication.getInstance(), isEncrypt))
        builder.addInterceptor(OperaCfgInterceptor())
        addLoggingInterceptor(builder)
        if (DeviceUtils.isDebugMode()) {
            HttpEnvUtils.configHttpClient(builder)
        }
        if (loginFlag) {
            builder.cookieJar(MyCookieJar.instance)
        }
        PictorialOkHttpClient.decorateBuilder(builder)
        super.initWithoutLoginOkhttp(builder)
    }

    private fun addLoggingInterceptor(builder: OkHttpClient.Builder) {
        val logging = HttpLoggingInterceptor(OkHttpLogger())
        // HEADERS logs request and response lines with headers but no bodies, and as a network
        // interceptor it sees the headers after the application interceptors above.
        logging.setLevel(HttpLoggingInterceptor.Level.HEADERS)
        builder.addNetworkInterceptor(logging)
    }

    private class OkHttpLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            if (MainNetLogger.isNetDebugEnabled()) {
                PictorialLog.logInfo("OkHttp", message)
            }
        }
    }
}
